/*
 * Backs a single income-record screen. It can load the record, delete it, or add staff to it. Each
 * action is one service request whose result goes to the view method of the same name.
 */
package com.valnovan.manage.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.manage.constants.RES;
import com.valnovan.manage.ui.bean.IncomeDetailBean;
import com.valnovan.manage.ui.view.PartTallyBookView;
import com.valnovan.manage.utils.NetEngine;

public class PartTallyBookPresenter extends BasePresenter<PartTallyBookView> {

    /**
     * The record's data arrives cast to IncomeDetailBean.
     */
    public void incomeDetail(String id){
        requestNormalData(NetEngine.getService().incomeDetail(id), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.incomeDetail((IncomeDetailBean)res.getData());
                return false;
            }
        },true);
    }
    /**
     * Deletion reports the whole response cast to RES, not just its data.
     */
    public void incomeDelete(String id){
        requestNormalData(NetEngine.getService().incomeDelete(id), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.incomeDelete((RES)res);
                return false;
            }
        },true);
    }
    /**
     * userIds is passed as one string together with incomeNo. Unlike the other two calls here,
     * this one omits the trailing true flag.
     */
    public void incomeStaffAdd(String userIds, String incomeNo){
        requestNormalData(NetEngine.getService().incomeStaffAdd(userIds,incomeNo), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.incomeStaffAdd((RES)res);
                return false;
            }
        });
    }
}
