/*
 * Fetches category names and boss names for the underway-balance view, each sent without the true
 * flag. Both callbacks cast res.getData() to a raw ArrayList with the unchecked warning
 * suppressed. The element type is never checked here, so a wrong element shows up only where the
 * view reads the list.
 */
package com.valnovan.manage.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.manage.ui.view.BalanceUnderwayView;
import com.valnovan.manage.utils.NetEngine;

import java.util.ArrayList;

public class BalanceUnderwayPresenter extends BasePresenter<BalanceUnderwayView> {

    public void orderCategoryNames() {
        requestNormalData(NetEngine.getService().orderCategoryNames(), new OnAcceptResListener() {
            @SuppressWarnings("unchecked")
            @Override
            public boolean onResAccept(Res res) {
                view.orderCategoryNames((ArrayList) res.getData());
                return false;
            }
        });
    }

    public void orderBossNames() {
        requestNormalData(NetEngine.getService().orderBossNames(), new OnAcceptResListener() {
            @SuppressWarnings("unchecked")
            @Override
            public boolean onResAccept(Res res) {
                view.orderBossNames((ArrayList) res.getData());
                return false;
            }
        });
    }

}
