/*
 * Shows each FarmerListBean as a single line of text in item_contact.
 */
package com.valnovan.manage.ui.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.manage.R;
import com.valnovan.manage.ui.bean.FarmerListBean;

public class ContactAdapter extends BaseQuickAdapter<FarmerListBean, BaseViewHolder> {

    public ContactAdapter() {
        super(R.layout.item_contact);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, FarmerListBean bean) {
        // With a null or empty phone only realName shows; otherwise name and phone are joined by a
        // hyphen, so phone "123" gives "name-123".
        baseViewHolder.setText(R.id.tv_name, TextUtils.isEmpty(bean.phone) ? bean.realName : bean.realName + "-" + bean.phone);
    }
}
