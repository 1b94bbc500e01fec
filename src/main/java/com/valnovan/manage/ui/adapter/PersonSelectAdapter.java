/*
 * Shows chosen people as chips, each with a name, a flag and a close button. Taps on the close
 * button and on the chip reach the child-click listener.
 */
package com.valnovan.manage.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.manage.R;
import com.valnovan.manage.ui.bean.BossAgentBean;

public class PersonSelectAdapter extends BaseQuickAdapter<BossAgentBean, BaseViewHolder> {
    public PersonSelectAdapter() {
        super(R.layout.item_partner_select);
        addChildClickViewIds(R.id.iv_close);
        addChildClickViewIds(R.id.ll_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, BossAgentBean item) {
        holder.setText(R.id.tv_name, item.aliasName);
        LinearLayout llItem = holder.getView(R.id.ll_item);
        TextView tvName = holder.getView(R.id.tv_name);
        ImageView ivFlag = holder.getView(R.id.iv_flag);
        ImageView ivClose = holder.getView(R.id.iv_close);
        // All four views share one selected state, true only when type is "3", so their selector
        // drawables switch styles together. Any other type, null included, gives the unselected
        // style.
        llItem.setSelected(TextUtils.equals("3", item.type));
        tvName.setSelected(TextUtils.equals("3", item.type));
        ivFlag.setSelected(TextUtils.equals("3", item.type));
        ivClose.setSelected(TextUtils.equals("3", item.type));
    }
}
