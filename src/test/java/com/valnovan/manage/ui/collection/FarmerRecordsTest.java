/*
 * Follows one farmer from the Mine tab into the farmer detail, then checks two screens opened from
 * it: the trade list with its per-category orders, and the bill's debt detail. setUp walks through
 * the main screen, the Mine tab, the farmer list and its first row, and keeps the opened detail
 * screen in a field for both tests. Requests are checked field by field against the farmer id f1
 * from the list answer and against today's date, taken once into TODAY.
 */
package com.valnovan.manage.ui.collection;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valnovan.manage.R;
import com.valnovan.manage.support.Screens;
import com.valnovan.manage.support.StandIn;
import com.valnovan.manage.ui.activity.MainActivity;

import java.time.LocalDate;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StandInServer;

/** One farmer of my farmers: the trades with the farmer (数据) and the debt detail of the bill. */
@RunWith(RobolectricTestRunner.class)
public class FarmerRecordsTest {

    /**
     * The local date in ISO yyyy-MM-dd form, such as 2024-05-08, compared with the date fields the
     * screens send.
     */
    private static final String TODAY = LocalDate.now().toString();

    @Rule
    public StandIn standIn = new StandIn();

    /**
     * Opened fresh by setUp for each test.
     */
    private FarmerDetailActivity detail;

    @Before
    public void setUp() {
        Screens.enableClicks();
        // Role 1 with a market named 寿光市场; the Mine tab shows that name, which is what setUp waits
        // for.
        standIn.answer("/tapi/user/userInfo", "0", "成功", "{\"token\":\"srv-token\",\"userName\":\"张建国\",\"role\":\"1\","
                + "\"vipStatus\":\"1\",\"isCreateMarket\":\"0\",\"address\":{\"addressId\":\"9\",\"name\":\"寿光市场\"}}");
        standIn.answer("/tapi/farmer/list", "0", "成功", "{\"currentPage\":1,\"list\":[{\"id\":\"f1\",\"aliasName\":\"王大山\"}]}");
        MainActivity main = Screens.start(MainActivity.class);
        main.findViewById(R.id.tv_tab_mine).performClick();
        Screens.idleUntil(() -> main.findViewById(R.id.tv_market_name) != null
                && ((TextView) main.findViewById(R.id.tv_market_name)).getText().toString().equals("寿光市场"));
        main.findViewById(R.id.ll_farmer).performClick();
        FarmerManageActivity farmers = (FarmerManageActivity) Screens.followNext();
        // The list helper waits for the farmer answer before row 0, farmer f1, is tapped.
        Screens.row(list(farmers.getWindow().getDecorView()), 0).performClick();
        detail = (FarmerDetailActivity) Screens.followNext();
    }

    /**
     * Looks up iRecyclerView under root and returns it only once its adapter holds at least one
     * item, so callers can read rows straight after.
     */
    private static RecyclerView list(View root) {
        RecyclerView list = root.findViewById(R.id.iRecyclerView);
        Screens.idleUntil(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() > 0);
        return list;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void theTradesWithTheFarmerOpenTheOrdersOfACategory() {
        // The whole body is written out here because it carries a summary object next to data.
        standIn.server.answer("/tapi/farmer/boss/list", "{\"code\":\"0\",\"msg\":\"成功\",\"data\":{\"currentPage\":1,\"list\":["
                + "{\"aliasName\":\"王大山\",\"phone\":\"13900001111\",\"categoryName\":\"白菜\",\"finishNum\":\"495.00\"}]},"
                + "\"summary\":{\"finishNum\":\"495.00\",\"dealNum\":\"1\"}}");
        standIn.server.answer("/tapi/farmer/boss/detail", "{\"code\":\"0\",\"msg\":\"成功\",\"data\":{\"currentPage\":1,\"list\":["
                + "{\"orderNo\":\"D1\",\"categoryName\":\"白菜\",\"farmerName\":\"王大山\",\"weight\":\"495.00\",\"isPay\":\"0\","
                + "\"payType\":\"0\",\"isDefer\":\"0\",\"isModify\":\"1\",\"status\":\"2\"}]},"
                + "\"summary\":{\"finishNum\":\"495.00\",\"cost\":\"990.00\",\"manageFee\":\"9.90\",\"isShowAmount\":\"1\"}}");
        // No next activity is followed after this tap; the trade list is found among the detail
        // screen's fragments instead.
        detail.findViewById(R.id.rl_customer_data).performClick();
        Screens.settle();
        RecyclerView trades = null;
        // Only the FarmerRecordFragment holds the trade list, and its view is passed through list
        // so the wait for rows comes before any read.
        for (androidx.fragment.app.Fragment tab : detail.getSupportFragmentManager().getFragments()) {
            if (tab instanceof com.valnovan.manage.ui.fragment.FarmerRecordFragment) {
                trades = list(tab.getView());
            }
        }
        StandInServer.Call sent = standIn.server.last("/tapi/farmer/boss/list");
        assertEquals("f1", sent.field("id"));
        // The trade query starts today; endTime is checked later, on the order query.
        assertEquals(TODAY, sent.field("beginTime"));
        // The row name joins the farmer's aliasName and the categoryName with a hyphen.
        assertEquals("王大山-白菜", text(Screens.row(trades, 1), R.id.tv_name));

        Screens.row(trades, 1).performClick();
        // The tapped trade passes its farmer id, name, phone and category on to the orders screen,
        // as the detail request below shows.
        FarmerDetail2Activity orders = (FarmerDetail2Activity) Screens.followNext();
        RecyclerView rows = list(orders.getWindow().getDecorView());
        sent = standIn.server.last("/tapi/farmer/boss/detail");
        assertEquals("f1", sent.field("id"));
        assertEquals("王大山", sent.field("aliasName"));
        assertEquals("13900001111", sent.field("phone"));
        assertEquals("白菜", sent.field("categoryName"));
        assertEquals(TODAY, sent.field("endTime"));
        // tv_content5 shows the summary's manageFee of 9.90, and tv_content6 shows a dash for this
        // order.
        assertEquals("9.90", text(rows, R.id.tv_content5));
        assertEquals("-", text(rows, R.id.tv_content6));
    }

    @Test
    public void theBillsDebtDetailListsTheMonthsDays() {
        standIn.answer("/tapi/farmer/cash/balance/list", "0", "成功", "{\"summary\":{\"inAmountSum\":\"800.00\","
                + "\"outAmountSum\":\"300.00\"},\"list\":[{\"billDay\":\"" + TODAY + "\",\"inAmountSum\":\"800.00\","
                + "\"outAmountSum\":\"300.00\",\"curBalance\":\"500.00\"}]}");
        // The detail screen's own cash list request is awaited first, so the balance tap comes
        // after the detail has loaded it.
        Screens.idleUntil(() -> standIn.server.count("/tapi/farmer/cash/list") == 1);
        detail.findViewById(R.id.ll_balance).performClick();
        BalanceDetailActivity balance = (BalanceDetailActivity) Screens.followNext();
        RecyclerView days = balance.findViewById(R.id.iRecyclerView);
        // The balance screen is ready once its one day row is bound.
        Screens.idleUntil(() -> ((BaseQuickAdapter<?, ?>) days.getAdapter()).getData().size() == 1);

        StandInServer.Call sent = standIn.server.last("/tapi/farmer/cash/balance/list");
        assertEquals("f1", sent.field("marketFarmerId"));
        // queryMonth carries the full date string, not only the year and month.
        assertEquals(TODAY, sent.field("queryMonth"));
        assertEquals("欠款明细", ((com.cloud.widget.TitleBar) balance.findViewById(R.id.title_bar)).getTvTitle().getText().toString());
        // The total debt header shows the summary's inAmountSum of 800.00.
        assertEquals("800.00", text(balance.getWindow().getDecorView(), R.id.tv_total_debt));
        View day = Screens.row(days, 0);
        assertEquals("800.00", text(day, R.id.tv_debt));
        assertEquals("300.00", text(day, R.id.tv_return_money));
        // The day's balance of 500.00 is 800.00 in minus 300.00 out, as the answer gives it.
        assertEquals("500.00", text(day, R.id.tv_balance));
    }
}
