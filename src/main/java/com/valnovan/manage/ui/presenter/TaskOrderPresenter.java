/*
 * Loads a paged task list and sends task and staff actions to the server. The list's source
 * depends on the type and status entries in the view's parameter map. getData uses the page and
 * pageSize fields from RLRVPresenter. Each action method posts one request and forwards the reply,
 * cast to RES, to a view callback. Some requests share a callback: seriesTaskComplete reports
 * through taskComplete, and staffComplete reports through taskPreComplete.
 */
package com.valnovan.manage.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.RLRVPresenter;
import com.valnovan.manage.constants.RES;
import com.valnovan.manage.ui.view.TaskOrderView;
import com.valnovan.manage.utils.NetEngine;

import java.util.Map;

public class TaskOrderPresenter extends RLRVPresenter<TaskOrderView> {


    @Override
    public void getData() {
        // The map arrives from the view untyped and is cast unchecked. Both keys are compared as
        // exact strings, so only "0" and "1" lead to a request.
        Map<String, String> params = (Map<String, String>) view.getParams_2();
        String status = params.get("status");
        String type = params.get("type");

        switch (type) {
            case "0":
                // Type "0" ignores status and loads series tasks using only the paging arguments.
                requestNormalListData(NetEngine.getService().seriesTaskList(page + "", pageSize + ""));
                break;
            case "1":
                // other status values load nothing
                switch (status){
                    case "0":
                        // Type "1" with status "0" passes both filters on to taskList along with
                        // paging. For example, page 2 and pageSize 10 are sent as "2" and "10".
                        requestNormalListData(NetEngine.getService()
                                .taskList(status, type, page + "", pageSize + ""));
                        break;
                    case "1":
                        // Type "1" with status "1" loads the staff series list instead, again with
                        // paging only.
                        requestNormalListData(NetEngine.getService().staffSeriesList(page + "", pageSize + ""));
                        break;
                }
                break;
        }
    }

    public void taskInit(String beginDate) {

    }

    public void taskPreConfirm(String staffId, String status) {
        requestNormalData(NetEngine.getService().taskPreConfirm(staffId, status), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.taskPreConfirm((RES) res);
                return false;
            }
        }, true);
    }

    public void taskComplete(String taskNo) {
        requestNormalData(NetEngine.getService().taskComplete(taskNo), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.taskComplete((RES) res);
                return false;
            }
        }, true);
    }

    public void staffRelieve(String staffId) {
        requestNormalData(NetEngine.getService().staffRelieve(staffId), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.staffRelieve((RES) res);
                return false;
            }
        }, true);
    }


    public void seriesTaskComplete(String seriesTaskId) {
        requestNormalData(NetEngine.getService().seriesTaskComplete(seriesTaskId), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                // Series completion reuses the taskComplete callback, so the view receives the
                // same kind of RES as for a single task.
                view.taskComplete((RES) res);
                return false;
            }
        }, true);
    }


    public void taskRemove(String taskNos) {
        requestNormalData(NetEngine.getService().taskRemove(taskNos), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.taskRemove((RES) res);
                return false;
            }
        }, true);
    }


    public void staffComplete(String finishNum, String staffId) {
        requestNormalData(NetEngine.getService().staffComplete(finishNum, staffId), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                // Staff completion is reported through the taskPreComplete callback rather than a
                // callback of its own.
                view.taskPreComplete((RES) res);
                return false;
            }
        }, true);
    }
}
