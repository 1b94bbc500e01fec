/*
 * Lists repayment records one per row, showing the payment date, the user name and the amount with
 * a 元 suffix, and registers no click targets.
 */
package com.valnovan.manage.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.manage.R;
import com.valnovan.manage.ui.bean.ReturnMoneyRecordBean;

public class ReturnMoneyRecordAdapter extends BaseQuickAdapter<ReturnMoneyRecordBean, BaseViewHolder> {
    public ReturnMoneyRecordAdapter() {
        super(R.layout.item_return_money_record);
    }

    @Override
    protected void convert(BaseViewHolder holder, ReturnMoneyRecordBean item) {
        holder.setText(R.id.tv_date, "付款时间：" + item.billDate)
                .setText(R.id.tv_name, item.userName)
                .setText(R.id.tv_money, item.amount + "元");
    }
}
