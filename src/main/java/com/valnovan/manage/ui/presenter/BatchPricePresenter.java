/*
 * Loads the paged order list for batch pricing and submits a price offer for one order. getData is
 * the RLRVPresenter page hook, and it builds the list query from the view's parameter map plus the
 * inherited page and pageSize. orderOffer reports its returned data to the view as OrderOfferBean.
 */
package com.valnovan.manage.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.RLRVPresenter;
import com.valnovan.manage.ui.bean.OrderOfferBean;
import com.valnovan.manage.ui.view.BatchPriceView;
import com.valnovan.manage.utils.NetEngine;

import java.util.Map;

public class BatchPricePresenter extends RLRVPresenter<BatchPriceView> {

    @Override
    public void getData() {
        // Reads keyWords, startDate, endDate and categoryName. Any missing entry becomes null.
        // keyWords is sent in the phone slot of orderList.
        Map params = (Map) view.getParams_2();
        String phone = (String) params.get("keyWords");
        String gmtBegin = (String) params.get("startDate");
        String gmtEnd = (String) params.get("endDate");
        String categoryName = (String) params.get("categoryName");

        // The remaining orderList arguments are fixed string literals or empty strings, so this
        // screen always sends the same filters apart from the four read above. The listener does
        // nothing but return false.
        requestNormalListData(NetEngine.getService().orderList(gmtBegin, gmtEnd, "", phone, page + "", pageSize + "", "2", "0", "", "", "", "", "", "", "", "", categoryName, "", "", "1"), new OnAcceptResListener() {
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

}
