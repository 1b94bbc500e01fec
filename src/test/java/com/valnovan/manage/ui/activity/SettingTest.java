/*
 * Logs out end to end. The main screen starts with a user answer and the Mine tab is opened.
 * Settings is reached through its icon, and the exit button must open the one-key login, clear the
 * saved token, show the success toast and finish both earlier screens.
 */
package com.valnovan.manage.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cloud.utils.SPUtil;
import com.valnovan.manage.App;
import com.valnovan.manage.R;
import com.valnovan.manage.constants.SPManager;
import com.valnovan.manage.support.Screens;
import com.valnovan.manage.support.StandIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Settings, opened from the Mine tab: logging out. */
@RunWith(RobolectricTestRunner.class)
public class SettingTest {

    @Rule
    public StandIn standIn = new StandIn();

    @Test
    public void loggingOutDropsTheTokenAndLeavesOnlyTheLoginScreen() {
        Screens.enableClicks();
        standIn.answer("/tapi/user/userInfo", "0", "成功", MainActivityTest.USER);
        MainActivity main = Screens.start(MainActivity.class);
        main.findViewById(R.id.tv_tab_mine).performClick();
        Screens.idleUntil(() -> App.getInstance().userInfo != null);
        // Both the main screen and the Mine tab load the user; their answers are in before logging out.
        Screens.settle();
        // The token from the user answer was saved, so the later empty value shows the logout
        // cleared it.
        assertEquals("srv-token", SPUtil.getString(SPManager.TOKEN));

        main.findViewById(R.id.iv_setting).performClick();
        SettingActivity settings = (SettingActivity) Screens.followNext();
        settings.findViewById(R.id.tv_exit).performClick();

        assertTrue(Screens.followNext() instanceof OneKeyLoginActivity);
        assertEquals("", SPUtil.getString(SPManager.TOKEN));
        assertEquals("退出成功", ShadowToast.getTextOfLatestToast());
        // Both must be finishing, so going back from the login reaches neither.
        assertTrue(main.isFinishing() && settings.isFinishing());
    }
}
