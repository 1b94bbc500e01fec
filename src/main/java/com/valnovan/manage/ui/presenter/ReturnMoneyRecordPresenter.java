package com.valnovan.manage.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.manage.ui.view.ReturnMoneyRecordView;
import com.valnovan.manage.utils.NetEngine;

import java.util.ArrayList;

public class ReturnMoneyRecordPresenter extends BasePresenter<ReturnMoneyRecordView> {
    /**
     * Fetches the return-money records for one orderNo. Because the cast is to a raw ArrayList,
     * element types are not checked.
     */
    public void returnMoneyRecord(String orderNo){
        requestNormalData(NetEngine.getService().returnMoneyRecord(orderNo), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.returnMoneyRecord((ArrayList) res.getData());
                return false;
            }
        },true);
    }
}
