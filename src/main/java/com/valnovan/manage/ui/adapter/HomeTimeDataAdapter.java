/*
 * Binds home-screen transaction receipts into rows showing title, time, net weight, unit price,
 * total price and market. Implementing LoadMoreModule allows the library's paging footer to be
 * attached.
 */
package com.valnovan.manage.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.manage.R;
import com.valnovan.manage.ui.bean.HomeInfoBean;

public class HomeTimeDataAdapter extends BaseQuickAdapter<HomeInfoBean.ReceiptVosBean, BaseViewHolder> implements LoadMoreModule {


    public HomeTimeDataAdapter() {
        super(R.layout.item_time_data);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, HomeInfoBean.ReceiptVosBean item) {
        // Every value is shown as it comes from the bean after a fixed Chinese label. No units or
        // formatting are added here, so the server strings are shown directly.
        viewHolder.setText(R.id.tv_title, item.title)
                .setText(R.id.tv_time, "交易时间：" + item.createTime)
                .setText(R.id.tv_goods_weight, "商品净重：" + item.weight)
                .setText(R.id.tv_unit_price, "商品单价：" + item.price)
                .setText(R.id.tv_total_price, "商品总价：" + item.amount)
                .setText(R.id.tv_place, "交易地点：" + item.marketName);
    }


}
