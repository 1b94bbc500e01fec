/*
 * Binds Bluetooth devices into a list, each row showing the device name and address separated by
 * four spaces.
 */
package com.valnovan.manage.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.manage.R;
import com.valnovan.manage.ui.bean.BluetoothBean;

public class BlueListAdapter extends BaseQuickAdapter<BluetoothBean, BaseViewHolder> {

    public BlueListAdapter() {
        super(R.layout.item_bluetooth);
    }

    @Override
    protected void convert(BaseViewHolder holder, BluetoothBean item) {
        // A null name or address prints as the text null, since plain string concatenation is
        // used.
        holder.setText(R.id.tv_bluetooth, item.name + "    " + item.address);
    }
}
