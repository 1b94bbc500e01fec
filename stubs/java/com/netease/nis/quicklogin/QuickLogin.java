/*
 * Stand-in for the NetEase one-click (carrier) login SDK, which is a carrier sign-in service and
 * can't be had here. It hands the app the carrier token from a setting on this machine: the system
 * properties "quicklogin.token" (the SDK token) and "quicklogin.accessCode" (the carrier's access
 * code), and "quicklogin.mobile" for the masked number. Without a token, every call fails, as on a
 * phone with no SIM card. Answers are posted to the main thread.
 */
package com.netease.nis.quicklogin;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.netease.nis.quicklogin.listener.QuickLoginPreMobileListener;
import com.netease.nis.quicklogin.listener.QuickLoginTokenListener;

public class QuickLogin {

    public static final String TOKEN_SETTING = "quicklogin.token";
    public static final String ACCESS_CODE_SETTING = "quicklogin.accessCode";
    public static final String MOBILE_SETTING = "quicklogin.mobile";
    static final String NO_CARRIER = "未检测到可用的运营商网络";

    private static QuickLogin instance;

    private final Handler handler = new Handler(Looper.getMainLooper());

    private QuickLogin() {
    }

    public static synchronized QuickLogin getInstance(Context context, String businessId) {
        if (instance == null) {
            instance = new QuickLogin();
        }
        return instance;
    }

    /** Looks up the masked number of this phone. */
    public void prefetchMobileNumber(final QuickLoginPreMobileListener listener) {
        final String token = System.getProperty(TOKEN_SETTING, "");
        final String mobile = System.getProperty(MOBILE_SETTING, "");
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (token.isEmpty()) {
                    listener.onGetMobileNumberError(token, NO_CARRIER);
                } else {
                    listener.onGetMobileNumberSuccess(token, mobile);
                }
            }
        });
    }

    /** Asks the carrier for the token that the business server exchanges for a login. */
    public void onePass(final QuickLoginTokenListener listener) {
        final String token = System.getProperty(TOKEN_SETTING, "");
        final String accessCode = System.getProperty(ACCESS_CODE_SETTING, "");
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (token.isEmpty()) {
                    listener.onGetTokenError(token, NO_CARRIER);
                } else {
                    listener.onGetTokenSuccess(token, accessCode);
                }
            }
        });
    }
}
