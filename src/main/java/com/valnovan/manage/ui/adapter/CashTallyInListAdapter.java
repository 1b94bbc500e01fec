/*
 * Renders single cash records inside one day's group. Each row shows a 1-based index, an alias,
 * the hour and minute, the operator, a signed and coloured amount and a label. The record's own
 * type code picks the sign, colour and label family, while the adapter's type picks the wording
 * and whether the row can swipe left.
 */
package com.valnovan.manage.ui.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;
import com.valnovan.manage.R;
import com.valnovan.manage.ui.bean.CashListBean;
import com.valnovan.manage.utils.DateUtil;

public class CashTallyInListAdapter extends BaseQuickAdapter<CashListBean.ListBean.BillCashListBean, BaseViewHolder> {

    /**
     * Type 1 enables left swipe and type 2 disables it. Any other value leaves the swipe setting
     * from the recycled view's earlier binding.
     */
    private int type;

    public void setType(int type) {
        this.type = type;
    }

    public CashTallyInListAdapter() {
        super(R.layout.item_cash_tally_in_list);
        addChildClickViewIds(R.id.tv_delete);
    }

    @Override
    protected void convert(BaseViewHolder holder, CashListBean.ListBean.BillCashListBean item) {

        int index = holder.getLayoutPosition() + 1;

        holder.setText(R.id.tv_index, index + "")
                .setText(R.id.tv_name, item.aliasName)
                .setText(R.id.tv_time, DateUtil.timeStamp2Date(DateUtil.date2TimeStamp(item.billDate, "yyyy-MM-dd HH:mm:ss"), "HH:mm"))
                .setText(R.id.tv_operator, "录入人:" + item.userName);

        TextView tvMoney = holder.getView(R.id.tv_money);
        TextView tvFlag = holder.getView(R.id.tv_flag);

        //cash_type	现金类型  0：欠款  1：还款  2：结算

        EasySwipeMenuLayout esmlParent = holder.getView(R.id.esml_parent);
        switch (type) {
            case 1:
                esmlParent.setCanLeftSwipe(true);

                break;
            case 2:
                esmlParent.setCanLeftSwipe(false);
                break;
            default:
        }

        // A type code other than "0", "1" or "2" leaves the amount and label from the recycled
        // view's earlier binding.
        switch (item.type) {
            case "0":

                // Type code "0" shows the amount with a leading minus in dark text and a fixed
                // label.
                tvMoney.setText("-" + item.amount);
                tvMoney.setTextColor(Color.parseColor("#FF333333"));
                tvFlag.setText("欠款");

                break;
            case "1":

                tvMoney.setText("+" + item.amount);
                tvMoney.setTextColor(Color.parseColor("#FFFE7400"));

                switch (type) {
                    case 1:
                        // The remark is appended after a hyphen only when it is non-empty. For
                        // example, the remark "abc" gives the label followed by "-abc".
                        tvFlag.setText("回款" + (TextUtils.isEmpty(item.remark) ? "" : ("-" + item.remark)));
                        break;
                    case 2:
                        tvFlag.setText("还款" + (TextUtils.isEmpty(item.remark) ? "" : ("-" + item.remark)));
                        break;
                    default:
                }

                break;
            case "2":

                // The settlement sign is flipped: an amount of "-12.5" shows as "+12.5" and "30"
                // shows as "-30". replace strips every hyphen, not only the first one.
                if (item.amount.contains("-")) {
                    tvMoney.setText("+" + item.amount.replace("-", ""));
                } else {
                    tvMoney.setText("-" + item.amount);
                }
                tvMoney.setTextColor(Color.parseColor("#FF333333"));

                // With a type code of "2", the adapter's type chooses between two settlement
                // labels, and any other type leaves the label unchanged.
                switch (type) {
                    case 1:
                        tvFlag.setText("货款" + (TextUtils.isEmpty(item.remark) ? "" : ("-" + item.remark)));
                        break;
                    case 2:
                        tvFlag.setText("结算单" + (TextUtils.isEmpty(item.remark) ? "" : ("-" + item.remark)));
                        break;
                    default:
                }

                break;
            default:
        }
    }
}
