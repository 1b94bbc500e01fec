/*
 * Binds each grade entry of a day's grading list to an item_scale row, writing its grade name and
 * description and showing or hiding the trailing arrow from one adapter-wide flag.
 */
package com.valnovan.manage.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.manage.R;
import com.valnovan.manage.ui.bean.GradeManyDayListBean;

public class ScaleAdapter extends BaseQuickAdapter<GradeManyDayListBean.StaffGradeListBean, BaseViewHolder> {


    /**
     * Read on every bind, so a change only shows on rows bound after it is set.
     */
    private boolean showNext;

    public void setShowNext(boolean showNext) {
        this.showNext = showNext;
    }

    public ScaleAdapter() {
        super(R.layout.item_scale);
    }

    @Override
    protected void convert(BaseViewHolder holder, GradeManyDayListBean.StaffGradeListBean item) {

        holder.setText(R.id.tv_level, item.gradeName)
                .setText(R.id.tv_weight, item.desc)
                .setVisible(R.id.iv_next, showNext);
    }
}
