/*
 * Binds daily balance rows into a list, showing a month-day date, two amount columns whose order
 * depends on a type flag, and the running balance, with alternate rows marked selected.
 */
package com.valnovan.manage.ui.adapter;

import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.manage.R;
import com.valnovan.manage.ui.bean.CashListBean;
import com.valnovan.manage.utils.DateUtil;

public class BalanceDetailAdapter extends BaseQuickAdapter<CashListBean.ListBean, BaseViewHolder> {
    /**
     * With type 1 the debt column shows the out sum and the return column the in sum; any other
     * value, including the default 0, swaps them.
     */
    private int type;

    public BalanceDetailAdapter() {
        super(R.layout.item_balance_detail);
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder holder, CashListBean.ListBean item) {
        // billDay is parsed as yyyy-MM-dd into a timestamp and formatted back as MM-dd, so only
        // month and day are shown.
        holder.setText(R.id.tv_date, DateUtil.timeStamp2Date(DateUtil.date2TimeStamp(item.billDay, "yyyy-MM-dd"), "MM-dd"))
                .setText(R.id.tv_debt, type == 1 ? item.outAmountSum : item.inAmountSum)
                .setText(R.id.tv_return_money, type == 1 ? item.inAmountSum : item.outAmountSum)
                .setText(R.id.tv_balance, item.curBalance);
        LinearLayout llItem = holder.getView(R.id.ll_item);
        // Even layout positions (0, 2, 4 and so on) are marked selected and odd ones unmarked,
        // giving alternating row styles.
        llItem.setSelected(holder.getLayoutPosition() % 2 == 0);
    }
}
