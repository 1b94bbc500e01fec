/*
 * Shows each order's farmer name, unit price, weight and amount, with the unit text stripped so
 * the row's column headers can carry the units.
 */
package com.valnovan.manage.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.manage.R;
import com.valnovan.manage.ui.bean.OrderListBean;

public class StaffDetail3InListAdapter extends BaseQuickAdapter<OrderListBean, BaseViewHolder> implements LoadMoreModule {

    public StaffDetail3InListAdapter() {
        super(R.layout.item_staff_detail3_in_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderListBean item) {
        helper.setText(R.id.tv_name, item.farmerName)
                .setText(R.id.tv_unit_price, item.price.replace("元/斤",""))
                .setText(R.id.tv_weight, item.weight.replace("kg", ""))
                .setText(R.id.tv_money, item.amount.replace("元",""));
    }
}
