/*
 * Binds MyContacts entries to item_contacts rows and fills in username and phone text. It
 * registers no click views. Implementing LoadMoreModule lets the base adapter attach load-more
 * paging to the list.
 */
package com.valnovan.manage.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.manage.R;
import com.valnovan.manage.ui.bean.MyContacts;

import org.jetbrains.annotations.NotNull;

public class ContactsAdapter extends BaseQuickAdapter<MyContacts, BaseViewHolder> implements LoadMoreModule {

    public ContactsAdapter() {
        super(R.layout.item_contacts);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, MyContacts contactsBean) {
        baseViewHolder.setText(R.id.tv_name, contactsBean.username)
                .setText(R.id.tv_phone, contactsBean.phone);
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }
}
