/*
 * Requests one page of the task list for the task number the view supplies, sending page and
 * pageSize as decimal strings, so page 2 goes out as "2".
 */
package com.valnovan.manage.ui.presenter;

import com.cloud.common.mvp.RLRVPresenter;
import com.valnovan.manage.ui.view.CTaskOrderView;
import com.valnovan.manage.utils.NetEngine;

public class CTaskOrderPresenter extends RLRVPresenter<CTaskOrderView> {

    @Override
    public void getData() {
        String taskNo = (String) view.getParams_2();
        requestNormalListData(NetEngine.getService().taskList(taskNo, "0", page + "", pageSize + ""));
    }
}
