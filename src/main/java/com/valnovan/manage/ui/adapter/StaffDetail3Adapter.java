/*
 * Groups orders by category. Each row shows the category name and a nested list of that category's
 * orders, and LoadMoreModule lets the host page in more categories.
 */
package com.valnovan.manage.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.manage.R;
import com.valnovan.manage.ui.bean.CustomerOrderListBean;

public class StaffDetail3Adapter extends BaseQuickAdapter<CustomerOrderListBean, BaseViewHolder> implements LoadMoreModule {

    public StaffDetail3Adapter() {
        super(R.layout.item_staff_detail3);
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomerOrderListBean item) {
        helper.setText(R.id.tv_category, item.categoryName);
        RecyclerView rvCategoryInfo = helper.getView(R.id.rv_category_info);
        // A new inner adapter per bind gives each category its own order list, filled before it is
        // attached to the nested RecyclerView.
        StaffDetail3InListAdapter adapter = new StaffDetail3InListAdapter();
        adapter.setList(item.orderList);
        rvCategoryInfo.setAdapter(adapter);
    }
}
