/*
 * Fetches one subtotal detail for a series number and date range, from either the task endpoint or
 * the staff endpoint. Both methods unwrap a TaskSubtotalDetailBean and hand it to the same view
 * method, taskSubtotalDetail, so the view renders either result the same way.
 */
package com.valnovan.manage.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.manage.constants.RES;
import com.valnovan.manage.ui.bean.TaskSubtotalDetailBean;
import com.valnovan.manage.ui.view.HistoryDetailView;
import com.valnovan.manage.utils.NetEngine;

public class HistoryDetailPresenter extends BasePresenter<HistoryDetailView> {

    public void taskSubtotalDetail(String seriesNo,String startDate,String endDate) {
        requestNormalData(NetEngine.getService().taskSubtotalDetail(seriesNo,startDate,endDate), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                RES<TaskSubtotalDetailBean> res1=(RES<TaskSubtotalDetailBean>)res;
                view.taskSubtotalDetail(res1.getData());
                return false;
            }
        });
    }
    /**
     * Only the service endpoint differs from taskSubtotalDetail; the result type and the view
     * callback are the same.
     */
    public void staffSubtotalDetail(String seriesNo,String startDate,String endDate) {
        requestNormalData(NetEngine.getService().staffSubtotalDetail(seriesNo,startDate,endDate), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                RES<TaskSubtotalDetailBean> res1=(RES<TaskSubtotalDetailBean>)res;
                view.taskSubtotalDetail(res1.getData());
                return false;
            }
        });
    }

}
