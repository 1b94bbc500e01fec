/*
 * Checks both login screens against the StandIn server. Each successful login must open the main
 * screen, send the right fields and store the returned token, and a malformed phone number must
 * stop the code request. setUp answers both login paths with the same user. The one-click carrier
 * values are passed in as system properties, and tearDown removes them so they don't carry over
 * into later tests in the same JVM.
 */
package com.valnovan.manage.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.cloud.utils.SPUtil;
import com.netease.nis.quicklogin.QuickLogin;
import com.valnovan.manage.R;
import com.valnovan.manage.constants.SPManager;
import com.valnovan.manage.support.Screens;
import com.valnovan.manage.support.StandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.StandInServer;

/** One-click carrier login and the SMS login. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Rule
    public StandIn standIn = new StandIn();

    @Before
    public void setUp() {
        Screens.enableClicks();
        // Both logins get the same user answer, and the checks below expect its stored token to be
        // srv-token.
        standIn.answer("/tapi/user/flashVerify/login", "0", "成功", StartTest.USER);
        standIn.answer("/tapi/user/sms/login", "0", "成功", StartTest.USER);
    }

    @After
    public void tearDown() {
        System.clearProperty(QuickLogin.TOKEN_SETTING);
        System.clearProperty(QuickLogin.ACCESS_CODE_SETTING);
    }

    @Test
    public void oneClickLoginSendsTheCarrierTokenAndOpensTheMainScreen() {
        // The carrier token and access code are set under QuickLogin's property keys and must
        // reach the server as flashToken and flashAccessToken.
        System.setProperty(QuickLogin.TOKEN_SETTING, "yd-token");
        System.setProperty(QuickLogin.ACCESS_CODE_SETTING, "access-1");
        OneKeyLoginActivity login = Screens.start(OneKeyLoginActivity.class);

        // The policy box is ticked before the login tap in both success cases.
        login.findViewById(R.id.iv_agree_policy).performClick();
        login.findViewById(R.id.tv_one_key_login).performClick();

        // followNext must return the screen the login started, and that screen must be the main
        // screen.
        assertTrue(Screens.followNext() instanceof MainActivity);
        StandInServer.Call call = standIn.server.last("/tapi/user/flashVerify/login");
        assertEquals("yd-token", call.field("flashToken"));
        assertEquals("access-1", call.field("flashAccessToken"));
        assertEquals("srv-token", SPUtil.getString(SPManager.TOKEN));
    }

    @Test
    public void smsLoginSendsPhoneAndCodeAndStoresTheToken() {
        PhoneLoginActivity login = Screens.start(PhoneLoginActivity.class);
        ((EditText) login.findViewById(R.id.edt_phone)).setText("13800138000");
        ((EditText) login.findViewById(R.id.edt_code)).setText("2468");
        login.findViewById(R.id.iv_agree_policy).performClick();

        login.findViewById(R.id.tv_login).performClick();

        assertTrue(Screens.followNext() instanceof MainActivity);
        StandInServer.Call call = standIn.server.last("/tapi/user/sms/login");
        assertEquals("13800138000", call.field("phone"));
        assertEquals("2468", call.field("verificationCode"));
        assertEquals("srv-token", SPUtil.getString(SPManager.TOKEN));
        // The SMS login also stores a user type, which is expected to be "1".
        assertEquals("1", SPUtil.getString(SPManager.TYPE));
    }

    @Test
    public void aBadPhoneNumberIsRefusedAndNoCodeIsSent() {
        PhoneLoginActivity login = Screens.start(PhoneLoginActivity.class);
        ((EditText) login.findViewById(R.id.edt_phone)).setText("1380013");

        // 1380013 has only 7 digits, so the tap for a code must only show the toast; last returns
        // null because no sendSms call was recorded.
        login.findViewById(R.id.tv_get_code).performClick();
        Screens.settle();

        assertEquals(login.getString(R.string.please_input_correct_phone), ShadowToast.getTextOfLatestToast());
        assertNull(standIn.server.last("/tapi/user/sendSms"));
    }
}
