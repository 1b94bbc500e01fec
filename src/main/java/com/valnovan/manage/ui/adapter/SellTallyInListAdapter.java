/*
 * Renders the income entries of a bill as numbered rows showing place, customer, category, amount
 * with a yuan suffix, and a quantity in either pieces or kg. The delete and task views are
 * registered as child click targets, so taps on them reach the host's child-click listener.
 */
package com.valnovan.manage.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.manage.R;
import com.valnovan.manage.ui.bean.IncomeListBean;

public class SellTallyInListAdapter extends BaseQuickAdapter<IncomeListBean.ListBean.BillIncomeListBean, BaseViewHolder> {

    public SellTallyInListAdapter() {
        super(R.layout.item_sell_tally_in_list);
        addChildClickViewIds(R.id.tv_delete);
        addChildClickViewIds(R.id.ll_task);
    }

    @Override
    protected void convert(BaseViewHolder helper, IncomeListBean.ListBean.BillIncomeListBean item) {
        // The number shown is the layout position plus one, so the third row reads 3.
        helper.setText(R.id.tv_index, "" + (helper.getLayoutPosition() + 1))
                .setText(R.id.tv_place, item.address)
                .setText(R.id.tv_name, item.cusName)
                .setText(R.id.tv_category, item.categoryName)
                .setText(R.id.tv_money, item.amount + "元");

        TextView tvWeight = helper.getView(R.id.tv_weight);
        // The condition reduces to weight equal to zero and num not zero. Weight "0" with num "5"
        // shows "5件", and weight "0" with num "0" falls through to "0kg". Both fields must parse
        // as numbers, or parseDouble throws.
        if (Double.parseDouble(item.weight) == 0 && (Double.parseDouble(item.weight) != 0 || Double.parseDouble(item.num) != 0)) {
            tvWeight.setText(item.num + "件");
        } else {
            tvWeight.setText(item.weight + "kg");
        }
    }
}
