/*
 * Renders a flat list of summary entries. Each row shows a 1-based index, the creation date in the
 * title slot, the finished weight in kg and the total loan in 元. It registers ll_task as a
 * child-click target for whichever screen sets the listener.
 */
package com.valnovan.manage.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.manage.R;
import com.valnovan.manage.constants.RLRES;
import com.valnovan.manage.utils.DateUtil;

import java.util.HashMap;
import java.util.Map;

public class TallyRecord4Adapter extends BaseQuickAdapter<RLRES.SummaryBean, BaseViewHolder> implements LoadMoreModule {

    private Map<Object, Object> hashMap = new HashMap<>();

    public TallyRecord4Adapter() {
        super(R.layout.item_tally_record_4);
        addChildClickViewIds(R.id.ll_task);
    }

    @Override
    protected void convert(BaseViewHolder holder, RLRES.SummaryBean item) {

        // Converts createTimeString from the "yyyy.MM.dd" pattern to "MM-dd" through a timestamp,
        // as TallyRecord3Adapter does. The result is shown in tv_task_title instead of a date
        // view.
        String date = DateUtil.timeStamp2Date(DateUtil.date2TimeStamp(item.createTimeString, "yyyy.MM.dd"), "MM-dd");

        holder.setText(R.id.tv_index, holder.getLayoutPosition() + 1 + "")
                .setText(R.id.tv_task_title, date)
                .setText(R.id.tv_weight, item.finishNum + "kg")
                .setText(R.id.tv_total_money, item.totalLoan + "元");
    }

}
