/*
 * Requests the log list for one order through the network service and hands the response data,
 * cast to OrderLogListBean, to the bound UpdateRecordView.
 */
package com.valnovan.manage.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.manage.ui.bean.OrderLogListBean;
import com.valnovan.manage.ui.view.UpdateRecordView;
import com.valnovan.manage.utils.NetEngine;

public class UpdateRecordPresenter extends BasePresenter<UpdateRecordView>
{
    public void orderLogList( String orderId)
    {
        requestNormalData(NetEngine.getService().orderLogList(orderId), new OnAcceptResListener()
        {
            @Override
            public boolean onResAccept(Res res)
            {
                // The cast requires the response data to be an OrderLogListBean or null; any other
                // type throws ClassCastException here.
                view.orderLogList((OrderLogListBean) res.getData());
                return false;
            }
        });
    }
}
