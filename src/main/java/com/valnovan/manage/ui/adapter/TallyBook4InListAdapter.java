/*
 * Binds summary records into the same row layout as the daily summary list, but titles each row
 * with taskTitle instead of a date. Each row shows a one-based index, finished weight with kg and
 * total amount with yuan. Only the task area reports child clicks.
 */
package com.valnovan.manage.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.manage.R;
import com.valnovan.manage.constants.RLRES;

public class TallyBook4InListAdapter extends BaseQuickAdapter<RLRES.SummaryBean, BaseViewHolder> implements LoadMoreModule {

    public TallyBook4InListAdapter() {
        super(R.layout.item_tally_book4_in_list_2);
        addChildClickViewIds(R.id.ll_task);
    }

    @Override
    protected void convert(BaseViewHolder holder, RLRES.SummaryBean bean) {
        // Adding one turns the zero-based layout position into the displayed row number, so the
        // first row reads "1".
        holder.setText(R.id.tv_index,""+(holder.getLayoutPosition()+1))
                .setText(R.id.tv_task_title,bean.taskTitle)
                .setText(R.id.tv_weight,bean.finishNum+"kg")
                .setText(R.id.tv_total_money,bean.totalLoan+"元");
    }
}
