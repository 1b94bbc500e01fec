/*
 * Lists daily summary records with a one-based index, the record date reformatted as month-day,
 * finished weight in kg and total amount in yuan. Only the task area is registered for child
 * clicks.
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

public class TallyBook2Adapter extends BaseQuickAdapter<RLRES.SummaryBean, BaseViewHolder> implements LoadMoreModule {

    private Map<Object,Object> hashMap= new HashMap<>();

    public TallyBook2Adapter() {
        super(R.layout.item_tally_book4_in_list_2);
        addChildClickViewIds(R.id.ll_task);
    }

    @Override
    protected void convert(BaseViewHolder holder, RLRES.SummaryBean bean) {

        // createTimeString must match yyyy.MM.dd. It is parsed to a timestamp and formatted back
        // as MM-dd.
        String date=DateUtil.timeStamp2Date(DateUtil.date2TimeStamp(bean.createTimeString, "yyyy.MM.dd"),"MM-dd");

        holder.setText(R.id.tv_index,(holder.getLayoutPosition()+1)+"")
                .setText(R.id.tv_task_title,date)
                .setText(R.id.tv_weight,bean.finishNum+"kg")
                .setText(R.id.tv_total_money,bean.totalLoan+"元");
    }
}
