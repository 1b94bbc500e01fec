/*
 * Renders one row per fee-change log entry, with a nested list that holds only the fees whose old
 * and new values differ. Each bind fills the header from item.newLog. It then compares newLog
 * against oldLog field by field and gives the collected rows to a fresh OtherFeeAdapter3 on the
 * row's inner RecyclerView. Both item.newLog and item.oldLog must be non-null, because every field
 * is read from them without a check.
 */
package com.valnovan.manage.ui.adapter;

import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.manage.R;
import com.valnovan.manage.ui.bean.ListSeriesTaskFeeLogByKpyBean;
import com.valnovan.manage.ui.bean.OtherFeeBean2;

import java.util.ArrayList;
import java.util.List;

/**
 * Inflates item_tally_record_1 for every row, and implements LoadMoreModule so the hosting screen
 * can attach BaseQuickAdapter's load-more paging.
 */
public class TallyRecord2Adapter extends BaseQuickAdapter<ListSeriesTaskFeeLogByKpyBean, BaseViewHolder> implements LoadMoreModule {

    /**
     * These two fields hold only the inner adapter and view from the most recent bind, and each
     * convert call overwrites them.
     */
    private OtherFeeAdapter3 otherFeeAdapter3;
    private RecyclerView rvChangeContent;

    public TallyRecord2Adapter() {
        super(R.layout.item_tally_record_1);
    }

    @Override
    protected void convert(BaseViewHolder holder, ListSeriesTaskFeeLogByKpyBean item) {

        // The int addition runs before the string concatenation, so layout position 0 shows "1".
        // The title is the new log's createDate string with the label appended.
        holder.setText(R.id.tv_index, holder.getLayoutPosition() + 1 + "")
                .setText(R.id.tv_title, item.newLog.createDate + "其他费用")
                .setText(R.id.tv_date, item.newLog.createTimeString)
                .setText(R.id.tv_replenish_person, item.newLog.createUserName);

        // Only fees whose value changed between the old and new log are listed
        List<OtherFeeBean2> dataChange = new ArrayList<>();
        // TextUtils.equals treats two nulls as equal and a null against a non-null as different.
        // For example, old "10" and new "12" add one row with "10元" and "12元". A null side is
        // concatenated as "null元".
        if (!TextUtils.equals(item.newLog.agentFee, item.oldLog.agentFee)) {
            dataChange.add(new OtherFeeBean2("代收费", item.oldLog.agentFee + "元", item.newLog.agentFee + "元"));
        }
        if (!TextUtils.equals(item.newLog.handFee, item.oldLog.handFee)) {
            dataChange.add(new OtherFeeBean2("装卸费", item.oldLog.handFee + "元", item.newLog.handFee + "元"));
        }
        if (!TextUtils.equals(item.newLog.packFee, item.oldLog.packFee)) {
            dataChange.add(new OtherFeeBean2("包装费", item.oldLog.packFee + "元", item.newLog.packFee + "元"));
        }
        if (!TextUtils.equals(item.newLog.workFee, item.oldLog.workFee)) {
            dataChange.add(new OtherFeeBean2("小工费", item.oldLog.workFee + "元", item.newLog.workFee + "元"));
        }
        if (!TextUtils.equals(item.newLog.carriageFee, item.oldLog.carriageFee)) {
            // The spaces inside this label are part of the displayed text.
            dataChange.add(new OtherFeeBean2("运   费", item.oldLog.carriageFee + "元", item.newLog.carriageFee + "元"));
        }
        if (!TextUtils.equals(item.newLog.manageFee, item.oldLog.manageFee)) {
            dataChange.add(new OtherFeeBean2("管理费", item.oldLog.manageFee + "元", item.newLog.manageFee + "元"));
        }
        if (!TextUtils.equals(item.newLog.otherFee, item.oldLog.otherFee)) {
            dataChange.add(new OtherFeeBean2("其他费用", item.oldLog.otherFee + "元", item.newLog.otherFee + "元"));
        }

        // The extend1 to extend5 fields are compared the same way, and the inner list keeps the
        // order of these checks.
        if (!TextUtils.equals(item.newLog.extend1, item.oldLog.extend1)) {
            dataChange.add(new OtherFeeBean2("其他费用1", item.oldLog.extend1 + "元", item.newLog.extend1 + "元"));
        }

        if (!TextUtils.equals(item.newLog.extend2, item.oldLog.extend2)) {
            dataChange.add(new OtherFeeBean2("其他费用2", item.oldLog.extend2 + "元", item.newLog.extend2 + "元"));
        }

        if (!TextUtils.equals(item.newLog.extend3, item.oldLog.extend3)) {
            dataChange.add(new OtherFeeBean2("其他费用3", item.oldLog.extend3 + "元", item.newLog.extend3 + "元"));
        }

        if (!TextUtils.equals(item.newLog.extend4, item.oldLog.extend4)) {
            dataChange.add(new OtherFeeBean2("其他费用4", item.oldLog.extend4 + "元", item.newLog.extend4 + "元"));
        }

        if (!TextUtils.equals(item.newLog.extend5, item.oldLog.extend5)) {
            dataChange.add(new OtherFeeBean2("其他费用5", item.oldLog.extend5 + "元", item.newLog.extend5 + "元"));
        }

        // A new inner adapter is created on every bind, so a recycled row view never keeps rows
        // from the previous item. If no field changed, setList receives an empty list and the
        // inner list shows nothing.
        otherFeeAdapter3 = new OtherFeeAdapter3();
        rvChangeContent = holder.getView(R.id.rv_change_content);
        rvChangeContent.setAdapter(otherFeeAdapter3);
        otherFeeAdapter3.setList(dataChange);
    }
}
