package com.valnovan.manage.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.manage.constants.RES;
import com.valnovan.manage.ui.bean.ListSeriesTaskFeeByKpyBean;
import com.valnovan.manage.ui.view.CTotalIncidentalsView;
import com.valnovan.manage.utils.NetEngine;

/**
 * Loads and submits fee records for a task series, passing each result straight to the view.
 */
public class CTotalIncidentalsPresenter extends BasePresenter<CTotalIncidentalsView> {


    /**
     * The response data must be a ListSeriesTaskFeeByKpyBean, or the cast throws
     * ClassCastException.
     */
    public void listSeriesTaskFeeByKpy(String keyword, String beginTime, String endTime, String type) {
        requestNormalData(NetEngine.getService().listSeriesTaskFeeByKpy(keyword, beginTime, endTime, type), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.listSeriesTaskFeeByKpy((ListSeriesTaskFeeByKpyBean) res.getData());
                return false;
            }
        });
    }



    /**
     * All fourteen values are strings passed in the order the service declares them. Swapping two
     * of them still compiles, so keep this order matched to the service.
     */
    public void staffWriteFee(String addDetail,
                              String lodgeMoney,
                              String needDay,
                              String remark,
                              String repairMoney,
                              String taskId,
                              String travelTime,
                              String trip,
                              String trueName,
                              String vehicleCost,
                              String vehicleCostTotal,
                              String weigetAll,
                              String weigetPart,
                              String weigetTotal) {
        requestNormalData(NetEngine.getService().staffWriteFee(addDetail,
                lodgeMoney,
                needDay,
                remark,
                repairMoney,
                taskId,
                travelTime,
                trip,
                trueName,
                vehicleCost,
                vehicleCostTotal,
                weigetAll,
                weigetPart,
                weigetTotal), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                // The view receives the whole response, not its data, and it arrives through
                // taskPreWriteFee.
                view.taskPreWriteFee((RES) res);
                return false;
            }
        }, true);
    }
}
