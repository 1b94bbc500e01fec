/*
 * Receives WeChat pay results: the shared App.wxapi parses the intent that opened the screen and
 * calls onResp, which posts the outcome on the RxBus and closes the screen.
 */
package com.valnovan.manage.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.hwangjr.rxbus.RxBus;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.valnovan.manage.App;
import com.valnovan.manage.constants.MSG;

/**
 * 微信支付结果：微信回到这个页面，结果经总线交给等待它的 OpenVipActivity。
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.wxapi.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Makes getIntent return this newer intent instead of the one that first started the
        // screen.
        setIntent(intent);
        App.wxapi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // Only ERR_OK posts PAY_SUCCESS. Any other code, failures included, posts CANCEL_PAY,
            // with the code sent as a string.
            RxBus.get().post(resp.errCode == BaseResp.ErrCode.ERR_OK ? MSG.PAY_SUCCESS : MSG.CANCEL_PAY, String.valueOf(resp.errCode));
        }
        finish();
    }
}
