/*
 * Checks the two lists of MainActivity's 结算单 tab, reached through DealSlipFragment: the unpaid
 * list with its filters and mark-paid confirmation, and the paid list with its farmer-name search.
 * setUp answers every order-list request with UNPAID, opens the tab and keeps the fragment in
 * slip. lastList and countLists scan the recorded calls to /tapi/order/list and tell the two lists
 * apart by their isPay field, 1 for unpaid and 0 for paid.
 */
package com.valnovan.manage.ui.fragment;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valnovan.manage.App;
import com.valnovan.manage.R;
import com.valnovan.manage.support.Screens;
import com.valnovan.manage.support.StandIn;
import com.valnovan.manage.ui.activity.MainActivity;
import com.valnovan.manage.utils.DateUtil;

import java.util.Date;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StandInServer;

/** 结算单 ▸ 未结清 / 已完成: today's settlement orders, a farmer-name search, and marking one paid. */
@RunWith(RobolectricTestRunner.class)
public class CStatementStatusFragmentTest {

    /** One unpaid order on credit, with the page's total under it. */
    public static final String UNPAID = "{\"code\":\"0\",\"msg\":\"成功\",\"total\":{\"amount\":\"599.76\"},"
            + "\"data\":{\"currentPage\":1,\"list\":[{\"orderNo\":\"D21\",\"farmerName\":\"王五\","
            + "\"farmerPhone\":\"13912345678\",\"categoryName\":\"白菜\",\"bossName\":\"李四\",\"weight\":\"88.2\","
            + "\"grossWeight\":\"100\",\"tareWeight\":\"10\",\"price\":\"3.5\",\"amount\":\"617.40\","
            + "\"payAmount\":\"599.76\",\"serviceFee\":\"17.64\",\"createTime\":\"2024-05-06 09:30\","
            + "\"isDefer\":\"1\",\"isPay\":\"1\",\"isModify\":\"1\",\"payType\":\"1\",\"paid\":\"0\"}]}}";

    @Rule
    public StandIn standIn = new StandIn();

    private MainActivity main;
    private DealSlipFragment slip;

    @Before
    public void setUp() {
        Screens.enableClicks();
        standIn.answer("/tapi/user/userInfo", "0", "成功", CStatementFragmentTest.MEMBER);
        // standIn.server.answer takes the whole body here because UNPAID puts total beside data
        // rather than inside it; the same answer serves both lists.
        standIn.server.answer("/tapi/order/list", UNPAID);
        main = Screens.start(MainActivity.class);
        Screens.idleUntil(() -> App.getInstance().userInfo != null);
        main.findViewById(R.id.tv_tab_slip).performClick();
        Screens.settle();
        // slip is looked up only after the tab click and settle, once the fragment has been
        // attached.
        slip = CStatementFragmentTest.tab(main, DealSlipFragment.class);
    }

    /** The last order-list request that asked for the given isPay. */
    private StandInServer.Call lastList(String isPay) {
        // Stays null when no request has matched yet, which the idleUntil waits in the tests rely
        // on.
        StandInServer.Call found = null;
        for (StandInServer.Call call : standIn.server.calls()) {
            if ("/tapi/order/list".equals(call.path()) && isPay.equals(call.field("isPay"))) {
                found = call;
            }
        }
        return found;
    }

    /**
     * Counting lets a test wait for a reload by comparing with a count taken before the action.
     */
    private int countLists(String isPay) {
        int n = 0;
        for (StandInServer.Call call : standIn.server.calls()) {
            if ("/tapi/order/list".equals(call.path()) && isPay.equals(call.field("isPay"))) {
                n++;
            }
        }
        return n;
    }

    @Test
    public void anUnpaidOrderOfTodayIsMarkedPaid() {
        slip.rlUnderway.performClick();
        Screens.idleUntil(() -> lastList("1") != null);
        Screens.settle();

        // The unpaid list is limited to today: beginTime and endTime carry the same yyyy-MM-dd
        // date.
        String today = DateUtil.timeStamp2Date(new Date(), "yyyy-MM-dd");
        StandInServer.Call list = lastList("1");
        assertEquals(today, list.field("beginTime"));
        assertEquals(today, list.field("endTime"));
        assertEquals("2", list.field("status"));
        assertEquals("1", list.field("isDefer"));
        assertEquals("1", list.field("isAnalog"));
        android.view.View page = slip.underwayOrder.getView();
        assertEquals("未付账款：", ((TextView) page.findViewById(R.id.tv_no_pay_tips)).getText().toString());
        // The header sum is UNPAID's total.amount with a ¥ sign in front.
        assertEquals("¥599.76", ((TextView) page.findViewById(R.id.tv_no_pay)).getText().toString());

        RecyclerView orders = page.findViewById(R.id.iRecyclerView);
        // Counted before the tap so that the later wait can see a fresh unpaid-list request after
        // the payment.
        int loads = countLists("1");
        CStatementFragmentTest.tapRow(orders, 0, R.id.ll_already_pay);
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("请确保已完成支付", ((TextView) confirm.findViewById(R.id.tv_content)).getText().toString());
        confirm.findViewById(R.id.tv_sure).performClick();
        // Both conditions together mean the order was marked paid and then the unpaid list was
        // requested again.
        Screens.idleUntil(() -> standIn.server.count("/tapi/order/manualPayment") == 1 && countLists("1") > loads);

        StandInServer.Call paid = standIn.server.last("/tapi/order/manualPayment");
        assertEquals("D21", paid.field("orderNo"));
        assertEquals("0", paid.field("payType"));
    }

    @Test
    public void thePaidListIsSearchedByAFarmersName() {
        slip.getView().findViewById(R.id.rl_complete).performClick();
        Screens.idleUntil(() -> lastList("0") != null);
        Screens.settle();
        // The paid list sends an empty isDefer, while the unpaid list sends 1.
        assertEquals("", lastList("0").field("isDefer"));
        android.view.View page = slip.completeOrder.getView();
        assertEquals("已付账款：", ((TextView) page.findViewById(R.id.tv_no_pay_tips)).getText().toString());

        EditText search = page.findViewById(R.id.edt_search_view_input);
        Screens.type(search, "王五");
        // Counted after typing, so only the search action's own request is awaited.
        int loads = countLists("0");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Screens.idleUntil(() -> countLists("0") > loads);

        StandInServer.Call list = lastList("0");
        assertEquals("王五", list.field("keyWords"));
        // A search starts again from page 1.
        assertEquals("1", list.field("currentPage"));
    }
}
