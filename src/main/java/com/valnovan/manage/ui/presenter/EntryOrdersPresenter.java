/*
 * Pages entry orders by keyword and category and removes a temporary order. It also loads the
 * category and boss name lists, each as a raw ArrayList.
 */
package com.valnovan.manage.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.RLRVPresenter;
import com.valnovan.manage.constants.RES;
import com.valnovan.manage.ui.view.EntryOrdersView;
import com.valnovan.manage.utils.NetEngine;

import java.util.ArrayList;
import java.util.Map;

public class EntryOrdersPresenter extends RLRVPresenter<EntryOrdersView> {
    @Override
    public void getData() {
        // orderList is called with twenty positional strings: keyWords in slot 4, page and
        // pageSize in slots 5 and 6, the fixed value "0" in slot 7, categoryName in slot 17, the
        // fixed "1" in slot 20 and empty strings elsewhere.
        Map<String, String> map = (Map<String, String>) view.getParams_2();
        String keyWords = map.get("keyWords");
        String categoryName = map.get("categoryName");
        requestNormalListData(NetEngine.getService().orderList("", "", "", keyWords, page + "", pageSize + "", "0", "", "", "", "", "", "", "", "", "", categoryName, "", "", "1"), new OnAcceptResListener() {
            // This callback returns without passing the reply to the view.
            @Override
            public boolean onResAccept(Res res) {
                return false;
            }
        });
    }

    public void orderTempRemove(String tempNo) {
       // Removes by tempNo and hands the whole reply to the view as RES; it uses the two-argument
       // requestNormalData, without the true flag.
       requestNormalData(NetEngine.getService().orderTempRemove(tempNo), new OnAcceptResListener() {
           @Override
           public boolean onResAccept(Res res) {
               view.orderTempRemove((RES) res);
               return false;
           }
       });
    }

    /**
     * 获取商品类型
     */

    public void orderCategoryNames() {
        requestNormalData(NetEngine.getService().orderCategoryNames(), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.orderCategoryNames((ArrayList) res.getData());
                return false;
            }
        });
    }

    /**
     * 获取商家名称
     */

    public void orderBossNames() {
        requestNormalData(NetEngine.getService().orderBossNames(), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.orderBossNames((ArrayList) res.getData());
                return false;
            }
        });
    }
}
