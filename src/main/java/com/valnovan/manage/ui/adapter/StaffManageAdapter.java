/*
 * Lists staff members with their name and phone number. A creator suffix is added to the name when
 * the member's role is "1". The delete button is shown or hidden from the member's role, the
 * viewer's role and isSelf. Row and delete taps go to the host as child clicks.
 */
package com.valnovan.manage.ui.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.manage.R;
import com.valnovan.manage.ui.bean.UserStaffListBean;

public class StaffManageAdapter extends BaseQuickAdapter<UserStaffListBean.AdminListBean, BaseViewHolder> {

    /**
     * The viewing user's role, set by the host and read on each bind. If it is never set, it stays
     * null and never matches "3".
     */
    private String role;

    public void setRole(String role) {
        this.role = role;
    }

    public StaffManageAdapter() {
        super(R.layout.item_category_manage2);
        addChildClickViewIds(R.id.ll_item);
        addChildClickViewIds(R.id.tv_delete);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserStaffListBean.AdminListBean item) {
        // Delete is hidden when the member's role is "1", when the viewer's role is "3", or when
        // isSelf is "0". For example, a member with role "2" and isSelf "1" seen by a viewer with
        // role "2" shows the button.
        helper.setText(R.id.tv_category, TextUtils.equals("1", item.role) ? item.userName + "(创建者)" : item.userName)
                .setText(R.id.tv_content1, item.phonenumber)
                .setGone(R.id.tv_delete, TextUtils.equals("1", item.role)
                        || TextUtils.equals("3", role)
                        || TextUtils.equals("0", item.isSelf)
                );
    }
}
