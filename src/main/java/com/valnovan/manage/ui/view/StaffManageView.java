/*
 * Extends BaseView with two methods: staffList receives a UserStaffListBean, and staffDelete
 * receives a RES.
 */
package com.valnovan.manage.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.manage.constants.RES;
import com.valnovan.manage.ui.bean.UserStaffListBean;

public interface StaffManageView extends BaseView {
    void staffList(UserStaffListBean data);

    void staffDelete(RES res);
}
