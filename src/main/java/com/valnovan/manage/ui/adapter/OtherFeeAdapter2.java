/*
 * Binds other-fee entries like the plain other-fee list, but with the item_other_fee2 layout and
 * "元" appended to the money value, so "12.5" shows as "12.5元".
 */
package com.valnovan.manage.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.manage.R;
import com.valnovan.manage.ui.bean.OtherFeeBean;

public class OtherFeeAdapter2 extends BaseQuickAdapter<OtherFeeBean, BaseViewHolder> implements LoadMoreModule {


    public OtherFeeAdapter2() {
        super(R.layout.item_other_fee2);

    }


    @Override
    protected void convert(BaseViewHolder helper, OtherFeeBean item) {
        helper

                .setText(R.id.tv_name, item.name)
                .setText(R.id.tv_money, item.money + "元")
        ;
    }



}
