/*
 * Binds paged other-fee entries to item_other_fee rows showing each fee's name and its money value
 * exactly as stored, with no unit added.
 */
package com.valnovan.manage.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.manage.R;
import com.valnovan.manage.ui.bean.OtherFeeBean;

public class OtherFeeAdapter extends BaseQuickAdapter<OtherFeeBean, BaseViewHolder> implements LoadMoreModule {


    public OtherFeeAdapter() {
        super(R.layout.item_other_fee);

    }


    @Override
    protected void convert(BaseViewHolder helper, OtherFeeBean item) {
        helper

                .setText(R.id.tv_name, item.name)
                .setText(R.id.tv_money, item.money)
        ;
    }



}
