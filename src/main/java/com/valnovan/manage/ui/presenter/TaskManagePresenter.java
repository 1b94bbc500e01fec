/*
 * Presenter for the task management screen. Each method sends one request through NetEngine's
 * service and passes the reply to the matching TaskManageView callback. taskList hands the view
 * the response data as a raw, unchecked ArrayList. taskOnOff hands over the whole response cast to
 * RES.
 */
package com.valnovan.manage.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.manage.constants.RES;
import com.valnovan.manage.ui.view.TaskManageView;
import com.valnovan.manage.utils.NetEngine;

import java.util.ArrayList;

public class TaskManagePresenter extends BasePresenter<TaskManageView> {
    public void taskList(String status) {
        requestNormalData(NetEngine.getService().taskList(status), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.taskList((ArrayList) res.getData());
                return false;
            }
        });
    }

    public void taskOnOff(String id) {
        requestNormalData(NetEngine.getService().taskOnOff(id), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.taskOnOff((RES) res);
                return false;
            }
        }, true);
    }
}
