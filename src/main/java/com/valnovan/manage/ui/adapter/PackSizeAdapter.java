/*
 * Lists dictionary entries as pack-size choices and highlights the entry whose label matches the
 * pack way the caller supplied. Rows bound after setPackWay reflect the new value; rows already on
 * screen keep the old highlight until they are rebound.
 */
package com.valnovan.manage.ui.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.manage.R;
import com.valnovan.manage.ui.bean.SysDictBean;

public class PackSizeAdapter extends BaseQuickAdapter<SysDictBean, BaseViewHolder> {
    private String packWay;

    public void setPackWay(String packWay) {
        this.packWay = packWay;
    }

    public PackSizeAdapter() {
        super(R.layout.item_add_category);
    }

    @Override
    protected void convert(BaseViewHolder holder, SysDictBean item) {
        holder.setText(R.id.tv_pack_size, item.dictLabel);
        TextView textView = holder.getView(R.id.tv_pack_size);
        // TextUtils.equals compares the exact label text and also tolerates null on either side.
        textView.setSelected(TextUtils.equals(packWay, item.dictLabel));
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }
}
