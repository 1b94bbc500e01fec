/*
 * Issues three wallet requests and forwards each result to the matching WithdrawView method: one
 * submits a withdrawal, one checks a payment password and one loads wallet setup data.
 * withdrawApply passes an extra true argument to requestNormalData that the other two omit.
 */
package com.valnovan.manage.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.manage.constants.RES;
import com.valnovan.manage.ui.bean.ApplyWithdrawBean;
import com.valnovan.manage.ui.bean.WalletInitBean;
import com.valnovan.manage.ui.view.WithdrawView;
import com.valnovan.manage.utils.NetEngine;

public class WithdrawPresenter extends BasePresenter<WithdrawView>
{
    /**
     * Submits a withdrawal. The five values are passed to the service unchanged, in that order.
     */
    public void withdrawApply(String amount,String channel,String accountName,String accountNum, String bankName)
    {
        requestNormalData(NetEngine.getService().withdrawApply(amount, channel, accountName, accountNum, bankName), new OnAcceptResListener()
        {
            @Override
            public boolean onResAccept(Res res)
            {
                // The response data must be an ApplyWithdrawBean or null, otherwise the cast
                // throws ClassCastException.
                view.withdrawApply((ApplyWithdrawBean) res.getData());
                return false;
            }
        }, true);
    }

    public void checkPayPwd(String pwd)
    {
        requestNormalData(NetEngine.getService().checkPayPwd(pwd), new OnAcceptResListener()
        {
            @Override
            public boolean onResAccept(Res res)
            {
                // Unlike the other callbacks, this passes the whole response rather than its data,
                // so the response object itself must be a RES.
                view.checkPayPwd((RES) res);
                return false;
            }
        });
    }

    public void walletInit()
    {
        requestNormalData(NetEngine.getService().walletInit(), new OnAcceptResListener()
        {
            @Override
            public boolean onResAccept(Res res)
            {
                view.walletInit((WalletInitBean) res.getData());
                return false;
            }
        });
    }
}
