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
     * Loads the entry by tempNo, and the view gets it as TempDetailBean.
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
    public void orderEdit(String itemId,String customerId,String categoryId,String price,String quantity,String remark,String producedAt,String expiredAt) {
        // Takes eight positional strings with producedAt and expiredAt last, so a swapped pair
        // still compiles and sends the wrong dates.
        requestNormalData(NetEngine.getService().orderEdit(itemId,customerId,categoryId, price, quantity, remark, producedAt, expiredAt), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.orderEdit((RES) res);
                return false;
            }
        }, true);
    }
}
