/*
 * Lists dictionary labels and colours the row at selectPosition dark grey and every other row
 * light grey.
 */
package com.valnovan.manage.ui.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.manage.R;
import com.valnovan.manage.ui.bean.SysDictBean;

public class Sort2Adapter extends BaseQuickAdapter<SysDictBean, BaseViewHolder> {

    /**
     * Compared with the layout position, so this is a 0-based index. Its default of 0 highlights
     * the first row until a value is set, and rows already on screen keep their colour until they
     * are rebound.
     */
    private int selectPosition;

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }

    public Sort2Adapter() {
        super(R.layout.item_textview);
    }

    @Override
    protected void convert(BaseViewHolder helper, SysDictBean item) {
        TextView tvTitle = helper.getView(R.id.tv_title);
        tvTitle.setText(item.dictLabel);
        if (helper.getLayoutPosition() == selectPosition) {
            tvTitle.setTextColor(Color.parseColor("#333333"));
        } else {
            tvTitle.setTextColor(Color.parseColor("#999999"));
        }
    }
}
