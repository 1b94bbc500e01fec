package com.valnovan.manage;

import com.cloud.common.BaseApp;
import com.cloud.utils.SPUtil;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.umeng.commonsdk.UMConfigure;
import com.valnovan.manage.constants.Constant;
import com.valnovan.manage.constants.SPManager;
import com.valnovan.manage.ui.bean.LoginInfoBean;
import com.valnovan.manage.wxapi.WeChatUtil;

/**
 * The application. It holds the logged-in user and sets up Umeng; the statistics start only once
 * the privacy policy has been accepted (PhoneLoginActivity stores allow_privacy).
 */
public class App extends BaseApp {

    public static final String UMENG_PUSH_SECRET = "YOUR_UMENG_PUSH_SECRET";

    /**
     * The logged-in user, set when the user info is loaded.
     */
    public LoginInfoBean userInfo;
    /**
     * "1" when no payment password has been set.
     */
    public String isPwd;
    public boolean isTemporary;
    /**
     * WeChat, registered when the app starts.
     */
    public static IWXAPI wxapi;

    public static App getInstance() {
        return (App) BaseApp.getInstance();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        new WeChatUtil().init(this);
        UMConfigure.preInit(this, Constant.UMENG_APP_KEY, Constant.CHANNEL);
        if (SPUtil.getBoolean(SPManager.ALLOW_PRIVACY)) {
            UMConfigure.init(this, Constant.UMENG_APP_KEY, Constant.CHANNEL, UMConfigure.DEVICE_TYPE_PHONE, UMENG_PUSH_SECRET);
        }
    }
}
