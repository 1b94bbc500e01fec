package com.valnovan.manage.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.manage.ui.view.TallyRecordView;
import com.valnovan.manage.utils.NetEngine;

import java.util.ArrayList;

public class TallyRecordPresenter extends BasePresenter<TallyRecordView> {
    public void listSeriesTaskFeeLogByKpy(String seriesNo, String startDate, String endDate, String kpyId) {
        // Fixed "1" and "1000" follow kpyId. Only this one request is made, and its list goes to
        // the view as returned.
        requestNormalData(NetEngine.getService().listSeriesTaskFeeLogByKpy(seriesNo, startDate, endDate, kpyId,"1","1000"),
                new OnAcceptResListener() {
                    @Override
                    public boolean onResAccept(Res res) {
                        view.listSeriesTaskFeeLogByKpy((ArrayList) res.getData());
                        return false;
                    }
                }, true);
    }
}
