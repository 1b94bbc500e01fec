/*
 * Backs a paged list of orders. getData builds the order query from filters in the view's map. The
 * other methods make an offer, delete an order, or load category and customer lists. Each one
 * passes either the reply's data or the whole response to a ToOffView callback.
 */
package com.valnovan.manage.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.RLRVPresenter;
import com.valnovan.manage.constants.RES;
import com.valnovan.manage.ui.bean.OrderOfferBean;
import com.valnovan.manage.ui.view.ToOffView;
import com.valnovan.manage.utils.NetEngine;

import java.util.ArrayList;
import java.util.Map;

public class ToOffPresenter extends RLRVPresenter<ToOffView> {


    @Override
    public void getData() {
        // Only five map entries are read: keywords, the two dates, categoryName and customerId.
        // Every other argument of the orderList call is fixed in code.
        Map<String, String> params = (Map<String, String>) view.getParams_2();
        String keyWords = params.get("keyWords");
        String startDate = params.get("startDate");
        String endDate = params.get("endDate");
        String categoryName = params.get("categoryName");
        String customerId = params.get("customerId");


        // orderList takes twenty arguments. page and pageSize fill the fifth and sixth slots, and
        // "2", "0" and the final "1" are constants. The remaining unused slots are sent as empty
        // strings.
        requestNormalListData(NetEngine.getService().orderList(startDate, endDate, "", keyWords, page + "", pageSize + "", "2", "0", customerId, "", "", "", "", "", "", "", categoryName, "", "", "1"), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                return false;
            }
        });
    }

    public void orderOffer(String orderId, String price, String payType) {
        requestNormalData(NetEngine.getService().orderOffer(orderId, price, payType), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.orderOffer((OrderOfferBean) res.getData());
                return false;
            }
        }, true);
    }

    public void orderDelete(String orderNo) {
        requestNormalData(NetEngine.getService()
                .orderDelete(orderNo), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.orderDelete((RES) res);
                return false;
            }
        }, true);
    }

    public void categoryList() {
        requestNormalData(NetEngine.getService()
                .marketCategoryList(""), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.categoryList((ArrayList) res.getData());
                return false;
            }
        });
    }

    public void customerList() {
        // Customers come from a single request with the fixed arguments "1" and "1000", rather
        // than through RLRVPresenter paging.
        requestNormalData(NetEngine.getService().customerList("", "1", "1000"), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.customerList((ArrayList) res.getData());
                return false;
            }
        });
    }
}
