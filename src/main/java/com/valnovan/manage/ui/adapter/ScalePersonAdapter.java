/*
 * Shows each graded person's name and finished weight with a "kg" suffix. The type passed to the
 * constructor decides whether the arrow icon is shown.
 */
package com.valnovan.manage.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.manage.R;
import com.valnovan.manage.ui.bean.GradeManyDayListBean;

public class ScalePersonAdapter extends BaseQuickAdapter<GradeManyDayListBean.GradedListBean, BaseViewHolder> {
    /**
     * Fixed at construction. Only the value 1 keeps iv_next visible, and any other value makes it
     * gone on every row.
     */
    private int type;

    public ScalePersonAdapter(int type) {
        super(R.layout.item_scale_person);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder holder, GradeManyDayListBean.GradedListBean item) {
        holder.setText(R.id.tv_name, item.userName)
                .setText(R.id.tv_weight, item.finishNum + "kg")
                .setGone(R.id.iv_next, type != 1);
    }
}
