/*
 * Loads a paged list of completed series from one of two service lists and hands each raw list
 * response to view.taskCompleteList. The "type" entry in the view's params map chooses which list
 * is queried.
 */
package com.valnovan.manage.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.RLRVPresenter;
import com.valnovan.manage.constants.RLRES;
import com.valnovan.manage.ui.view.CompleteTaskView;
import com.valnovan.manage.utils.NetEngine;

import java.util.Map;

public class CompleteTaskPresenter extends RLRVPresenter<CompleteTaskView> {
    @Override
    public void getData() {
        // Params must be a Map holding beginTime, endTime and type; a missing type makes the
        // switch throw NullPointerException.
        Map<String, String> map = (Map<String, String>) view.getParams_2();
        String beginTime = map.get("beginTime");
        String endTime = map.get("endTime");
        String type = map.get("type");
        // Type "1" queries taskSeriesCompleteList and "2" queries staffSeriesCompleteList; any
        // other value matches no case, so no request is made.
        switch (type) {
            case "1":
                // page and pageSize are sent as decimal strings, so page 3 and pageSize 10 go out
                // as "3" and "10".
                requestNormalListData(
                        NetEngine.getService().taskSeriesCompleteList(beginTime, endTime, page + "", pageSize + ""),
                        new OnAcceptResListener() {
                            @Override
                            public boolean onResAccept(Res res) {
                                view.taskCompleteList((RLRES) res);
                                return false;
                            }
                        }
                );
                break;
            case "2":
                requestNormalListData(
                        NetEngine.getService().staffSeriesCompleteList(beginTime, endTime, page + "", pageSize + ""),
                        new OnAcceptResListener() {
                            @Override
                            public boolean onResAccept(Res res) {
                                view.taskCompleteList((RLRES) res);
                                return false;
                            }
                        }
                );
                break;
        }
    }
}
