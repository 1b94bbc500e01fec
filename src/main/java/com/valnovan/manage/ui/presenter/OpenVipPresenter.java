/*
 * Starts a membership payment, or repeats one by payment record id, and hands the WeChatPayInfo
 * data payload to OpenVipView.vipToPay.
 */
package com.valnovan.manage.ui.presenter;

import com.cloud.common.mvp.BasePresenter;
import com.valnovan.manage.ui.view.OpenVipView;
import com.valnovan.manage.utils.NetEngine;
import com.valnovan.manage.wxapi.WeChatPayInfo;

public class OpenVipPresenter extends BasePresenter<OpenVipView> {
    /**
     * 执行会员支付
     */
    public void vipToPay() {
        requestNormalData(NetEngine.getService().vipToPay(), res -> {
            view.vipToPay((WeChatPayInfo) res.getData());
            return false;
        }, true);
    }

    /**
     * 重复付款
     */
    public void vipRePay(String paymentRecordId) {
        requestNormalData(NetEngine.getService().vipRePay(paymentRecordId), res -> {
            // A repeat payment reports through the same vipToPay callback as a new one, so the
            // view handles both alike.
            view.vipToPay((WeChatPayInfo) res.getData());
            return false;
        }, true);
    }
}
