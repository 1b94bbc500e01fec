package com.valnovan.manage.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.manage.constants.RES;
import com.valnovan.manage.ui.view.ChangeTaskOrderView;
import com.valnovan.manage.utils.NetEngine;

public class ChangeTaskOrderPresenter extends BasePresenter<ChangeTaskOrderView> {
    /**
     * Renames a task. taskTitle and taskNo go out unchanged, and the view gets the whole response
     * through taskEditTitle.
     */
    public void taskEditTitle(String taskTitle,String taskNo){
        requestNormalData(NetEngine.getService().taskEditTitle(taskTitle, taskNo),
                new OnAcceptResListener() {
                    @Override
                    public boolean onResAccept(Res res) {
                        view.taskEditTitle((RES) res);
                        return false;
                    }
                },true);
    }
}
