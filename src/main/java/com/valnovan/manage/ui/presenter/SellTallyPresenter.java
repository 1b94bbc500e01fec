/*
 * Backs the sales-tally view. It loads income for a date and customer, deletes an income entry by
 * id, and loads the customer list. Each result goes to the view method of the same name.
 */
package com.valnovan.manage.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.manage.constants.RES;
import com.valnovan.manage.ui.bean.IncomeListBean;
import com.valnovan.manage.ui.view.SellTallyView;
import com.valnovan.manage.utils.NetEngine;

import java.util.ArrayList;

public class SellTallyPresenter extends BasePresenter<SellTallyView> {

    public void incomeList(String date, String customerId) {
        // date and customerId go to the service as given, and the data is cast to IncomeListBean.
        requestNormalData(NetEngine.getService().incomeList(date, customerId), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.incomeList((IncomeListBean) res.getData());
                return false;
            }
        }, true);
    }

    public void incomeDelete(String id) {
        // Deletion reports the whole response cast to RES, as PartTallyBookPresenter does.
        requestNormalData(NetEngine.getService().incomeDelete(id), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.incomeDelete((RES) res);
                return false;
            }
        }, true);
    }

    public void customerList() {
        // Customers arrive as a raw ArrayList, and this call omits the trailing true flag.
        requestNormalData(NetEngine.getService().customerList(), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.customerList((ArrayList) res.getData());
                return false;
            }
        });
    }
}
