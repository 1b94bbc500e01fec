/*
 * Fetches the two option lists a filter view offers, category names and boss names, each in its
 * own request through requestNormalData. Each listener casts the generic Res to a typed RES and
 * passes the list to the matching FilterView method. The two calls share no state and may run in
 * either order.
 */
package com.valnovan.manage.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.manage.constants.RES;
import com.valnovan.manage.ui.bean.OrderBossNameBean;
import com.valnovan.manage.ui.bean.OrderCategoryNameBean;
import com.valnovan.manage.ui.view.FilterView;
import com.valnovan.manage.utils.NetEngine;

import java.util.ArrayList;

public class FilterPresenter extends BasePresenter<FilterView> {

    public void orderCategoryNames(){
        requestNormalData(NetEngine.getService().orderCategoryNames(), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                // The cast is unchecked, so a different element type fails only when the view
                // reads it.
                RES<ArrayList<OrderCategoryNameBean>> res1=(RES<ArrayList<OrderCategoryNameBean>>)res;
                // The list is forwarded as returned, so the view handles any null or empty case.
                view.orderCategoryNames(res1.getData());
                return false;
            }
        });
    }

    public void orderBossNames(){
        requestNormalData(NetEngine.getService().orderBossNames(), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                RES<ArrayList<OrderBossNameBean>> res1=(RES<ArrayList<OrderBossNameBean>>)res;
                view.orderBossNames(res1.getData());
                return false;
            }
        });
    }
}
