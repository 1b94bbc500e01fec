/*
 * Requests one page of boss transaction details, filtered by values from the view, and passes the
 * whole response to the view as header data.
 */
package com.valnovan.manage.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.RLRVPresenter;
import com.valnovan.manage.constants.RLRES;
import com.valnovan.manage.ui.view.FarmerRecordlView;
import com.valnovan.manage.utils.NetEngine;

import java.util.Map;

/**
 * 交易明细总表P
 */
public class BossDetailPresenter extends RLRVPresenter<FarmerRecordlView> {

    @Override
    public void getData() {
        // getParams_2() must return a Map with the keys beginTime, endTime, categoryName and
        // bossId; a missing key sends null for that filter.
        Map<String,String> map = (Map<String, String>) view.getParams_2();
        String beginTime = map.get("beginTime");
        String endTime = map.get("endTime");
        String categoryName = map.get("categoryName");
        String bossId = map.get("bossId");
        requestNormalListData(NetEngine.getService().reportBossDetail(beginTime, endTime, categoryName, bossId, page + "", pageSize + ""), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.getHeadData((RLRES) res);
                return false;
            }
        });
    }

}
