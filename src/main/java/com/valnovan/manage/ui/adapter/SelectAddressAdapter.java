/*
 * Lists SelectAddress entries in a popup row, with the address as the main line and the area
 * beneath it as the detail line.
 */
package com.valnovan.manage.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.manage.R;
import com.valnovan.manage.ui.bean.SelectAddress;

public class SelectAddressAdapter extends BaseQuickAdapter<SelectAddress, BaseViewHolder> {

    public SelectAddressAdapter() {
        super(R.layout.item_popup_address);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectAddress item) {
        helper.setText(R.id.tv_address, item.address)
                .setText(R.id.tv_detail_address, item.area);
    }
}
