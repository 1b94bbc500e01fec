/*
 * Lists the AdminListBean entries nested in UserStaffListBean, putting each userName into the
 * single tv_title view of item_textview, the same layout CustomerAdapter fills. It registers no
 * click views and no paging module.
 */
package com.valnovan.manage.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.manage.R;
import com.valnovan.manage.ui.bean.UserStaffListBean;

import org.jetbrains.annotations.NotNull;

public class DrawerAdapter extends BaseQuickAdapter<UserStaffListBean.AdminListBean, BaseViewHolder> {

    public DrawerAdapter() {
        super(R.layout.item_textview);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, UserStaffListBean.AdminListBean bean) {
        baseViewHolder.setText(R.id.tv_title, bean.userName);
    }
}
