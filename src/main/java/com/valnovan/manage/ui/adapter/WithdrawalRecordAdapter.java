/*
 * Binds withdrawal records into item_money_detail with reason, time, the applied amount behind a
 * leading minus sign, and a coloured status tag. Load-more paging comes from the implemented
 * module.
 */
package com.valnovan.manage.ui.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.manage.R;
import com.valnovan.manage.ui.bean.WithdrawalRecordBean;

import org.jetbrains.annotations.NotNull;

public class WithdrawalRecordAdapter extends BaseQuickAdapter<WithdrawalRecordBean.ListBean, BaseViewHolder> implements LoadMoreModule{
    public WithdrawalRecordAdapter() {
        super(R.layout.item_money_detail);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, WithdrawalRecordBean.ListBean item) {
        helper.setText(R.id.tv_title, item.reason)
                .setText(R.id.tv_date, item.createTime)
                .setText(R.id.tv_money, "-" + item.applyAmount);
        TextView tv_status = helper.getView(R.id.tv_status);
        tv_status.setVisibility(View.VISIBLE);
        // Status "0" shows in-progress in orange, "1" completed in green and "2" failed in red. A
        // null status throws in the String switch, and other values keep the tag's previous text
        // and colour.
        switch (item.status) {
            case "0":
                tv_status.setText("提现中");
                tv_status.setBackgroundColor(Color.parseColor("#FE7400"));
                break;
            case "1":
                tv_status.setText("已完成");
                tv_status.setBackgroundColor(Color.parseColor("#22D59D"));
                break;
            case "2":
                tv_status.setText("提现失败");
                tv_status.setBackgroundColor(Color.parseColor("#FF3B30"));
                break;
        }
    }
}
