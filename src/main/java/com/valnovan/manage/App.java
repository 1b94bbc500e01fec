package com.valnovan.manage;

import android.content.Context;
import android.content.Intent;

import com.cloud.common.BaseApp;
import com.cloud.utils.SPUtil;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.entity.UMessage;
import com.valnovan.manage.constants.Constant;
import com.valnovan.manage.constants.SPManager;
import com.valnovan.manage.ui.bean.LoginInfoBean;
import com.valnovan.manage.ui.collection.ToastActivity;
import com.valnovan.manage.wxapi.WeChatUtil;

/**
 * The application. It holds the logged-in user and sets up Umeng; the statistics and push start
 * only once the privacy policy has been accepted (PhoneLoginActivity stores allow_privacy).
 */
public class App extends BaseApp {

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
            UMConfigure.init(this, Constant.UMENG_APP_KEY, Constant.CHANNEL, UMConfigure.DEVICE_TYPE_PHONE, Constant.UMENG_MESSAGE_SECRET);
            registerPush();
        }
    }

    /**
     * Keeps the push device token, which the logins and the user load send, and shows each pushed
     * message as the top banner.
     */
    private void registerPush() {
        PushAgent pushAgent = PushAgent.getInstance(this);
        pushAgent.setMessageHandler(new UmengMessageHandler() {
            @Override
            public void dealWithNotificationMessage(Context context, UMessage msg) {
                Intent intent = new Intent(context, ToastActivity.class);
                intent.putExtra("title", msg.title);
                intent.putExtra("text", msg.text);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });
        pushAgent.register(new IUmengRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                SPUtil.putString(SPManager.DEVICE_TOKEN, deviceToken);
            }

            @Override
            public void onFailure(String errCode, String errDesc) {
            }
        });
    }
}
