/*
 * Lists staff by keyword and deletes staff by user id, reporting to StaffManageView. The list
 * result is cast to UserStaffListBean, while the delete passes the whole response as RES so the
 * view gets the response object itself. Only the delete uses the requestNormalData overload with a
 * trailing true.
 */
package com.valnovan.manage.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.manage.constants.RES;
import com.valnovan.manage.ui.bean.UserStaffListBean;
import com.valnovan.manage.ui.view.StaffManageView;
import com.valnovan.manage.utils.NetEngine;

public class StaffManagePresenter extends BasePresenter<StaffManageView> {
    /**
     * keyWords is forwarded unchanged; this class does not check it for null or empty.
     */
    public void staffList(String keyWords) {
        requestNormalData(NetEngine.getService().staffList(keyWords), new OnAcceptResListener() {
                    @Override
                    public boolean onResAccept(Res res) {
                        view.staffList((UserStaffListBean) res.getData());
                        return false;
                    }
                });
    }


    public void staffDelete(String userId){
        requestNormalData(NetEngine.getService().staffDelete(userId), new OnAcceptResListener() {
                    @Override
                    public boolean onResAccept(Res res) {
                        view.staffDelete((RES) res);
                        return false;
                    }
                }, true);
    }
}
