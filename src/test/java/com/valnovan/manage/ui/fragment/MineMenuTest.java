/*
 * Robolectric tests for the Mine tab's lesser entries: help, agreement, privacy and about pages,
 * the contact dialog, sharing, the member task and recent purchase requests. Each test starts from
 * setUp, which answers the user info request, opens MainActivity on the Mine tab and waits for the
 * loaded profile. Each test then clicks through the screens and checks two things: the requests
 * recorded by the rule's server and what the next screen, dialog or toast shows. Answers are
 * registered on the rule before the click that triggers their request.
 */
package com.valnovan.manage.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cloud.cons.Constants;
import com.valnovan.manage.R;
import com.valnovan.manage.support.Screens;
import com.valnovan.manage.support.StandIn;
import com.valnovan.manage.ui.activity.AboutUsActivity;
import com.valnovan.manage.ui.activity.MainActivity;
import com.valnovan.manage.ui.activity.MemberTaskActivity;
import com.valnovan.manage.ui.activity.SettingActivity;
import com.valnovan.manage.ui.activity.WebViewActivity;
import com.valnovan.manage.ui.collection.CustomerBuyActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The Mine tab's other entries: pages to read, contact and share, the member task, recent purchases. */
@RunWith(RobolectricTestRunner.class)
public class MineMenuTest {

    /**
     * Each test gets its own rule; its server is queried later through count and last to check
     * which requests were sent and with what fields.
     */
    @Rule
    public StandIn standIn = new StandIn();

    /**
     * Opened in setUp on the Mine tab, with the profile already shown.
     */
    private MainActivity main;

    @Before
    public void setUp() {
        // Called before the first click; the tests call it again before later clicks on screens
        // already clicked.
        Screens.enableClicks();
        // vipStatus is "0" here, yet every entry these tests open is reached without the
        // membership dialog.
        standIn.answer("/tapi/user/userInfo", "0", "成功", "{\"token\":\"srv-token\",\"userName\":\"张建国\",\"role\":\"1\","
                + "\"vipStatus\":\"0\",\"isCreateMarket\":\"0\",\"address\":{\"addressId\":\"9\",\"name\":\"寿光市场\"}}");
        main = Screens.start(MainActivity.class);
        main.findViewById(R.id.tv_tab_mine).performClick();
        // Waiting for the name from the answered profile proves that the Mine tab has loaded
        // before any test clicks its entries.
        Screens.idleUntil(() -> main.findViewById(R.id.tv_name) != null
                && ((TextView) main.findViewById(R.id.tv_name)).getText().toString().equals("张建国"));
    }

    /**
     * Reads the URL the page's web view last loaded, through its Robolectric shadow.
     */
    private static String webPage(WebViewActivity page) {
        return shadowOf((android.webkit.WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl();
    }

    @Test
    public void helpAgreementAndPrivacyOpenTheServersPagesAndAboutShowsTheVersion() {
        main.findViewById(R.id.ll_help).performClick();
        // The help page is the base host plus "/h5/help.html"; the cast fails if the click opened
        // another screen.
        assertEquals(Constants.getBaseHost() + "/h5/help.html", webPage((WebViewActivity) Screens.followNext()));

        // The agreement and privacy entries live on the settings screen, so both are clicked there
        // and each opens its own web page.
        main.findViewById(R.id.iv_setting).performClick();
        SettingActivity settings = (SettingActivity) Screens.followNext();
        settings.findViewById(R.id.ll_agree_policy).performClick();
        assertEquals(Constants.getBaseHost() + "/h5/agreement.html", webPage((WebViewActivity) Screens.followNext()));
        settings.findViewById(R.id.ll_privacy).performClick();
        assertEquals(Constants.getBaseHost() + "/h5/privacy.html", webPage((WebViewActivity) Screens.followNext()));
        Screens.enableClicks();
        settings.findViewById(R.id.ll_about_us).performClick();
        AboutUsActivity about = (AboutUsActivity) Screens.followNext();
        // The version line is "V" followed by the app's version name, read from the about screen's
        // own package.
        assertEquals("V" + com.cloud.utils.PackageUtils.getAppVersionName(about),
                ((TextView) about.findViewById(R.id.tv_version)).getText().toString());
    }

    @Test
    public void contactUsDialsTheServiceLineAndSharingSaysItIsNotYetPossible() {
        main.findViewById(R.id.ll_contact_us).performClick();
        // The contact entry opens a dialog rather than a screen; its phone line is both shown and
        // clickable.
        Dialog call = ShadowDialog.getLatestDialog();
        assertEquals("12345678900", ((TextView) call.findViewById(R.id.tv_phone)).getText().toString());
        call.findViewById(R.id.tv_phone).performClick();
        // Clicking the number starts a dial intent carrying a tel: URI, so the next started
        // activity is checked rather than a screen.
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:12345678900", dial.getDataString());

        Screens.enableClicks();
        main.findViewById(R.id.iv_wx_share).performClick();
        // Picking WeChat in the share dialog only shows the toast checked next.
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_wechat).performClick();
        assertEquals("暂时不能分享", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theMemberTaskIsSharedAndReportedThenShownAgain() {
        // The task detail's title fills the share count and its desc the description.
        standIn.answer("/tapi/vip/task/detail", "0", "成功", "{\"title\":\"已分享0次\",\"desc\":\"分享3次得7天会员\"}");
        main.findViewById(R.id.ll_member_task).performClick();
        MemberTaskActivity task = (MemberTaskActivity) Screens.followNext();
        TextView count = task.findViewById(R.id.tv_share_count);
        // The count is read through idleUntil because the detail arrives after the screen opens.
        Screens.idleUntil(() -> count.getText().toString().equals("已分享0次"));
        assertEquals("分享3次得7天会员", ((TextView) task.findViewById(R.id.tv_desc)).getText().toString());

        // The answer is changed before sharing, so the detail fetched again after the share
        // reports one share; the count only reaching that text proves the detail was requested
        // again.
        standIn.answer("/tapi/vip/task/detail", "0", "成功", "{\"title\":\"已分享1次\",\"desc\":\"分享3次得7天会员\"}");
        task.findViewById(R.id.tv_share).performClick();
        Screens.idleUntil(() -> count.getText().toString().equals("已分享1次"));
        // Exactly one share report is sent per tap.
        assertEquals(1, standIn.server.count("/tapi/vip/wxShare"));
    }

    @Test
    public void recentPurchasesListThePendingRequestsAndOneIsRejected() {
        // One pending request, with marketStatus "0".
        String request = "{\"bidNo\":\"B5\",\"categoryName\":\"白菜\",\"purchaseNum\":\"500斤\",\"bossNickName\":\"王建华\",\"marketStatus\":\"0\"}";
        standIn.answer("/tapi/purchase/list", "0", "成功", "{\"currentPage\":1,\"list\":[" + request + "]}");
        main.findViewById(R.id.ll_customer_buy).performClick();
        CustomerBuyActivity buys = (CustomerBuyActivity) Screens.followNext();
        RecyclerView rows = buys.findViewById(R.id.iRecyclerView);
        Screens.idleUntil(() -> ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size() == 1);
        // The list is requested with status "0".
        assertEquals("0", standIn.server.last("/tapi/purchase/list").field("status"));
        // A row's title is categoryName and purchaseNum joined by a hyphen, here "白菜-500斤".
        assertEquals("白菜-500斤", ((TextView) Screens.row(rows, 0).findViewById(R.id.tv_title)).getText().toString());

        Screens.row(rows, 0).findViewById(R.id.tv_reject).performClick();
        // Rejecting asks for confirmation; only the dialog's sure button sends the reject.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        // A second list request shows that the list reloads after the rejection; the reject
        // request carries the row's bidNo.
        Screens.idleUntil(() -> standIn.server.count("/tapi/purchase/list") == 2);
        assertEquals("B5", standIn.server.last("/tapi/purchase/reject").field("bidNo"));
        assertEquals("已拒绝", ShadowToast.getTextOfLatestToast());
    }
}
