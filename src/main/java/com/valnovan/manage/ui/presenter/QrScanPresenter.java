/*
 * Looks up a record by uuid, phone and bossBossId, then sends either the found result or the
 * failure to the scan view.
 */
package com.valnovan.manage.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.OnFailListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.manage.constants.RES;
import com.valnovan.manage.ui.bean.BossBossSearchBean;
import com.valnovan.manage.ui.view.QrScanView;
import com.valnovan.manage.utils.NetEngine;

public class QrScanPresenter extends BasePresenter<QrScanView> {
    public void bossBossSearch(String uuid, String phone, String bossBossId) {
        // On acceptance, the data is cast to BossBossSearchBean for view.bossBossSearch.
        requestNormalData(NetEngine.getService().bossBossSearch(uuid, phone, bossBossId), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.bossBossSearch((BossBossSearchBean) res.getData());
                return false;
            }
        }, new OnFailListener() {
            @Override
            public void onFail(Res res) {
                view.fail((RES) res);
            }
        }, true);
    }
}
