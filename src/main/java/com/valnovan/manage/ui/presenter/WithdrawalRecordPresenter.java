/*
 * Requests withdrawal records for one month and forwards them to WithdrawalRecordView through its
 * getWithdrawList method.
 */
package com.valnovan.manage.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.manage.ui.bean.WithdrawalRecordBean;
import com.valnovan.manage.ui.view.WithdrawalRecordView;
import com.valnovan.manage.utils.NetEngine;

public class WithdrawalRecordPresenter extends BasePresenter<WithdrawalRecordView>
{
    /**
     * Fetches withdrawal records for queryMonth, sent as given. The data must be a
     * WithdrawalRecordBean.
     */
    public void getWithdrawList(String queryMonth)
    {
        requestNormalData(NetEngine.getService().getWithdrawList(queryMonth), new OnAcceptResListener()
        {
            @Override
            public boolean onResAccept(Res res)
            {
                // The view field is read when the reply arrives, not when the request was made.
                // The callback returns false, like every other callback in these presenters.
                view.getWithdrawList((WithdrawalRecordBean) res.getData());
                return false;
            }
        });
    }
}
