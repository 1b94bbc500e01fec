/*
 * Renders each task entry of a day's inner list with a 1-based index, the title, the finished
 * weight in kg and the total loan in 元. It registers ll_task as a clickable child so that
 * TallyRecord3Adapter's child-click listener receives taps on it.
 */
package com.valnovan.manage.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.manage.R;
import com.valnovan.manage.constants.RLRES;

import java.util.HashMap;
import java.util.Map;

public class TallyRecord3nListAdapter extends BaseQuickAdapter<RLRES.SummaryBean, BaseViewHolder> implements LoadMoreModule {

    private Map<Object, Object> hashMap = new HashMap<>();

    public TallyRecord3nListAdapter() {
        super(R.layout.item_tally_record_3_in_list);
        // Without this registration, BaseQuickAdapter does not dispatch onItemChildClick for taps
        // on ll_task.
        addChildClickViewIds(R.id.ll_task);
    }

    @Override
    protected void convert(BaseViewHolder holder, RLRES.SummaryBean item) {
        holder.setText(R.id.tv_index, holder.getLayoutPosition() + 1 + "")
                .setText(R.id.tv_task_title, item.taskTitle)
                .setText(R.id.tv_weight, item.finishNum + "kg")
                .setText(R.id.tv_total_money, item.totalLoan + "元");
    }
}
