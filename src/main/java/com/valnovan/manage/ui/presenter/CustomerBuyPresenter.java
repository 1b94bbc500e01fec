/*
 * Pages through purchase records filtered by the view's parameters, and lets the view reject a
 * purchase by bidNo.
 */
package com.valnovan.manage.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.RLRVPresenter;
import com.valnovan.manage.constants.RES;
import com.valnovan.manage.ui.view.CustomerBuyView;
import com.valnovan.manage.utils.NetEngine;

import java.util.Map;

public class CustomerBuyPresenter extends RLRVPresenter<CustomerBuyView> {
    @Override
    public void getData() {
        // Reads status and keyWords from the view's parameter map, and a missing key gives null,
        // which is forwarded unchanged; page and pageSize are sent as decimal strings, so page 2
        // becomes "2".
        Map<String, String> map = (Map<String, String>) view.getParams_2();
        String status = map.get("status");
        String keyWords = map.get("keyWords");
        requestNormalListData(NetEngine.getService().getPurchaseList(status, keyWords, page + "", pageSize + ""));
    }

    public void purchaseReject(String bidNo) {
        requestNormalData(NetEngine.getService().purchaseReject(bidNo), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.purchaseReject((RES) res);
                return false;
            }
        }, true);
    }
}
