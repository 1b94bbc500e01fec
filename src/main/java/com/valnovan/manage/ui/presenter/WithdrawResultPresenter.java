/*
 * Loads one withdrawal's details by id and passes the response data, cast to WithdrawDetailBean,
 * to the bound view.
 */
package com.valnovan.manage.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.manage.ui.bean.WithdrawDetailBean;
import com.valnovan.manage.ui.view.WithdrawResultView;
import com.valnovan.manage.utils.NetEngine;

public class WithdrawResultPresenter extends BasePresenter<WithdrawResultView>
{
    public void withdrawDetail(String withDrawId)
    {
        // The id is forwarded unchanged; as with withdrawApply, requestNormalData receives an
        // extra true argument.
        requestNormalData(NetEngine.getService().withdrawDetail(withDrawId), new OnAcceptResListener()
        {
            @Override
            public boolean onResAccept(Res res)
            {
                view.withdrawDetail((WithdrawDetailBean) res.getData());
                return false;
            }
        }, true);
    }
}
