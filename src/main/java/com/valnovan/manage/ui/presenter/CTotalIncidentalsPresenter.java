/*
 * Serves a fees screen through two independent service calls. listSeriesTaskFeeByKpy loads a fee
 * summary for a series, a time range and a kpyId, then hands its data bean to the view.
 * staffWriteFee submits one staff member's fee fields and passes the whole response back. The two
 * calls share no state, so they may run in any order.
 */
package com.valnovan.manage.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.manage.constants.RES;
import com.valnovan.manage.ui.bean.ListSeriesTaskFeeByKpyBean;
import com.valnovan.manage.ui.view.CTotalIncidentalsView;
import com.valnovan.manage.utils.NetEngine;

public class CTotalIncidentalsPresenter extends BasePresenter<CTotalIncidentalsView> {


    public void listSeriesTaskFeeByKpy(String seriesNo, String beginTime, String endTime, String kpyId) {
        requestNormalData(NetEngine.getService().listSeriesTaskFeeByKpy(seriesNo, beginTime, endTime, kpyId), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                // getData() must hold a ListSeriesTaskFeeByKpyBean or the cast throws
                // ClassCastException; a null body passes through as null.
                view.listSeriesTaskFeeByKpy((ListSeriesTaskFeeByKpyBean) res.getData());
                return false;
            }
        });
    }



    public void staffWriteFee(String staffId,
                              String manageFee,
                              String handFee,
                              String workFee,
                              String packFee,
                              String carriageFee,
                              String agentFee,
                              String otherFee,
                              String extend1,
                              String extend2,
                              String extend3,
                              String extend4,
                              String extend5,
                              String remark) {
        // The fourteen strings go out unchanged and in the declared order, so two swapped fee
        // fields would not be caught here.
        requestNormalData(NetEngine.getService().staffWriteFee(staffId,
                manageFee,
                handFee,
                workFee,
                packFee,
                carriageFee,
                agentFee,
                otherFee,
                extend1,
                extend2,
                extend3,
                extend4,
                extend5,
                remark), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                // The result reaches the view through taskPreWriteFee, not through a callback
                // named after staffWriteFee.
                view.taskPreWriteFee((RES) res);
                return false;
            }
        }, true);
    }
}
