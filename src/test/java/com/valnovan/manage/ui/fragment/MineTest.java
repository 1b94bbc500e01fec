/*
 * Robolectric tests for the Mine tab's own features: editing the nickname, cancelling the account
 * over SMS, the membership dialog for non-members, pairing a Bluetooth label printer, and a tap
 * made while the profile has not loaded. Most tests open the tab through openMine, which answers
 * the user info request with a chosen name and vipStatus and waits until that name is shown. Later
 * answers are registered before the click whose request should get them. Server calls recorded by
 * the rule's server are then checked field by field.
 */
package com.valnovan.manage.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cloud.utils.SPUtil;
import com.cloud.widget.TitleBar;
import com.valnovan.manage.R;
import com.valnovan.manage.constants.SPManager;
import com.valnovan.manage.printer.DeviceConnFactoryManager;
import com.valnovan.manage.support.Screens;
import com.valnovan.manage.support.StandIn;
import com.valnovan.manage.ui.activity.LogoutFirstActivity;
import com.valnovan.manage.ui.activity.LogoutSecondActivity;
import com.valnovan.manage.ui.activity.MainActivity;
import com.valnovan.manage.ui.activity.MemberRightsActivity;
import com.valnovan.manage.ui.activity.OneKeyLoginActivity;
import com.valnovan.manage.ui.activity.UserInfoActivity;

import java.util.Collections;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StandInServer;

/** The Mine tab: changing the nickname, cancelling the account, the membership gate in front of the paid menus, the label printer. */
@RunWith(RobolectricTestRunner.class)
public class MineTest {

    /**
     * The market part of each user info answer, appended after vipStatus so every profile in these
     * tests has the same market.
     */
    private static final String MARKET = "\"isCreateMarket\":\"0\",\"address\":{\"addressId\":\"9\",\"name\":\"寿光市场\",\"address\":\"寿光市农产品物流园\"}";

    @Rule
    public StandIn standIn = new StandIn();

    @Before
    public void setUp() {
        // Called before each test's first click.
        Screens.enableClicks();
    }

    /**
     * Starts MainActivity with a profile of this name and vipStatus ("1" member, "0" not),
     * switches to the Mine tab and returns once tv_name shows the name.
     */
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
        // Spaces around the new name are entered on purpose: the saved userName checked below has
        // none, so the name is trimmed before it is sent.
        nickname.setText(" 老张 ");
        // Registered before confirming, so the profile fetched again after the edit returns the
        // new name; tv_name only changing to it proves the reload.
        standIn.answer("/tapi/user/userInfo", "0", "成功", "{\"token\":\"srv-token\",\"userName\":\"老张\","
                + "\"role\":\"1\",\"vipStatus\":\"1\"," + MARKET + "}");
        dialog.findViewById(R.id.tv_sure).performClick();
        Screens.idleUntil(() -> ((TextView) main.findViewById(R.id.tv_name)).getText().toString().equals("老张"));

        assertEquals("老张", standIn.server.last("/tapi/user/my/edit").field("userName"));
        // The edit request carries an empty phonenumber field alongside the name.
        assertEquals("", standIn.server.last("/tapi/user/my/edit").field("phonenumber"));
        // The dialog is closed once the edit is saved.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void theAccountIsCancelledFromTheProfileWithAnSmsCodeAndTheLoginOpens() {
        // A token is stored first so that the last assertion can show that cancelling clears it to
        // "".
        SPUtil.putString(SPManager.TOKEN, "srv-token");
        MainActivity main = openMine("张建国", "1");
        // Cancelling is reached through the profile screen, then two cancel screens.
        main.findViewById(R.id.iv_portrait).performClick();
        UserInfoActivity profile = (UserInfoActivity) Screens.followNext();
        profile.findViewById(R.id.ll_account_cancel).performClick(); // 注销账户
        LogoutFirstActivity first = (LogoutFirstActivity) Screens.followNext();
        first.findViewById(R.id.tv_agree_logout).performClick();
        LogoutSecondActivity second = (LogoutSecondActivity) Screens.followNext();
        // The second screen's title bar names the account cancellation.
        assertEquals("注销账户", ((TitleBar) second.findViewById(R.id.title_bar)).getTvTitle().getText().toString());

        ((EditText) second.findViewById(R.id.edt_phone)).setText("13800138000");
        second.findViewById(R.id.tv_get_code).performClick();
        Screens.idleUntil(() -> standIn.server.count("/tapi/user/sendSms") == 1);
        assertEquals("13800138000", standIn.server.last("/tapi/user/sendSms").field("phone"));
        // The SMS request for cancelling carries type "2".
        assertEquals("2", standIn.server.last("/tapi/user/sendSms").field("type"));
        ((EditText) second.findViewById(R.id.edt_verification_code)).setText("2468");
        second.findViewById(R.id.tv_login).performClick();
        // Submitting the code opens a confirmation dialog; the cancel request is only sent from
        // its sure button.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("确定注销账户？", ((TextView) confirm.findViewById(R.id.tv_content)).getText().toString());
        confirm.findViewById(R.id.tv_sure).performClick();

        // After cancelling, the login screen opens, the request carries the phone and code,
        // MainActivity finishes and the token is emptied.
        assertTrue(Screens.followNext() instanceof OneKeyLoginActivity);
        StandInServer.Call call = standIn.server.last("/tapi/user/accountCancel");
        assertEquals("13800138000", call.field("phone"));
        assertEquals("2468", call.field("verificationCode"));
        assertTrue(main.isFinishing());
        assertEquals("", SPUtil.getString(SPManager.TOKEN));
    }

    @Test
    public void aNonMemberIsStoppedAtTheGateAndOfferedMembership() {
        MainActivity main = openMine("张建国", "0");
        // Clears activities started while opening the tab, so that the null checked below refers
        // to the farmer entry alone.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();

        main.findViewById(R.id.ll_farmer).performClick();

        // A non-member's tap starts nothing and opens the membership dialog.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog != null && dialog.isShowing());
        assertEquals("很抱歉，该功能仅支持会员使用！", ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString());

        // The dialog's sure button leads to the member rights screen.
        dialog.findViewById(R.id.tv_sure).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MemberRightsActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aPairedPrinterIsPickedFromTheListAndConnects() {
        // Permissions, an enabled adapter and one bonded device with a name are set up before the
        // tab opens, so the device list has exactly one row.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH,
                Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        BluetoothDevice printer = adapter.getRemoteDevice("00:11:22:33:44:55");
        shadowOf(printer).setName("ZH-280A");
        shadowOf(adapter).setBondedDevices(Collections.singleton(printer));
        MainActivity main = openMine("张建国", "1");
        TextView status = main.findViewById(R.id.tv_connect_status);
        // Before a device is picked, the status shows the not-connected text.
        assertEquals("未连接", status.getText().toString());

        main.findViewById(R.id.ll_bluetooth).performClick();
        Dialog list = ShadowDialog.getLatestDialog();
        RecyclerView devices = list.findViewById(R.id.rv_bluetooth);
        try {
            // Picking the only row connects; the status then shows the device name and the list
            // dialog closes.
            Screens.row(devices, 0).performClick();
            Screens.idleUntil(() -> status.getText().toString().equals("ZH-280A"));
            assertFalse(list.isShowing());
        } finally {
            // Runs even when an assertion fails, so the ports opened by the connection are closed
            // before the next test.
            DeviceConnFactoryManager.closeAllPort();
        }
    }

    @Test
    public void customerManagementTappedBeforeTheProfileLoadedOpensNothing() {
        // The profile request fails with code "1" and no data, so the profile never loads.
        standIn.answer("/tapi/user/userInfo", "1", "获取用户信息失败", null);
        MainActivity main = Screens.start(MainActivity.class);
        main.findViewById(R.id.tv_tab_mine).performClick();
        // Waits for at least two profile requests, then settles so their failures are handled
        // before the tap.
        Screens.idleUntil(() -> standIn.server.count("/tapi/user/userInfo") >= 2);
        Screens.settle();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();

        main.findViewById(R.id.ll_customer_manage).performClick(); // 客户管理
        Screens.settle();

        // With no profile, the customer management entry starts nothing, shows no dialog and does
        // not close MainActivity.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(main.isFinishing());
    }
}
