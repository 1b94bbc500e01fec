/*
 * Lists recycled orders one page at a time, filtered by the view's keyWords, and can cancel a
 * recycled order by id.
 */
package com.valnovan.manage.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.RLRVPresenter;
import com.valnovan.manage.constants.RES;
import com.valnovan.manage.ui.view.RecycleBinView;
import com.valnovan.manage.utils.NetEngine;

import java.util.HashMap;

public class RecycleBinPresenter extends RLRVPresenter<RecycleBinView> {
    @Override
    public void getData() {
        // The parameters are cast to a raw HashMap, so the keyWords value needs its own String
        // cast. A missing key passes null to the service.
        HashMap map = (HashMap) view.getParams_2();
        String keyWords = (String) map.get("keyWords");
        // page and pageSize are inherited and become strings by concatenation; for example, page 2
        // becomes "2".
        requestNormalListData(NetEngine.getService().orderRecycleList(keyWords,
                page + "", pageSize + ""));
    }

    public void orderRecycleCancel(String id) {
        // The whole response, cast to RES, reaches view.orderRecycleCancel.
        requestNormalData(NetEngine.getService().orderRecycleCancel(id),
                new OnAcceptResListener() {
                    @Override
                    public boolean onResAccept(Res res) {
                        view.orderRecycleCancel((RES) res);
                        return false;
                    }
                }, true);
    }
}
