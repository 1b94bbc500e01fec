/*
 * Binds saved addresses into a paged list, showing the name, the full address and a default tag.
 */
package com.valnovan.manage.ui.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.manage.R;
import com.valnovan.manage.ui.bean.BossAddressListBean;

public class AddressBookAdapter extends BaseQuickAdapter<BossAddressListBean, BaseViewHolder> implements LoadMoreModule {

    public AddressBookAdapter() {
        super(R.layout.item_address_book);
    }

    @Override
    protected void convert(BaseViewHolder holder, BossAddressListBean item) {
        // The address is province, city, area and street joined with no separator. The default tag
        // is visible only when isDefault is exactly "0"; any other value hides it.
        holder.setText(R.id.tv_name, item.name)
                .setText(R.id.tv_address, item.province + item.city + item.area + item.address)
                .setGone(R.id.tv_default, !TextUtils.equals("0", item.isDefault));
    }
}
