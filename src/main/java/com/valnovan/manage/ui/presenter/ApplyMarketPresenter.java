/*
 * Fetches, creates, edits and leaves a market for the apply-market view. Each method sends one
 * request through the inherited requestNormalData and passes the result to the view method with
 * the same name. marketDetail is the only request sent without the true flag.
 */
package com.valnovan.manage.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.manage.constants.RES;
import com.valnovan.manage.ui.bean.MarketAddBean;
import com.valnovan.manage.ui.bean.MarketDetailBean;
import com.valnovan.manage.ui.view.ApplyMarketView;
import com.valnovan.manage.utils.NetEngine;

public class ApplyMarketPresenter extends BasePresenter<ApplyMarketView> {

    /**
     * Sends no arguments. The view receives res.getData() cast to MarketDetailBean.
     */
    public void marketDetail() {
        requestNormalData(NetEngine.getService().marketDetail(), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.marketDetail((MarketDetailBean) res.getData());
                return false;
            }
        });
    }

    /**
     * Sends no parameters. The view receives the whole response as RES.
     */
    public void quitMarket() {
        requestNormalData(NetEngine.getService().quitMarket(), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.quitMarket((RES) res);
                return false;
            }
        }, true);
    }

    /**
     * The caller must serialize addressJson beforehand. marketEdit passes the whole RES to the
     * view, but marketAdd passes only the data, cast to MarketAddBean.
     */
    public void marketAdd(String deptName, String phone, String addressJson, String leader) {
        requestNormalData(NetEngine.getService().marketAdd(deptName, phone, addressJson, leader), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.marketAdd((MarketAddBean) res.getData());
                return false;
            }
        }, true);
    }

    public void marketEdit(String deptName, String phone, String addressJson, String leader) {
        requestNormalData(NetEngine.getService().marketEdit(deptName, phone, addressJson, leader), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.marketEdit((RES) res);
                return false;
            }
        }, true);
    }

}
