/*
 * Loads a deal template and saves edits to an order item, passing each reply to EditDealView. Both
 * calls use the true overload of requestNormalData.
 */
package com.valnovan.manage.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.manage.constants.RES;
import com.valnovan.manage.ui.bean.TempDetailBean;
import com.valnovan.manage.ui.view.EditDealView;
import com.valnovan.manage.utils.NetEngine;

public class EditDealPresenter extends BasePresenter<EditDealView> {

    /**
     * Fetches by tempNo and hands the payload on as a TempDetailBean; any other payload type fails
     * the cast.
     */
    public void tempDetail(String tempNo) {
        requestNormalData(NetEngine.getService().tempDetail(tempNo), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.tempDetail((TempDetailBean) res.getData());
                return false;
            }
        }, true);
    }

    /**
     * 修改
     */
    public void orderEdit(String itemId,String grossWeight,String tareWeight,String price,String lossRate,String grossWeightList,String tareWeightList,String farmerName) {
        // Takes eight positional strings with tareWeightList and farmerName last, so a swapped pair
        // still compiles and sends the wrong values.
        requestNormalData(NetEngine.getService().orderEdit(itemId,grossWeight,tareWeight, price, lossRate, grossWeightList, tareWeightList, farmerName), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                // The whole reply, not its data, is given to the view, so it must be an RES
                // instance.
                view.orderEdit((RES) res);
                return false;
            }
        }, true);
    }
}
