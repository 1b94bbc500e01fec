/*
 * Walks the membership flow from the Mine tab, through the rights screen, to opening VIP and the
 * payment records, with the StandIn server answering the offer and the records. openRights starts
 * the main screen and follows taps until the rights screen shows the price. Each paying path ends
 * either at the install-WeChat dialog, checked by assertWeChatNeededAndNothingSent, or at the pay
 * result that weChatAnswers hands back. The tests check screen text built from the answered
 * fields, the flag and path each paying route uses, and which screens close after a pay result.
 */
package com.valnovan.manage.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cloud.widget.TitleBar;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.valnovan.manage.R;
import com.valnovan.manage.constants.Constant;
import com.valnovan.manage.support.Screens;
import com.valnovan.manage.support.StandIn;
import com.valnovan.manage.ui.bean.OpenRecordBean;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Membership rights, opened from the Mine tab: the offer, opening VIP and the payment records.
 * WeChat is not installed here, so paying stops at the "install WeChat" dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class MemberRightsTest {

    /**
     * vipMonth 12 plus giftMonth 3 give the 15 months the rights screen states; amount 198 appears
     * as ¥198 and in the totals.
     */
    private static final String DETAIL = "{\"amount\":\"198\",\"vipTitle\":\"年度会员\",\"giftMonth\":3,"
            + "\"vipType\":\"2\",\"giftTitle\":\"加送3个月\",\"vipMonth\":12}";

    @Rule
    public StandIn standIn = new StandIn();

    @Before
    public void setUp() {
        Screens.enableClicks();
        // Every test gets this offer answer, while the user info differs by test and is answered
        // in openRights.
        standIn.answer("/tapi/vip/detail", "0", "成功", DETAIL);
    }

    /** Opens the rights screen from Mine, as a user with (isCreateMarket "0") or without a market. */
    private MemberRightsActivity openRights(String isCreateMarket) {
        // vipStatus is "0" in every case, and only isCreateMarket varies.
        standIn.answer("/tapi/user/userInfo", "0", "成功", "{\"token\":\"srv-token\",\"userName\":\"张建国\","
                + "\"role\":\"1\",\"vipStatus\":\"0\",\"isCreateMarket\":\"" + isCreateMarket + "\"}");
        MainActivity main = Screens.start(MainActivity.class);
        main.findViewById(R.id.tv_tab_mine).performClick();
        // The name on the Mine tab must appear before the VIP entry is tapped.
        Screens.idleUntil(() -> ((TextView) main.findViewById(R.id.tv_name)).getText().toString().equals("张建国"));
        main.findViewById(R.id.ll_open_vip).performClick();
        MemberRightsActivity rights = (MemberRightsActivity) Screens.followNext();
        // The rights screen is returned only once it shows the offer's price as ¥198.
        Screens.idleUntil(() -> text(rights, R.id.tv_money).equals("¥198"));
        return rights;
    }

    /** The payment records: VF002 unpaid, VF001 paid. */
    private void answerRecords() {
        // payDueTime is given in seconds, ten minutes ahead of now, so the unpaid record's due
        // time lies in the future.
        long due = System.currentTimeMillis() / 1000 + 600;
        // The body is written out whole: VF002 comes first with status "0" and VF001 second with
        // status "2", and the row checks rely on that order.
        standIn.server.answer("/tapi/vip/flow/list", "{\"code\":\"0\",\"msg\":\"成功\",\"data\":{\"currentPage\":1,\"list\":["
                + "{\"flowNo\":\"VF002\",\"vipTitle\":\"年度会员\",\"giftTitle\":\"加送3个月\",\"amount\":\"198\",\"vipType\":\"2\","
                + "\"status\":\"0\",\"createTime\":\"2024-05-02 09:30\",\"payDueTime\":\"" + due + "\"},"
                + "{\"flowNo\":\"VF001\",\"vipTitle\":\"年度会员\",\"giftTitle\":\"\",\"amount\":\"198\",\"vipType\":\"2\","
                + "\"status\":\"2\",\"createTime\":\"2023-05-01 08:00\",\"payDueTime\":\"0\"}]}}");
    }

    /** WeChat hands its pay result back to the app's callback screen, which closes at once. */
    private static void weChatAnswers(int errCode) {
        // The result is written into a Bundle and tagged with the SDK's token key and value, the
        // form in which MMessageActV2 delivers it.
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = RuntimeEnvironment.getApplication().getPackageName();
        // The target is the app's own wxapi.WXPayEntryActivity under its package, the class the
        // SDK addresses pay results to.
        args.targetClassName = args.targetPkgName + ".wxapi.WXPayEntryActivity";
        args.content = "weixin://sendresp?appid=" + Constant.APP_ID;
        args.bundle = bundle;
        // send must report success, and the callback screen it starts must already be finishing.
        assertTrue(MMessageActV2.send(RuntimeEnvironment.getApplication(), args));
        assertTrue(Screens.followNext().isFinishing());
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Tapping pay must show the install dialog and send no request to path; the dialog's single
     * button then opens the store page for the WeChat package.
     */
    private void assertWeChatNeededAndNothingSent(OpenVipActivity open, String path) {
        open.findViewById(R.id.tv_pay).performClick();
        Screens.settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("请先安装微信", ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString());
        assertEquals(0, standIn.server.count(path));

        dialog.findViewById(R.id.tv_sure_single).performClick();
        Intent market = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("market://details?id=com.tencent.mm", market.getDataString());
    }

    @Test
    public void openingVipShowsTheOfferAndAsksForWeChatBeforeAnyOrder() {
        // With isCreateMarket "0" the open tap leads to the OpenVip screen.
        MemberRightsActivity rights = openRights("0");
        assertEquals("年度会员", text(rights, R.id.tv_vip_title));
        // The 15 in this line is 12 months plus the 3 gift months.
        assertEquals("开通即可享受15个月优惠", text(rights, R.id.tv_desc));
        assertEquals("加送3个月", text(rights, R.id.tv_gift));

        rights.findViewById(R.id.iv_open_vip).performClick();
        OpenVipActivity open = (OpenVipActivity) Screens.followNext();
        // Flag "1" marks a first opening; the records screen's pay button opens the same screen
        // with "2".
        assertEquals("1", open.getIntent().getStringExtra("flag"));
        assertEquals("年度会员", text(open, R.id.tv_vip_title));
        // The description puts the 优惠活动： label in front of giftTitle, and the total puts 合计：¥ in
        // front of amount.
        assertEquals("优惠活动：加送3个月", text(open, R.id.tv_desc));
        assertEquals("合计：¥198", text(open, R.id.tv_total));

        // A first opening would order through toPay.
        assertWeChatNeededAndNothingSent(open, "/tapi/vip/toPay");
    }

    @Test
    public void aUserWithoutAMarketIsSentToApplyForOneInstead() {
        MemberRightsActivity rights = openRights("1");
        // Screens started while reaching this point are cleared, so the check below sees only what
        // the open tap starts.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();

        rights.findViewById(R.id.iv_open_vip).performClick();

        // With isCreateMarket "1" no screen starts; a dialog offers to apply for a market instead.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("请先申请市场，申请即赠送30天会员", ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString());
    }

    @Test
    public void theRecordsListPaidAndUnpaidOrdersAndAnUnpaidOneCanBePaidAgain() {
        answerRecords();
        MemberRightsActivity rights = openRights("0");

        ((TitleBar) rights.findViewById(R.id.title_bar)).getTvRight().performClick();
        OpenRecordActivity records = (OpenRecordActivity) Screens.followNext();
        RecyclerView list = records.findViewById(R.id.iRecyclerView);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        Screens.idleUntil(() -> adapter.getData().size() == 2);
        // The first page is requested with currentPage "1".
        assertEquals("1", standIn.server.last("/tapi/vip/flow/list").field("currentPage"));

        // Rows follow the order of the answer: VF002 unpaid, then VF001 paid.
        View unpaid = Screens.row(list, 0);
        View paid = Screens.row(list, 1);
        // The title joins vipTitle and giftTitle with a full-width colon.
        assertEquals("年度会员：加送3个月", ((TextView) unpaid.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("订单编号：VF002", ((TextView) unpaid.findViewById(R.id.tv_order_no)).getText().toString());
        assertEquals(View.VISIBLE, unpaid.findViewById(R.id.tv_pay).getVisibility());
        assertEquals(View.GONE, paid.findViewById(R.id.tv_pay).getVisibility());
        assertEquals("交易成功", ((TextView) paid.findViewById(R.id.tv_status)).getText().toString());

        unpaid.findViewById(R.id.tv_pay).performClick();
        OpenVipActivity open = (OpenVipActivity) Screens.followNext();
        // Paying an existing record opens the screen with flag "2", and that payment would go
        // through rePay.
        assertEquals("2", open.getIntent().getStringExtra("flag"));
        assertEquals("合计：¥198", text(open, R.id.tv_total));

        assertWeChatNeededAndNothingSent(open, "/tapi/vip/rePay");
    }

    @Test
    public void aRecordNowStatusOneNoLongerShowsItsFormerStatusAfterARefresh() {
        // The one-row body takes its status through %s, so the same record can be answered twice
        // with different statuses.
        String row = "{\"code\":\"0\",\"msg\":\"成功\",\"data\":{\"currentPage\":1,\"list\":[{\"flowNo\":\"VF001\","
                + "\"vipTitle\":\"年度会员\",\"amount\":\"198\",\"vipType\":\"2\",\"status\":\"%s\",\"payDueTime\":\"0\"}]}}";
        standIn.server.answer("/tapi/vip/flow/list", String.format(row, "2"));
        OpenRecordActivity records = Screens.start(OpenRecordActivity.class);
        RecyclerView list = records.findViewById(R.id.iRecyclerView);
        Screens.idleUntil(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 1);
        assertEquals("交易成功", ((TextView) Screens.row(list, 0).findViewById(R.id.tv_status)).getText().toString());

        standIn.server.answer("/tapi/vip/flow/list", String.format(row, "1"));
        // onRefresh is called directly so the list is fetched again with the new answer.
        records.onRefresh();
        Screens.idleUntil(() -> "1".equals(((OpenRecordBean) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().get(0)).status));
        // Status "1" shows no status text, so the row must not keep 交易成功 from its earlier status.
        assertEquals("", ((TextView) Screens.row(list, 0).findViewById(R.id.tv_status)).getText().toString());
    }

    @Test
    public void weChatsPayResultReachesTheWaitingScreen() {
        answerRecords();
        MemberRightsActivity rights = openRights("0");
        rights.findViewById(R.id.iv_open_vip).performClick();
        OpenVipActivity open = (OpenVipActivity) Screens.followNext();

        // A cancelled payment closes the open and rights screens and brings up the records list.
        weChatAnswers(BaseResp.ErrCode.ERR_USER_CANCEL);
        OpenRecordActivity records = (OpenRecordActivity) Screens.followNext();
        assertTrue(open.isFinishing());
        assertTrue(rights.isFinishing());

        RecyclerView list = records.findViewById(R.id.iRecyclerView);
        Screens.idleUntil(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 2);
        // Row 0 is the unpaid record from answerRecords, so its pay button opens OpenVip again.
        Screens.row(list, 0).findViewById(R.id.tv_pay).performClick();
        OpenVipActivity again = (OpenVipActivity) Screens.followNext();

        // A successful result shows the paid dialog, and confirming it closes both the repay
        // screen and the records list.
        weChatAnswers(BaseResp.ErrCode.ERR_OK);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("您已支付成功", ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString());
        dialog.findViewById(R.id.tv_sure).performClick();
        assertTrue(again.isFinishing());
        assertTrue(records.isFinishing());
    }
}
