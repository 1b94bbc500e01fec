/*
 * Drives the 开单 form of MainActivity's 交易 tab under Robolectric, with each server path answered
 * through the standIn rule and each request checked afterwards by its fields. setUp answers the
 * user-info, job-list and category calls, starts MainActivity and waits until App holds the user
 * before any test touches the form. Every test first runs chooseJob, which goes through
 * TaskManageActivity and hands its result back to main, then adds weights with addWeight and works
 * the summary dialog. tapRow and tab are static so the other fragment tests in this package reuse
 * them, and tearDown clears the scan code property that one test sets.
 */
package com.valnovan.manage.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.qrcode.core.QRCodeView;

import com.valnovan.manage.App;
import com.valnovan.manage.R;
import com.valnovan.manage.support.Screens;
import com.valnovan.manage.support.StandIn;
import com.valnovan.manage.ui.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StandInServer;

/** 开单 on the 交易 tab: a purchase job, the weights, a price, then submit and pay in cash. */
@RunWith(RobolectricTestRunner.class)
public class CStatementFragmentTest {

    /** A paying member with a market: the gates of the deal screens let them through. */
    public static final String MEMBER = "{\"token\":\"srv-token\",\"userName\":\"张建国\",\"role\":\"1\",\"vipStatus\":\"1\","
            + "\"isCreateMarket\":\"0\",\"address\":{\"addressId\":\"9\",\"name\":\"寿光市场\",\"address\":\"寿光市农产品物流园\"}}";
    /**
     * One open purchase job whose bossStaffId S7, categoryId C3, lossRate 2 and servicePrice 0.1
     * come back as staffId, categoryId, lossRate and servicePrice in the create request.
     */
    private static final String TASKS = "[{\"taskNo\":\"T1\",\"bossStaffId\":\"S7\",\"categoryId\":\"C3\","
            + "\"categoryName\":\"白菜\",\"bossName\":\"李四\",\"status\":\"1\","
            + "\"lossRate\":\"2\",\"servicePrice\":\"0.1\",\"managePrice\":\"0\"}]";
    /**
     * Answer to listByIds, the call that chooseJob waits for once the chosen job is back on the
     * form.
     */
    private static final String CATEGORY = "[{\"categoryId\":\"C3\",\"categoryName\":\"白菜\",\"servicePrice\":\"0.1\",\"lossRate\":\"2\"}]";

    @Rule
    public StandIn standIn = new StandIn();

    private MainActivity main;

    @Before
    public void setUp() {
        Screens.enableClicks();
        // Answers are registered before the activity starts so the calls made during start-up
        // already find them.
        standIn.answer("/tapi/user/userInfo", "0", "成功", MEMBER);
        standIn.answer("/tapi/task/list", "0", "成功", TASKS);
        standIn.answer("/tapi/market/category/listByIds", "0", "成功", CATEGORY);
        main = Screens.start(MainActivity.class);
        // Waiting on App.userInfo ties setup to the user-info answer, so the form is only used
        // after the user is known.
        Screens.idleUntil(() -> App.getInstance().userInfo != null);
        Screens.settle();
    }

    @After
    public void tearDown() {
        // Only the scan test sets this property; clearing it keeps its code from reaching later
        // tests in the same JVM.
        System.clearProperty(QRCodeView.CODE_SETTING);
    }

    /** Taps a row's view the way a finger would: on the bound view holder of the list. */
    static void tapRow(RecyclerView list, int position, int viewId) {
        // Until the page arrives, position 0 can be the load-more footer, which has no row views.
        Screens.idleUntil(() -> list.findViewHolderForAdapterPosition(position) != null
                && (viewId == 0 || list.findViewHolderForAdapterPosition(position).itemView.findViewById(viewId) != null));
        // A viewId of 0 taps the whole row, and any other id taps that view inside the row.
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        (viewId == 0 ? row : row.findViewById(viewId)).performClick();
        Screens.settle();
    }

    /** The main screen's tab of the given class. */
    static <T> T tab(MainActivity main, Class<T> type) {
        for (androidx.fragment.app.Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        // Failing here rather than returning null makes a missing tab show at the lookup instead
        // of as a later NullPointerException.
        throw new AssertionError(type.getSimpleName() + " is not shown");
    }

    /** Types a weight into the add-weight dialog opened by the list's "+" row, and confirms it. */
    private void addWeight(int listId, String weight) {
        // Row 0 of each weight list is the "+" row, so tapping it opens the add-weight dialog,
        // which is then taken as the latest dialog.
        tapRow(main.findViewById(listId), 0, 0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edt_weight)).setText(weight);
        dialog.findViewById(R.id.tv_sure).performClick();
        Screens.settle();
    }

    /** Chooses the purchase job in TaskManageActivity, which returns it to the form. */
    private void chooseJob() {
        main.findViewById(R.id.ll_task_order).performClick();
        // The request is peeked before followNext so that receiveResult can later match the job
        // screen's result to it.
        Intent request = shadowOf(main).peekNextStartedActivity();
        Activity tasks = Screens.followNext();
        tapRow(tasks.findViewById(R.id.iRecyclerView), 0, R.id.ll_item);
        // receiveResult passes the job screen's result code and intent back to main, which puts
        // the job on the form.
        shadowOf(main).receiveResult(request, shadowOf(tasks).getResultCode(), shadowOf(tasks).getResultIntent());
        // The returned job makes the form ask for its category; waiting for exactly one such call
        // marks the form as filled.
        Screens.idleUntil(() -> standIn.server.count("/tapi/market/category/listByIds") == 1);
        Screens.settle();
    }

    @Test
    public void aPricedOrderPaidInCashIsCreatedAndThenMarkedPaid() {
        standIn.answer("/tapi/order/create", "0", "成功", "{\"orderNo\":\"D100\"}");
        chooseJob();
        ((EditText) main.findViewById(R.id.edt_farmer_name)).setText("王五");
        ((EditText) main.findViewById(R.id.edt_phone)).setText("13912345678");
        addWeight(R.id.rv_rough_weight, "100");
        addWeight(R.id.rv_tare, "10");
        ((EditText) main.findViewById(R.id.edt_unit_price)).setText("3.5");
        // 88.20 is (100 − 10) × (1 − 2/100): gross minus tare, less the job's lossRate of 2.
        assertEquals("88.20", ((TextView) main.findViewById(R.id.tv_suttle)).getText().toString());

        Screens.enableClicks();
        main.findViewById(R.id.tv_submit).performClick();
        Dialog summary = ShadowDialog.getLatestDialog();
        // Total and pay differ by 17.64; these are the same amount, serviceFee and payAmount
        // figures that CStatementStatusFragmentTest's UNPAID order carries.
        assertEquals("617.40元", ((TextView) summary.findViewById(R.id.tv_total_price)).getText().toString());
        assertEquals("599.76元", ((TextView) summary.findViewById(R.id.tv_pay)).getText().toString());
        // Cash tally is chosen before confirming, and it shows up as payType 0 on both the create
        // and the manualPayment call.
        summary.findViewById(R.id.tv_cash_tally).performClick();
        summary.findViewById(R.id.tv_sure).performClick();
        // Waiting on manualPayment covers both calls, since that payment is asserted to carry
        // D100, the orderNo that create answered.
        Screens.idleUntil(() -> standIn.server.count("/tapi/order/manualPayment") == 1);
        Screens.settle();

        StandInServer.Call create = standIn.server.last("/tapi/order/create");
        assertEquals("9", create.field("addressId"));
        assertEquals("S7", create.field("staffId"));
        assertEquals("C3", create.field("categoryId"));
        assertEquals("王五", create.field("farmerName"));
        assertEquals("13912345678", create.field("farmerPhone"));
        assertEquals("100.0", create.field("grossWeight"));
        assertEquals("10.0", create.field("tareWeight"));
        // Each weight list has one entry per weight, each entry closed by ";".
        assertEquals("100.0,0;", create.field("grossWeightList"));
        assertEquals("10.0,0;", create.field("tareWeightList"));
        assertEquals("3.5", create.field("price"));
        assertEquals("0.1", create.field("servicePrice"));
        assertEquals("2", create.field("lossRate"));
        assertEquals("0", create.field("payType"));
        // isTemp is 1 for this submit, against 0 when a held draft is saved in
        // EntryOrdersFragmentTest.
        assertEquals("1", create.field("isTemp"));
        StandInServer.Call paid = standIn.server.last("/tapi/order/manualPayment");
        assertEquals("D100", paid.field("orderNo"));
        assertEquals("0", paid.field("payType"));
        // Paid orders are listed under 结算单 ▸ 未结清, and the form is empty again.
        assertEquals(MainActivity.TAB_SLIP, main.getCurrentTab());
        assertEquals("", ((EditText) main.findViewById(R.id.edt_farmer_name)).getText().toString());
    }

    @Test
    public void anOrderPaidOnlineWithAPaymentPasswordSetIsCreated() {
        // App.isPwd is set to 0 before the form is used, the state this test's name describes as a
        // payment password being set.
        App.getInstance().isPwd = "0";
        standIn.answer("/tapi/order/create", "0", "成功", "{\"orderNo\":\"D101\"}");
        chooseJob();
        ((EditText) main.findViewById(R.id.edt_phone)).setText("13912345678");
        addWeight(R.id.rv_rough_weight, "100");
        addWeight(R.id.rv_tare, "10");
        ((EditText) main.findViewById(R.id.edt_unit_price)).setText("3.5");

        Screens.enableClicks();
        main.findViewById(R.id.tv_submit).performClick();
        Dialog summary = ShadowDialog.getLatestDialog();
        summary.findViewById(R.id.tv_pay_online).performClick();
        summary.findViewById(R.id.tv_sure).performClick();
        Screens.idleUntil(() -> standIn.server.count("/tapi/order/create") == 1);

        // Paying online sends payType 3 instead of the cash tally's 0.
        assertEquals("3", standIn.server.last("/tapi/order/create").field("payType"));
    }

    @Test
    public void aScannedWeighingTicketFillsTheGrossRowWithItsWeight() {
        // the camera sees the weighbridge ticket's code
        System.setProperty(QRCodeView.CODE_SETTING, "weigh-ticket?no=W88");
        // Camera permission is granted up front so that opening the scanner needs no permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        standIn.answer("/tapi/order/scan", "0", "成功", "{\"weight\":\"120.5\"}");
        chooseJob();

        Screens.enableClicks();
        main.findViewById(R.id.iv_scan_rough).performClick();
        Intent request = shadowOf(main).peekNextStartedActivity();
        Activity scan = Screens.followNext();
        // As in chooseJob, the scanner screen's result is delivered to main through receiveResult.
        shadowOf(main).receiveResult(request, shadowOf(scan).getResultCode(), shadowOf(scan).getResultIntent());
        Screens.idleUntil(() -> standIn.server.count("/tapi/order/scan") == 1);
        Screens.settle();

        assertEquals("W88", standIn.server.last("/tapi/order/scan").field("weightNo"));
        TextView gross = Screens.row(main.findViewById(R.id.rv_rough_weight), 0).findViewById(R.id.tv_weight);
        // The scanned weight 120.5 shows in the first gross row with two decimals and a kg unit.
        assertEquals("120.50kg", gross.getText().toString());
    }

    @Test
    public void aTareDeletedFromItsRowNoLongerCountsTowardTheNetWeight() {
        chooseJob();
        addWeight(R.id.rv_rough_weight, "100");
        addWeight(R.id.rv_tare, "10");
        // Tapping tare row 0 opens that weight's dialog, where delete and then confirm remove it
        // from the list.
        tapRow(main.findViewById(R.id.rv_tare), 0, 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        Screens.settle();

        // With the tare gone, the net weight is 100 × (1 − 2/100) = 98.00.
        assertEquals("98.00", ((TextView) main.findViewById(R.id.tv_suttle)).getText().toString());
    }

    @Test
    public void submittingWithoutATareAsksForItAndSendsNothing() {
        chooseJob();
        addWeight(R.id.rv_rough_weight, "100");

        Screens.enableClicks();
        main.findViewById(R.id.tv_submit).performClick();
        Screens.settle();

        // The form stops at the missing tare with a toast, so no create request is recorded and
        // last gives null.
        assertEquals("请输入皮重", ShadowToast.getTextOfLatestToast());
        assertNull(standIn.server.last("/tapi/order/create"));
    }
}
