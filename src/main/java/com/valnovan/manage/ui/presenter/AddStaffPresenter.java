/*
 * Creates staff, edits staff by id, and submits an edit of a user name and phone number that
 * carries a verification code. Each response goes to AddStaffView as RES. Every request runs
 * through the inherited requestNormalData with a true flag.
 */
package com.valnovan.manage.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.manage.constants.RES;
import com.valnovan.manage.ui.view.AddStaffView;
import com.valnovan.manage.utils.NetEngine;

public class AddStaffPresenter extends BasePresenter<AddStaffView> {

    /**
     * The three values, role included, are forwarded unchanged to the service.
     */
    public void staffAdd(String staffName, String mobile, String role) {
        requestNormalData(NetEngine.getService().staffAdd(staffName, mobile, role), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.staffAdd((RES) res);
                return false;
            }
        }, true);
    }

    /**
     * Takes the same fields as staffAdd, plus the id that picks the record to change.
     */
    public void staffEdit(String id, String staffName, String mobile, String role) {
        requestNormalData(NetEngine.getService().staffEdit(id, staffName, mobile, role), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.staffEdit((RES) res);
                return false;
            }
        }, true);
    }

    /**
     * Reports through view.staffEdit, the same callback that staffEdit uses. The view therefore
     * cannot tell from the callback alone which of the two requests finished.
     */
    public void staffMyEdit(String verificationCode, String userName, String phonenumber) {
        requestNormalData(NetEngine.getService().staffMyEdit(verificationCode, userName, phonenumber), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.staffEdit((RES) res);
                return false;
            }
        }, true);
    }

}
