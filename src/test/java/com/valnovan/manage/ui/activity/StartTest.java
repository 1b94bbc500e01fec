/*
 * Starts the splash screen under different saved states and checks which screen follows and what
 * was sent. A saved token makes the splash load the user with a Bearer header and open the main
 * screen. No token opens the login with no server call, and an error answer clears the token and
 * returns to the login. The last test reruns App.onCreate with consent and a session saved and the
 * PushAgent properties set. A banner shows before the splash, the push token goes with the user
 * load, and the banner opens the message list.
 */
package com.valnovan.manage.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cloud.utils.SPUtil;
import com.umeng.message.PushAgent;
import com.valnovan.manage.App;
import com.valnovan.manage.R;
import com.valnovan.manage.constants.SPManager;
import com.valnovan.manage.support.Screens;
import com.valnovan.manage.support.StandIn;
import com.valnovan.manage.ui.bean.MsgBean;
import com.valnovan.manage.ui.collection.ToastActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The launcher: a saved session goes to the main screen, none or an expired one to the login; with
 * the privacy consent given the app registers for push.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * User payload; its token "srv-token" differs from the saved tokens the tests set, so a
     * request's header shows which one was used.
     */
    static final String USER = "{\"token\":\"srv-token\",\"userName\":\"张建国\",\"phone\":\"13800138000\","
            + "\"role\":\"1\",\"vipStatus\":\"1\",\"isCreateMarket\":\"0\"}";

    @Rule
    public StandIn standIn = new StandIn();

    /**
     * System properties are process-wide, so all three push settings are cleared after each test
     * to keep them out of later ones.
     */
    @After
    public void tearDown() {
        System.clearProperty(PushAgent.TOKEN_SETTING);
        System.clearProperty(PushAgent.TITLE_SETTING);
        System.clearProperty(PushAgent.TEXT_SETTING);
    }

    @Test
    public void aSavedTokenLoadsTheUserAndOpensTheMainScreen() {
        SPUtil.putString(SPManager.TOKEN, "saved-token");
        standIn.answer("/tapi/user/userInfo", "0", "成功", USER);

        Screens.start(SplashActivity.class);
        Activity next = Screens.followNext();

        assertTrue(next instanceof MainActivity);
        assertEquals("张建国", App.getInstance().userInfo.userName);
        // The header carries the saved token rather than the one in the answer, because the
        // request is built from what was stored before the answer arrived.
        assertEquals("Bearer saved-token", standIn.server.last("/tapi/user/userInfo").header("Authorization"));
    }

    @Test
    public void withoutATokenTheLoginScreenOpensAndNothingIsAsked() {
        Screens.start(SplashActivity.class);

        assertTrue(Screens.followNext() instanceof OneKeyLoginActivity);
        // No recorded calls at all: without a token the splash must not load the user.
        assertEquals(0, standIn.server.calls().size());
    }

    @Test
    public void anExpiredSessionDropsTheTokenAndReturnsToTheLogin() {
        SPUtil.putString(SPManager.TOKEN, "old-token");
        // An error code with a message and no data, in place of the success answer.
        standIn.answer("/tapi/user/userInfo", "1004", "登录已失效", null);

        Screens.start(SplashActivity.class);

        assertTrue(Screens.followNext() instanceof OneKeyLoginActivity);
        // The error answer must clear the saved token, read back as an empty string.
        assertEquals("", SPUtil.getString(SPManager.TOKEN));
    }

    @Test
    public void withTheConsentGivenThePushTokenGoesWithTheUserLoadAndAPushedMessageOpensTheMessages() {
        System.setProperty(PushAgent.TOKEN_SETTING, "push-token");
        System.setProperty(PushAgent.TITLE_SETTING, "会员到期提醒");
        System.setProperty(PushAgent.TEXT_SETTING, "您的会员将于3天后到期");
        SPUtil.putBoolean(SPManager.ALLOW_PRIVACY, true);
        SPUtil.putString(SPManager.TOKEN, "saved-token");
        standIn.answer("/tapi/user/userInfo", "0", "成功", USER);
        standIn.server.answer("/tapi/msg/list", MsgTest.LIST);
        Screens.enableClicks();

        // The app starts again, now with the consent and the session saved; the push service
        // answers, and sends its message, before the launcher shows.
        App.getInstance().onCreate();
        // The banner comes from the push message sent during onCreate, before any splash is
        // started.
        ToastActivity banner = (ToastActivity) Screens.followNext();
        assertEquals("会员到期提醒", ((TextView) banner.findViewById(R.id.tv_assist_toast_title)).getText().toString());
        assertEquals("您的会员将于3天后到期", ((TextView) banner.findViewById(R.id.tv_assist_toast_content)).getText().toString());

        Screens.start(SplashActivity.class);
        // Waiting for exactly one user call keeps the last() below from reading a different
        // request.
        Screens.idleUntil(() -> standIn.server.count("/tapi/user/userInfo") == 1);
        assertEquals("push-token", standIn.server.last("/tapi/user/userInfo").field("deviceToken"));
        assertTrue(Screens.followNext() instanceof MainActivity);

        // The banner started before the splash still responds after the main screen opens, and
        // leads to the list answered with MsgTest.LIST.
        banner.findViewById(R.id.lay).performClick();
        RecyclerView list = Screens.followNext().findViewById(R.id.iRecyclerView);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        Screens.idleUntil(() -> adapter.getData().size() == 2);
        assertEquals("会员到期提醒", ((MsgBean) adapter.getData().get(0)).msgTitle);
    }
}
