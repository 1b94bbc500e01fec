/*
 * Binds address choices into a list, numbering each row and marking the one whose id matches the
 * selection set through setAddressId.
 */
package com.valnovan.manage.ui.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.manage.R;
import com.valnovan.manage.ui.bean.AddressListBean;

public class AddressListAdapter extends BaseQuickAdapter<AddressListBean, BaseViewHolder> {
    /**
     * Compared on every bind, so after changing it the list must be rebound for the check mark to
     * move.
     */
    private String addressId;

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public AddressListAdapter() {
        super(R.layout.item_change_address);
    }

    @Override
    protected void convert(BaseViewHolder holder, AddressListBean item) {
        // Rows are numbered from 1 by layout position. The check icon shows only where
        // item.addressId equals the selected id; with both null TextUtils.equals also counts them
        // as equal.
        holder.setText(R.id.tv_index, "地址" + (holder.getLayoutPosition() + 1))
                .setText(R.id.tv_address, item.name)
                .setGone(R.id.iv_select, !TextUtils.equals(item.addressId, addressId));
    }
}
