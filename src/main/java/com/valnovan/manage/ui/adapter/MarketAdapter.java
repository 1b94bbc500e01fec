/*
 * Binds a boss's market address entries to item_market rows showing market name and address, and
 * supports BaseQuickAdapter's load-more paging through LoadMoreModule.
 */
package com.valnovan.manage.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.manage.R;
import com.valnovan.manage.ui.bean.FriendBossDetailBean;

public class MarketAdapter extends BaseQuickAdapter<FriendBossDetailBean.AddressListBean, BaseViewHolder> implements LoadMoreModule {


    public MarketAdapter() {
        super(R.layout.item_market);

    }


    @Override
    protected void convert(BaseViewHolder helper, FriendBossDetailBean.AddressListBean item) {

        helper.setText(R.id.tv_name, item.marketName)
                .setText(R.id.tv_address, item.address)

        ;
    }

    /**
     * Returns the base class count unchanged, so item counting follows BaseQuickAdapter's own
     * rules.
     */
    @Override
    public int getItemCount() {
        return super.getItemCount();
    }
}
