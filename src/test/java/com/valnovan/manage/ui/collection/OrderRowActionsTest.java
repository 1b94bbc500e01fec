/*
 * Exercises the 更多 menu on the first row of the 未结清 orders: editing an order, and opening its
 * repayment and edit histories. setUp signs in with the shared member profile and answers the
 * order list with the unpaid page from CStatementStatusFragmentTest. It then opens the slip tab
 * and switches to the 未结清 list, keeping the main screen and slip fragment in fields. more taps an
 * item in the popup and returns the screen it opens, and edit answers the order draft first so the
 * edit screen loads it. The edit tests check the weights sent, whose lists are written as weight
 * and flag pairs, each closed with a semicolon.
 */
package com.valnovan.manage.ui.collection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valnovan.manage.App;
import com.valnovan.manage.R;
import com.valnovan.manage.support.Screens;
import com.valnovan.manage.support.StandIn;
import com.valnovan.manage.ui.activity.MainActivity;
import com.valnovan.manage.ui.fragment.CStatementFragmentTest;
import com.valnovan.manage.ui.fragment.CStatementStatusFragmentTest;
import com.valnovan.manage.ui.fragment.DealSlipFragment;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StandInServer;

/** 结算单 ▸ 未结清 ▸ a row's 更多 menu: 编辑, 回款记录 and 编辑记录 of an order. */
@RunWith(RobolectricTestRunner.class)
public class OrderRowActionsTest {

    /**
     * A draft whose numbers agree: gross 100 less tare 10 is 90, and less the 2 per cent loss that
     * gives the weight 88.2. The amount 617.40 is 88.2 × 3.5 × 2, and payAmount 599.76 is that
     * less 88.2 × 0.1 × 2; payType 1 is shown as 赊欠.
     */
    private static final String DETAIL = "{\"order\":{\"orderNo\":\"D21\",\"categoryName\":\"白菜\",\"taskTitle\":\"白菜\","
            + "\"farmerName\":\"王五\",\"farmerPhone\":\"13912345678\",\"price\":\"3.5\",\"serviceFeePrice\":\"0.1\","
            + "\"lossRate\":\"2\",\"weight\":\"88.2\",\"amount\":\"617.40\",\"payAmount\":\"599.76\",\"payType\":\"1\"},"
            + "\"grossWeightList\":[{\"weight\":100,\"delFlag\":\"0\"}],\"tareWeightList\":[{\"weight\":10,\"delFlag\":\"0\"}]}";

    /** The same draft with a second gross weight of 60. */
    private static final String TWO_GROSS = DETAIL.replace("[{\"weight\":100,\"delFlag\":\"0\"}]",
            "[{\"weight\":100,\"delFlag\":\"0\"},{\"weight\":60,\"delFlag\":\"0\"}]");

    @Rule
    public StandIn standIn = new StandIn();

    private MainActivity main;
    /**
     * Found in setUp among the main screen's fragments after the slip tab is tapped.
     */
    private DealSlipFragment slip;

    @Before
    public void setUp() {
        Screens.enableClicks();
        standIn.answer("/tapi/user/userInfo", "0", "成功", CStatementFragmentTest.MEMBER);
        standIn.server.answer("/tapi/order/list", CStatementStatusFragmentTest.UNPAID);
        main = Screens.start(MainActivity.class);
        // The profile must be loaded into App before the slip tab is tapped.
        Screens.idleUntil(() -> App.getInstance().userInfo != null);
        main.findViewById(R.id.tv_tab_slip).performClick();
        Screens.settle();
        // The slip tab's fragment is found by its type.
        for (androidx.fragment.app.Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DealSlipFragment) {
                slip = (DealSlipFragment) fragment;
            }
        }
        // rlUnderway switches the slip screen to its 未结清 list, whose first row the menu tests use.
        slip.rlUnderway.performClick();
        Screens.settle();
    }

    /** Opens the first order's 更多 menu, taps the item and returns the screen it opens. */
    private android.app.Activity more(int itemId) {
        RecyclerView orders = slip.underwayOrder.getView().findViewById(R.id.iRecyclerView);
        // Until the page arrives, position 0 can be the load-more footer.
        Screens.idleUntil(() -> orders.findViewHolderForAdapterPosition(0) != null
                && orders.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_more) != null);
        orders.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_more).performClick();
        // The menu opens as a popup window, so its item is found through the application's latest
        // popup rather than the activity's views.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(itemId).performClick();
        return Screens.followNext();
    }

    /** Opens 修改 on the first order, its draft answered with detail. */
    private EditDealActivity edit(String detail) {
        standIn.answer("/tapi/order/temp/detail", "0", "成功", detail);
        EditDealActivity edit = (EditDealActivity) more(R.id.ll_edit);
        // One draft request shows the edit screen has asked for its data, and the settle then lets
        // it fill the form.
        Screens.idleUntil(() -> standIn.server.count("/tapi/order/temp/detail") == 1);
        Screens.settle();
        return edit;
    }

    @Test
    public void anOrderIsEditedAndTheListReloads() {
        EditDealActivity edit = edit(DETAIL);
        // The draft is asked for by the order number of the tapped row, D21.
        assertEquals("D21", standIn.server.last("/tapi/order/temp/detail").field("orderNo"));
        EditText name = edit.findViewById(R.id.edt_farmer_name);
        assertEquals("王五", name.getText().toString());
        assertEquals("赊欠", ((TextView) edit.findViewById(R.id.tv_pay_style)).getText().toString());

        name.setText("王小五");
        EditText price = edit.findViewById(R.id.edt_unit_price);
        // The price field is emptied before typing, so 4 replaces 3.5 instead of being added after
        // it.
        price.setText("");
        Screens.type(price, "4");
        // With only the price changed, 88.2 × 4 × 2 gives 705.60, the same ratio as the draft's
        // 617.40 at 3.5.
        assertEquals("705.60", ((TextView) edit.findViewById(R.id.tv_total_price)).getText().toString());
        // The list load count is taken before submitting, so a larger count afterwards shows the
        // list reloaded after the edit.
        int loads = standIn.server.count("/tapi/order/list");
        Screens.enableClicks();
        edit.findViewById(R.id.tv_submit).performClick();
        Screens.idleUntil(() -> standIn.server.count("/tapi/order/edit") == 1
                && standIn.server.count("/tapi/order/list") > loads);

        StandInServer.Call sent = standIn.server.last("/tapi/order/edit");
        assertEquals("D21", sent.field("orderNo"));
        assertEquals("王小五", sent.field("farmerName"));
        assertEquals("4", sent.field("price"));
        // Whole weights are sent with one decimal, so 100 becomes 100.0, and each list entry
        // carries flag 0 for a live row.
        assertEquals("100.0", sent.field("grossWeight"));
        assertEquals("10.0", sent.field("tareWeight"));
        assertEquals("100.0,0;", sent.field("grossWeightList"));
        assertEquals("10.0,0;", sent.field("tareWeightList"));
        assertEquals("2", sent.field("lossRate"));
        assertTrue(edit.isFinishing());
    }

    @Test
    public void aGrossWeightOpenedForChangeAndConfirmedUnchangedIsSentUnrounded() {
        // A gross weight with three decimals, to see that opening and confirming the change dialog
        // keeps the value as it was.
        EditDealActivity edit = edit(DETAIL.replace("{\"weight\":100,", "{\"weight\":12.345,"));

        Screens.row(edit.findViewById(R.id.rv_rough_weight), 0).performClick();
        // Tapping a gross row opens a dialog whose tv_change opens a second dialog with the weight
        // field.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_change).performClick();
        Dialog change = ShadowDialog.getLatestDialog();
        assertEquals("12.345", ((EditText) change.findViewById(R.id.edt_weight)).getText().toString());
        change.findViewById(R.id.tv_sure).performClick();
        Screens.enableClicks();
        edit.findViewById(R.id.tv_submit).performClick();
        Screens.idleUntil(() -> standIn.server.count("/tapi/order/edit") == 1);

        StandInServer.Call sent = standIn.server.last("/tapi/order/edit");
        // The confirmed weight goes out as 12.345, not with one decimal like 100.0 in the first
        // test.
        assertEquals("12.345", sent.field("grossWeight"));
        assertEquals("12.345,0;", sent.field("grossWeightList"));
    }

    @Test
    public void aGrossWeightDeletedFromItsRowIsSentMarkedDeleted() {
        // Two gross weights, 100 and 60, against one tare.
        EditDealActivity edit = edit(TWO_GROSS);

        Screens.row(edit.findViewById(R.id.rv_rough_weight), 1).performClick();
        // Delete asks for confirmation in a further dialog before the row is marked.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        Screens.enableClicks();
        edit.findViewById(R.id.tv_submit).performClick();
        Screens.idleUntil(() -> standIn.server.count("/tapi/order/edit") == 1);

        StandInServer.Call sent = standIn.server.last("/tapi/order/edit");
        assertEquals("100.0", sent.field("grossWeight"));
        // The deleted 60 stays in the list with flag 2, while grossWeight counts only the
        // remaining 100.0.
        assertEquals("100.0,0;60.0,2;", sent.field("grossWeightList"));
    }

    @Test
    public void anEditWithAGrossLeftWithoutItsTareIsStoppedBeforeSending() {
        // Two gross weights and one tare, submitted without changes.
        EditDealActivity edit = edit(TWO_GROSS);

        Screens.enableClicks();
        edit.findViewById(R.id.tv_submit).performClick();
        Dialog remind = ShadowDialog.getLatestDialog();
        assertEquals("您的皮重与毛重数量不对应，请添加皮重后再提交",
                ((TextView) remind.findViewById(R.id.tv_content)).getText().toString());
        // The reminder shows the number of gross weights, 2 here.
        assertEquals("2个", ((TextView) remind.findViewById(R.id.tv_rough_weight)).getText().toString());
        Screens.settle();
        // Still no edit request after settling, so the count mismatch stops the submit.
        assertNull(standIn.server.last("/tapi/order/edit"));
    }

    @Test
    public void theRepaymentsOfAnOrderAreListed() {
        standIn.answer("/tapi/order/payment/list", "0", "成功",
                "[{\"amount\":\"300.00\",\"userName\":\"李四\",\"billDate\":\"2024-05-07\"}]");
        // The answer is set before the menu opens, so the records screen's first load gets it.
        ReturnMoneyRecordActivity records = (ReturnMoneyRecordActivity) more(R.id.ll_return_money_record);
        RecyclerView list = records.findViewById(R.id.iRecyclerView);
        Screens.idleUntil(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 1 && list.findViewHolderForAdapterPosition(0) != null);

        assertEquals("D21", standIn.server.last("/tapi/order/payment/list").field("orderNo"));
        android.view.View row = list.findViewHolderForAdapterPosition(0).itemView;
        // The row puts 付款时间： before the bill date and 元 after the amount.
        assertEquals("付款时间：2024-05-07", ((TextView) row.findViewById(R.id.tv_date)).getText().toString());
        assertEquals("李四", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("300.00元", ((TextView) row.findViewById(R.id.tv_money)).getText().toString());
    }

    @Test
    public void theEditHistoryOfAnOrderIsListed() {
        standIn.answer("/tapi/order/log/list", "0", "成功", "{\"logs\":[{\"batchNo\":\"B1\",\"createTime\":\"2024-05-06 10:00\","
                + "\"orderLog\":[{\"columnName\":\"单价\",\"oldValue\":\"3.5\",\"newValue\":\"4\"}]}]}");
        UpdateRecordActivity history = (UpdateRecordActivity) more(R.id.ll_edit_record);
        RecyclerView list = history.findViewById(R.id.iRecyclerView);
        Screens.idleUntil(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 1 && list.findViewHolderForAdapterPosition(0) != null);

        assertEquals("D21", standIn.server.last("/tapi/order/log/list").field("orderNo"));
        // The header's farmer name and order number come from the tapped order, as the log answer
        // carries neither; the index starts at 1.
        assertEquals("1", ((TextView) history.findViewById(R.id.tv_index)).getText().toString());
        assertEquals("王五", ((TextView) history.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("单号：D21", ((TextView) history.findViewById(R.id.tv_order_no)).getText().toString());
        android.view.View batch = Screens.row(list, 0);
        // Each batch is titled 修改记录 followed by its position counted from 1.
        assertEquals("修改记录1", ((TextView) batch.findViewById(R.id.tv_title)).getText().toString());
        RecyclerView changes = batch.findViewById(R.id.rv_update_content);
        android.view.View change = Screens.row(changes, 0);
        // Each change row shows the column name with its old and new values.
        assertEquals("单价", ((TextView) change.findViewById(R.id.tv_update_title)).getText().toString());
        assertEquals("3.5", ((TextView) change.findViewById(R.id.tv_update_before)).getText().toString());
        assertEquals("4", ((TextView) change.findViewById(R.id.tv_update_after)).getText().toString());
    }
}
