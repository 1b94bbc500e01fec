package com.valnovan.manage.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.manage.ui.bean.BossClassifyChartBean;
import com.valnovan.manage.ui.view.StatisticsDetailView;
import com.valnovan.manage.utils.NetEngine;

public class StatisticsDetailPresenter extends BasePresenter<StatisticsDetailView> {
    /**
     * Parameter order is amountType, brandId, categoryId, customerId, endDate, goodsId, startDate,
     * userId, matching the service call. Note that endDate comes before startDate.
     */
    public void bossClassifyChart(String amountType, String brandId, String categoryId, String customerId,
                                  String endDate, String goodsId, String startDate, String userId) {
        requestNormalData(NetEngine.getService().bossClassifyChart(amountType, brandId, categoryId, customerId,
                endDate, goodsId, startDate, userId), new OnAcceptResListener() {
                    @Override
                    public boolean onResAccept(Res res) {
                        view.bossClassifyChart((BossClassifyChartBean) res.getData());
                        return false;
                    }
                });
    }
}
