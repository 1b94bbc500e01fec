/*
 * Binds each FarmerListBean into an item_farmer_manage row, showing its aliasName in the name
 * field and its phone in the phone field, while LoadMoreModule lets the hosting list add paged
 * loading.
 */
package com.valnovan.manage.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.manage.R;
import com.valnovan.manage.ui.bean.FarmerListBean;

public class FarmerManageAdapter extends BaseQuickAdapter<FarmerListBean, BaseViewHolder> implements LoadMoreModule {


    public FarmerManageAdapter() {
        super(R.layout.item_farmer_manage);

    }

    @Override
    protected void convert(BaseViewHolder helper, FarmerListBean item) {
        helper
                .setText(R.id.tv_name, item.aliasName)
                .setText(R.id.tv_phone, item.phone);
    }
}
