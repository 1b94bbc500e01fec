/*
 * Lists orders page by page, using filters from a map the view supplies, and also supports manual
 * payment, deletion and loading the category and customer lists. Each result goes to one view
 * method, and no state is kept beyond the inherited page fields.
 */
package com.valnovan.manage.ui.presenter;

import android.text.TextUtils;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.RLRVPresenter;
import com.valnovan.manage.constants.RES;
import com.valnovan.manage.constants.RLRES;
import com.valnovan.manage.ui.view.CStatementStatusView;
import com.valnovan.manage.utils.NetEngine;

import java.util.ArrayList;
import java.util.Map;

/**
 * 开单状态
 */
public class CStatementStatusPresenter extends RLRVPresenter<CStatementStatusView> {

    @Override
    public void getData() {
        // The map key categoryName is read into categoryId and the key customerId into
        // customerName; those variables then fill argument slots 17 and 9 of orderList.
        Map<String, String> map = (Map<String, String>) view.getParams_2();
        String startDate = map.get("startDate");
        String endDate = map.get("endDate");
        String farmerName = map.get("farmerName");
        String isPay = map.get("isPay");
        String categoryId = map.get("categoryName");
        String customerName = map.get("customerId");
        // orderList takes twenty positional strings: besides the filters, slot 7 is fixed at "2",
        // the last slot at "1", and most of the others are empty. The eighth argument repeats
        // isPay only when it equals "1": isPay "1" sends "1", while "0" or a null isPay sends an
        // empty string, since TextUtils.equals accepts null.
        requestNormalListData(NetEngine.getService().orderList(startDate, endDate, isPay,
                farmerName, page + "", pageSize + "", "2", TextUtils.equals("1", isPay) ? "1" : "",
                customerName, "", "", "", "", "",
                "", "", categoryId, "", "", "1"), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.orderList((RLRES) res);
                return false;
            }
        });
    }

    public void orderManualPayment(String orderNo, String payType) {
        requestNormalData(NetEngine.getService().orderManualPayment(orderNo, payType), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.orderManualPayment((RES) res);
                return false;
            }
        });
    }

    public void orderDelete(String orderId){
        requestNormalData(NetEngine.getService().orderDelete(orderId), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.orderDelete((RES) res);
                return false;
            }
        },true);
    }

    public void categoryList() {
        requestNormalData(NetEngine.getService().marketCategoryList(""), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.categoryList((ArrayList) res.getData());
                return false;
            }
        });
    }

    public void customerList() {
        // Fixed arguments mean the customer list never depends on view input.
        requestNormalData(NetEngine.getService().customerList("", "1", "1000"), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.customerList((ArrayList) res.getData());
                return false;
            }
        });
    }
}
