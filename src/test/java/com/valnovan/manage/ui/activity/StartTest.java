package com.valnovan.manage.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.cloud.utils.SPUtil;
import com.valnovan.manage.App;
import com.valnovan.manage.constants.SPManager;
import com.valnovan.manage.support.Screens;
import com.valnovan.manage.support.StandIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The launcher: a saved session goes to the main screen, none or an expired one to the login. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    static final String USER = "{\"token\":\"srv-token\",\"userName\":\"张建国\",\"phone\":\"13800138000\","
            + "\"role\":\"1\",\"vipStatus\":\"1\",\"isCreateMarket\":\"0\"}";

    @Rule
    public StandIn standIn = new StandIn();

    @Test
    public void aSavedTokenLoadsTheUserAndOpensTheMainScreen() {
        SPUtil.putString(SPManager.TOKEN, "saved-token");
        standIn.answer("/tapi/user/userInfo", "0", "成功", USER);

        Screens.start(SplashActivity.class);
        Activity next = Screens.followNext();

        assertTrue(next instanceof MainActivity);
        assertEquals("张建国", App.getInstance().userInfo.userName);
        assertEquals("Bearer saved-token", standIn.server.last("/tapi/user/userInfo").header("Authorization"));
    }

    @Test
    public void withoutATokenTheLoginScreenOpensAndNothingIsAsked() {
        Screens.start(SplashActivity.class);

        assertTrue(Screens.followNext() instanceof OneKeyLoginActivity);
        assertEquals(0, standIn.server.calls().size());
    }

    @Test
    public void anExpiredSessionDropsTheTokenAndReturnsToTheLogin() {
        SPUtil.putString(SPManager.TOKEN, "old-token");
        standIn.answer("/tapi/user/userInfo", "1004", "登录已失效", null);

        Screens.start(SplashActivity.class);

        assertTrue(Screens.followNext() instanceof OneKeyLoginActivity);
        assertEquals("", SPUtil.getString(SPManager.TOKEN));
    }
}
