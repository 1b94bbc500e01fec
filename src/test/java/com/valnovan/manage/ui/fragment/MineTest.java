package com.valnovan.manage.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.valnovan.manage.R;
import com.valnovan.manage.support.Screens;
import com.valnovan.manage.support.StandIn;
import com.valnovan.manage.ui.activity.MainActivity;
import com.valnovan.manage.ui.activity.MemberRightsActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The Mine tab: changing the nickname, and the membership gate in front of the paid menus. */
@RunWith(RobolectricTestRunner.class)
public class MineTest {

    private static final String MARKET = "\"isCreateMarket\":\"0\",\"address\":{\"addressId\":\"9\",\"name\":\"寿光市场\",\"address\":\"寿光市农产品物流园\"}";

    @Rule
    public StandIn standIn = new StandIn();

    @Before
    public void setUp() {
        Screens.enableClicks();
    }

    private MainActivity openMine(String name, String vipStatus) {
        standIn.answer("/tapi/user/userInfo", "0", "成功", "{\"token\":\"srv-token\",\"userName\":\"" + name
                + "\",\"role\":\"1\",\"vipStatus\":\"" + vipStatus + "\"," + MARKET + "}");
        MainActivity main = Screens.start(MainActivity.class);
        main.findViewById(R.id.tv_tab_mine).performClick();
        Screens.idleUntil(() -> ((TextView) main.findViewById(R.id.tv_name)).getText().toString().equals(name));
        return main;
    }

    @Test
    public void aNewNicknameIsSavedAndTheProfileReloaded() {
        MainActivity main = openMine("张建国", "1");

        main.findViewById(R.id.tv_name).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText nickname = dialog.findViewById(R.id.edt_nickname);
        assertEquals("张建国", nickname.getText().toString());
        nickname.setText(" 老张 ");
        standIn.answer("/tapi/user/userInfo", "0", "成功", "{\"token\":\"srv-token\",\"userName\":\"老张\","
                + "\"role\":\"1\",\"vipStatus\":\"1\"," + MARKET + "}");
        dialog.findViewById(R.id.tv_sure).performClick();
        Screens.idleUntil(() -> ((TextView) main.findViewById(R.id.tv_name)).getText().toString().equals("老张"));

        assertEquals("老张", standIn.server.last("/tapi/user/my/edit").field("userName"));
        assertEquals("", standIn.server.last("/tapi/user/my/edit").field("phonenumber"));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void aNonMemberIsStoppedAtTheGateAndOfferedMembership() {
        MainActivity main = openMine("张建国", "0");
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();

        main.findViewById(R.id.ll_farmer).performClick();

        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog != null && dialog.isShowing());
        assertEquals("很抱歉，该功能仅支持会员使用！", ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString());

        dialog.findViewById(R.id.tv_sure).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MemberRightsActivity.class.getName(), next.getComponent().getClassName());
    }
}
