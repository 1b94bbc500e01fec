/*
 * Robolectric tests for the Record tab's customer and farmer flows, the screens their rows open,
 * and how the lists page. setUp answers the profile, the customer series list, the sort dictionary
 * and the category list, starts MainActivity, waits for the profile and switches to the Record
 * tab. rows finds the visible child of RecordFragment of a given kind and waits for its list. The
 * paging helpers combine page, pick and scrolledToPageTwo: they fill a list with a 20-row first
 * page, append page 2 to reach 40 rows, and then check that a filter, a delete or a tab switch
 * asks for page 1 again.
 */
package com.valnovan.manage.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valnovan.manage.App;
import com.valnovan.manage.R;
import com.valnovan.manage.support.Screens;
import com.valnovan.manage.support.StandIn;
import com.valnovan.manage.ui.activity.MainActivity;
import com.valnovan.manage.ui.collection.CustomerDetail2Activity;
import com.valnovan.manage.ui.collection.FarmerDetail2Activity;
import com.valnovan.manage.ui.collection.FarmerRecord2Activity;
import com.valnovan.manage.ui.collection.StaffDetail2Activity;
import com.valnovan.manage.ui.widget.calendar.CalendarList;

import java.time.LocalDate;
import java.util.Collections;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StandInServer;

/** The Record tab (流水): today's customer and farmer flows and what their rows open. */
@RunWith(RobolectricTestRunner.class)
public class RecordTest {

    /**
     * The date as yyyy-MM-dd, the form the requests and the date label are compared with.
     */
    private static final String TODAY = LocalDate.now().toString();
    /**
     * One customer series whose row has finishNum "0", the empty series deleted in the first test,
     * with a summary whose finishNum "495.00" appears in the list's header. The full response body
     * is given, with summary at the top level beside data.
     */
    private static final String SERIES = "{\"code\":\"0\",\"msg\":\"成功\",\"data\":{\"currentPage\":1,\"list\":["
            + "{\"seriesNo\":\"S1\",\"customerId\":\"K1\",\"taskTitle\":\"白菜-王建华\",\"bossName\":\"王建华\","
            + "\"categoryName\":\"白菜\",\"finishNum\":\"0\",\"price\":\"2.00\",\"rate\":0.5,\"isFee\":\"0\",\"isAnalog\":\"1\"}]},"
            + "\"summary\":{\"finishNum\":\"495.00\",\"cost\":\"990.00\",\"price\":\"2.00\",\"dealNum\":\"1\",\"amount\":\"0.00\"}}";
    /**
     * One order, used as the order list answer wherever an order screen opens.
     */
    private static final String ORDERS = "{\"code\":\"0\",\"msg\":\"成功\",\"data\":{\"currentPage\":1,\"list\":["
            + "{\"orderNo\":\"D1\",\"categoryName\":\"白菜\",\"farmerName\":\"李大山\",\"farmerPhone\":\"13900000001\","
            + "\"weight\":\"495.00\",\"isPay\":\"0\",\"payType\":\"1\",\"isDefer\":\"0\",\"isModify\":\"1\",\"isAnalog\":\"1\",\"status\":\"2\"}]}}";

    /**
     * The request paths the paging tests answer and check.
     */
    private static final String CUSTOMERS = "/tapi/staff/list";
    private static final String FARMERS = "/tapi/flow/farmer/list";

    @Rule
    public StandIn standIn = new StandIn();

    private MainActivity main;

    @Before
    public void setUp() {
        Screens.enableClicks();
        standIn.answer("/tapi/user/userInfo", "0", "成功", "{\"token\":\"srv-token\",\"userName\":\"张建国\",\"role\":\"1\","
                + "\"vipStatus\":\"1\",\"isCreateMarket\":\"0\",\"address\":{\"addressId\":\"9\",\"name\":\"寿光市场\"}}");
        // Registered as the whole body, so the summary sits beside data.
        standIn.server.answer("/tapi/staff/list", SERIES);
        // A single sort option whose dictValue "3" is sent once it is picked.
        standIn.answer("/tapi/sys/dict", "0", "成功", "[{\"dictLabel\":\"按重量排序\",\"dictValue\":\"3\"}]");
        // A single category; the tests expect it at row 1 of the category picker.
        standIn.answer("/tapi/market/category/list", "0", "成功", "[{\"categoryId\":\"11\",\"categoryName\":\"白菜\"}]");
        main = Screens.start(MainActivity.class);
        // Waits for the profile before switching tabs, so the Record tab opens with user data
        // present.
        Screens.idleUntil(() -> App.getInstance().userInfo != null);
        main.findViewById(R.id.tv_tab_record).performClick();
    }

    /**
     * Waits until the list's adapter holds at least one item, then returns the list.
     */
    private static RecyclerView list(View root, int id) {
        RecyclerView list = root.findViewById(id);
        Screens.idleUntil(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() > 0);
        return list;
    }

    /** The list of the Record tab's child of this kind, its rows under the header at position 0. */
    private RecyclerView rows(Class<?> kind) {
        // A one-element array, because the lambda below can only write through an effectively
        // final holder.
        View[] root = new View[1];
        Screens.idleUntil(() -> {
            for (androidx.fragment.app.Fragment tab : main.getSupportFragmentManager().getFragments()) {
                if (tab instanceof RecordFragment) {
                    for (androidx.fragment.app.Fragment child : tab.getChildFragmentManager().getFragments()) {
                        // Only a visible child counts, so after switching between customers and
                        // farmers the shown list is found; if more than one matches, the last
                        // found wins.
                        if (kind.isInstance(child) && child.isVisible()) {
                            root[0] = child.getView();
                        }
                    }
                }
            }
            return root[0] != null;
        });
        return list(root[0], R.id.iRecyclerView);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** A page of n customer rows, or of n farmer rows, with a summary for the header. */
    private static String page(boolean farmers, int n) {
        // A farmer row has a name and deal count; a customer row has a series number and
        // finishNum.
        String row = farmers ? "{\"farmerName\":\"李大山\",\"dealNum\":\"2\"}" : "{\"seriesNo\":\"S1\",\"finishNum\":\"0\"}";
        // page(false, 2) gives a list of two identical customer rows and a summary; with n of 0
        // the list is empty.
        return "{\"code\":\"0\",\"msg\":\"成功\",\"data\":{\"currentPage\":1,\"list\":["
                + String.join(",", Collections.nCopies(n, row)) + "]},\"summary\":{\"finishNum\":\"0.00\"}}";
    }

    /** Picks the entry at position of the drop-down under filter. */
    private void pick(int filter, int position) {
        // Re-armed before each pick, since the filter may already have been clicked in the test.
        Screens.enableClicks();
        main.findViewById(filter).performClick();
        // The drop-down is the latest popup window; its rv_list is waited for before the row is
        // clicked.
        Screens.row(list(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), R.id.rv_list), position).performClick();
    }

    /** Waits for a full first page of 20 rows, then scrolls to its end so that page 2 is appended. */
    private static BaseQuickAdapter<?, ?> scrolledToPageTwo(RecyclerView rows) {
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) rows.getAdapter();
        // The answer for the path stays the same, so page 2 returns the same 20 rows: 20 items
        // first, then 40 after the load more.
        Screens.idleUntil(() -> adapter.getData().size() == 20);
        adapter.getLoadMoreModule().loadMoreToLoading();
        Screens.idleUntil(() -> adapter.getData().size() == 40);
        return adapter;
    }

    /** The customer list, sorted, with a full first page and page 2 appended. */
    private BaseQuickAdapter<?, ?> customersOnPageTwo() {
        // The first load shows the one-row series from setUp, so the 20-row page is only listed
        // after the sort pick reloads it.
        RecyclerView rows = rows(CustomerRecordFragment.class);
        standIn.server.answer(CUSTOMERS, page(false, 20));
        pick(R.id.ll_condition, 0);
        return scrolledToPageTwo(rows);
    }

    /** The farmer list, opened with a full first page and page 2 appended. */
    private BaseQuickAdapter<?, ?> farmersOnPageTwo() {
        // Registered before the farmer list opens, so its first load already returns 20 rows.
        standIn.server.answer(FARMERS, page(true, 20));
        Screens.idleUntil(() -> main.findViewById(R.id.tv_farmer_record) != null);
        main.findViewById(R.id.tv_farmer_record).performClick();
        return scrolledToPageTwo(rows(FarmerRecordFragment.class));
    }

    /** The reload after page 2 asked for page 1 and shows its one row alone. */
    private void reloadedFromPageOne(BaseQuickAdapter<?, ?> adapter, String path) {
        // Waits for the list to leave 40 items. A reload of page 1 replaces the list with its
        // single row, size 1; a page appended instead would give 41.
        Screens.idleUntil(() -> adapter.getData().size() != 40);
        assertEquals("1", standIn.server.last(path).field("currentPage"));
        assertEquals(1, adapter.getData().size());
    }

    @Test
    public void todaysCustomerFlowIsListedSortedAndAnEmptySeriesDeleted() {
        RecyclerView rows = rows(CustomerRecordFragment.class);
        // The first request asks for page 1 with today as both start and end date.
        StandInServer.Call sent = standIn.server.last("/tapi/staff/list");
        assertEquals(TODAY, sent.field("startDate"));
        assertEquals(TODAY, sent.field("endDate"));
        assertEquals("1", sent.field("currentPage"));
        // Read from the header at position 0, which shows summary.finishNum; the series row itself
        // is at position 1.
        assertEquals("495.00", text(rows, R.id.tv_content1));
        assertEquals("白菜-王建华", text(Screens.row(rows, 1), R.id.tv_name));

        main.findViewById(R.id.ll_condition).performClick();
        RecyclerView sorts = list(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), R.id.rv_list);
        Screens.row(sorts, 0).performClick();
        // Picking the only sort sends its dictValue and shows its label on the filter.
        Screens.idleUntil(() -> "3".equals(standIn.server.last("/tapi/staff/list").field("dictValue")));
        assertEquals("按重量排序", text(main.findViewById(R.id.ll_condition), R.id.tv_condition));

        // The list is looked up again after the sort reload before row 1 is deleted; deleting
        // needs the dialog's sure button and sends the row's seriesNo.
        Screens.row(rows(CustomerRecordFragment.class), 1).findViewById(R.id.tv_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        Screens.idleUntil(() -> standIn.server.count("/tapi/task/del") == 1);
        assertEquals("S1", standIn.server.last("/tapi/task/del").field("seriesNo"));
    }

    @Test
    public void aRowOfTodayOpensTheCustomersOrdersOfTheDay() {
        standIn.answer("/tapi/staff/address/detail", "0", "成功", "{\"bossName\":\"王建华\",\"finishNum\":\"495.00\","
                + "\"cost\":\"990.00\",\"isFee\":\"0\",\"isAnalog\":\"1\",\"secondStaffId\":\"22\"}");
        standIn.server.answer("/tapi/order/list", ORDERS);
        // With a single day selected, tapping a series opens the customer's order screen directly.
        Screens.row(rows(CustomerRecordFragment.class), 1).findViewById(R.id.ll_task).performClick();
        CustomerDetail2Activity detail = (CustomerDetail2Activity) Screens.followNext();
        RecyclerView orders = list(detail.getWindow().getDecorView(), R.id.iRecyclerView);
        // Waits for the header to show the bossName from the detail answer before reading the
        // orders.
        Screens.idleUntil(() -> text(orders, R.id.tv_name).equals("王建华"));

        assertEquals("S1", standIn.server.last("/tapi/staff/address/detail").field("seriesNo"));
        // The detail and order requests carry the row's seriesNo and today's date; isAnalog "1"
        // comes from the series row.
        assertEquals(TODAY, standIn.server.last("/tapi/staff/address/detail").field("createTime"));
        StandInServer.Call sent = standIn.server.last("/tapi/order/list");
        assertEquals("S1", sent.field("seriesNo"));
        assertEquals(TODAY, sent.field("orderCreateTime"));
        assertEquals("1", sent.field("isAnalog"));
        assertEquals("495.00", text(orders, R.id.tv_content1));
        // The order has isModify "1", and its fee button reads "修改其他费用".
        assertEquals("修改其他费用", text(orders, R.id.tv_input_fee));
        assertEquals(1, ((BaseQuickAdapter<?, ?>) orders.getAdapter()).getData().size());
    }

    @Test
    public void aRangeOfDaysOpensTheCustomersTasksAndATaskItsOrders() {
        String yesterday = LocalDate.now().minusDays(1).toString();
        RecyclerView rows = rows(CustomerRecordFragment.class);
        rows.findViewById(R.id.ll_trading_date).performClick();
        View calendar = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        CalendarList days = calendar.findViewById(R.id.cv_calendar);
        // Clicking yesterday and then today selects a two-day range; the sure button applies it.
        days.onClick(days.findBean(yesterday));
        days.onClick(days.findBean(TODAY));
        calendar.findViewById(R.id.tv_sure).performClick();
        Screens.idleUntil(() -> yesterday.equals(standIn.server.last("/tapi/staff/list").field("startDate")));
        // The range label is the start date, "至" and the end date.
        assertEquals(yesterday + "至" + TODAY, text(rows, R.id.tv_trading_date));

        standIn.answer("/tapi/staff/address/list", "0", "成功", "{\"summary\":{\"bossName\":\"王建华\",\"finishNum\":\"800.00\"},"
                + "\"addressList\":[{\"taskNo\":\"T9\",\"createTime\":\"" + yesterday + "\",\"dateString\":\"" + yesterday
                + "\",\"finishNum\":\"305.00\",\"dealNum\":\"2\"}]}");
        // With a range of days, the same tap opens the task list screen instead of the order
        // screen.
        Screens.row(list(rows, R.id.iRecyclerView), 1).findViewById(R.id.ll_task).performClick();
        StaffDetail2Activity range = (StaffDetail2Activity) Screens.followNext();
        RecyclerView tasks = list(range.getWindow().getDecorView(), R.id.rv_market);
        StandInServer.Call sent = standIn.server.last("/tapi/staff/address/list");
        assertEquals("S1", sent.field("seriesNo"));
        assertEquals(yesterday, sent.field("startDate"));
        assertEquals(TODAY, sent.field("endDate"));
        assertEquals("王建华", text(range.getWindow().getDecorView(), R.id.tv_name));
        // A task's finishNum is shown with a "kg" suffix.
        assertEquals("305.00kg", text(Screens.row(tasks, 0), R.id.tv_buy_fee));

        standIn.server.answer("/tapi/order/list", ORDERS);
        // Tapping a task opens the order screen for that task; both its requests carry taskNo
        // "T9", and the orders start on the task's day.
        Screens.row(tasks, 0).findViewById(R.id.ll_task).performClick();
        CustomerDetail2Activity detail = (CustomerDetail2Activity) Screens.followNext();
        list(detail.getWindow().getDecorView(), R.id.iRecyclerView);
        Screens.idleUntil(() -> standIn.server.count("/tapi/staff/address/detail") > 0);
        assertEquals("T9", standIn.server.last("/tapi/staff/address/detail").field("taskNo"));
        assertEquals("T9", standIn.server.last("/tapi/order/list").field("taskNo"));
        assertEquals(yesterday, standIn.server.last("/tapi/order/list").field("beginTime"));
    }

    @Test
    public void todaysFarmerFlowOpensAFarmersCategoriesAndTheirOrders() {
        String farmer = "\"farmerName\":\"李大山\",\"farmerPhone\":\"13900000001\"";
        // A farmer with two deals; the row title below is the name, a hyphen, the deal count and
        // "笔".
        standIn.server.answer("/tapi/flow/farmer/list", "{\"code\":\"0\",\"msg\":\"成功\",\"data\":{\"currentPage\":1,"
                + "\"list\":[{" + farmer + ",\"dealNum\":\"2\",\"weight\":\"693.00\"}]},\"summary\":{\"finishNum\":\"693.00\"}}");
        // The farmer's categories; summary carries marketFarmerId, isAnalog and isShowAmount next
        // to finishNum.
        standIn.server.answer("/tapi/flow/farmer/detail", "{\"code\":\"0\",\"msg\":\"成功\",\"data\":{\"currentPage\":1,"
                + "\"list\":[{" + farmer + ",\"categoryName\":\"白菜\",\"dealNum\":\"1\",\"weight\":\"495.00\"}]},"
                + "\"summary\":{\"finishNum\":\"693.00\",\"marketFarmerId\":\"F7\",\"isAnalog\":\"1\",\"isShowAmount\":\"0\"}}");
        standIn.answer("/tapi/flow/farmer/categoryName/detail", "0", "成功", "{\"weight\":\"495.00\",\"isShowAmount\":\"0\"}");
        standIn.server.answer("/tapi/order/list", ORDERS);
        // Waits until the customer/farmer switch exists before clicking it.
        Screens.idleUntil(() -> main.findViewById(R.id.tv_farmer_record) != null);
        main.findViewById(R.id.tv_farmer_record).performClick();
        RecyclerView farmers = rows(FarmerRecordFragment.class);
        assertEquals(TODAY, standIn.server.last("/tapi/flow/farmer/list").field("beginTime"));
        // Row 1, because position 0 is the header.
        assertEquals("李大山-2笔", text(Screens.row(farmers, 1), R.id.tv_name));

        Screens.row(farmers, 1).performClick();
        FarmerRecord2Activity categories = (FarmerRecord2Activity) Screens.followNext();
        RecyclerView rows = list(categories.getWindow().getDecorView(), R.id.iRecyclerView);
        StandInServer.Call sent = standIn.server.last("/tapi/flow/farmer/detail");
        // The category screen asks for this farmer by name and phone, for today.
        assertEquals("李大山", sent.field("farmerName"));
        assertEquals("13900000001", sent.field("farmerPhone"));
        assertEquals(TODAY, sent.field("endTime"));
        // A category row reads name, category and deal count, joined by hyphens, then "笔".
        assertEquals("李大山-白菜-1笔", text(Screens.row(rows, 1), R.id.tv_name));

        Screens.row(rows, 1).performClick();
        FarmerDetail2Activity orders = (FarmerDetail2Activity) Screens.followNext();
        RecyclerView list = list(orders.getWindow().getDecorView(), R.id.iRecyclerView);
        // Waits until the order list shows the weight 495.00.
        Screens.idleUntil(() -> text(list, R.id.tv_content1).equals("495.00"));
        sent = standIn.server.last("/tapi/order/list");
        assertEquals("13900000001", sent.field("farmerPhone"));
        assertEquals("李大山", sent.field("farmerName"));
        assertEquals("白菜", sent.field("categoryName"));
        // The order request carries the farmer, the category and the isAnalog "1" from the detail
        // summary.
        assertEquals("1", sent.field("isAnalog"));
        assertEquals("白菜", standIn.server.last("/tapi/flow/farmer/categoryName/detail").field("categoryName"));
    }

    @Test
    public void aCategoryChosenBeforeTheFarmerFlowIsOpenedIsSentWithItsFirstLoad() {
        // An empty farmer list is enough here; only the request sent is checked.
        standIn.server.answer("/tapi/flow/farmer/list", "{\"code\":\"0\",\"msg\":\"成功\",\"data\":{\"currentPage\":1,"
                + "\"list\":[]},\"summary\":{\"finishNum\":\"0.00\"}}");
        // The customer list is loaded first, so the category is picked while the farmer list has
        // never been opened.
        rows(CustomerRecordFragment.class);
        main.findViewById(R.id.ll_category).performClick();
        RecyclerView categories = list(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), R.id.rv_list);
        Screens.row(categories, 1).performClick();
        assertEquals("白菜", text(main.findViewById(R.id.ll_category), R.id.tv_category));

        Screens.enableClicks();
        main.findViewById(R.id.tv_farmer_record).performClick();

        Screens.idleUntil(() -> standIn.server.count("/tapi/flow/farmer/list") > 0);
        // The first farmer list call recorded, not the last, so a later reload cannot satisfy the
        // check.
        StandInServer.Call first = standIn.server.calls().stream()
                .filter(call -> call.path().equals("/tapi/flow/farmer/list")).findFirst().get();
        assertEquals("白菜", first.field("categoryName"));
    }

    @Test
    public void resettingTheDatesOfARangeScreenReloadsAndShowsTheRangeItWasOpenedWith() {
        String yesterday = LocalDate.now().minusDays(1).toString();
        standIn.answer("/tapi/staff/address/list", "0", "成功", "{\"summary\":{\"bossName\":\"王建华\",\"finishNum\":\"800.00\"},"
                + "\"addressList\":[{\"taskNo\":\"T9\",\"createTime\":\"" + yesterday + "\",\"dateString\":\"" + yesterday
                + "\",\"finishNum\":\"305.00\",\"dealNum\":\"2\"}]}");
        // Opens the range screen directly, with a range from yesterday to today in its extras.
        StaffDetail2Activity range = Screens.start(StaffDetail2Activity.class, new Intent().putExtra("type", "1")
                .putExtra("seriesNo", "S1").putExtra("customerId", "K1").putExtra("title", "客户流水")
                .putExtra("startDate", yesterday).putExtra("endDate", TODAY));
        View screen = range.getWindow().getDecorView();
        list(screen, R.id.rv_market);
        screen.findViewById(R.id.ll_trading_date).performClick();
        View calendar = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        CalendarList days = calendar.findViewById(R.id.cv_calendar);
        // Clicking today alone selects a one-day range; its label is just that date.
        days.onClick(days.findBean(TODAY));
        calendar.findViewById(R.id.tv_sure).performClick();
        Screens.idleUntil(() -> TODAY.equals(standIn.server.last("/tapi/staff/address/list").field("startDate")));
        assertEquals(TODAY, text(screen, R.id.tv_trading_date));

        Screens.enableClicks();
        // Reopens the picker and resets it, using the calendar view fetched before, so the
        // reopened popup must show that same view.
        screen.findViewById(R.id.ll_trading_date).performClick();
        calendar.findViewById(R.id.tv_reset).performClick();

        // Three requests: the opening load, the one-day range and the reset.
        Screens.idleUntil(() -> standIn.server.count("/tapi/staff/address/list") == 3);
        StandInServer.Call sent = standIn.server.last("/tapi/staff/address/list");
        assertEquals(yesterday, sent.field("startDate"));
        assertEquals(TODAY, sent.field("endDate"));
        // The reset goes back to the range in the extras, both in the request and in the label.
        assertEquals(yesterday + "至" + TODAY, text(screen, R.id.tv_trading_date));
    }

    @Test
    public void aCategoryChosenAfterPagingListsTheFirstPageOfCustomers() {
        BaseQuickAdapter<?, ?> adapter = customersOnPageTwo();

        standIn.server.answer(CUSTOMERS, page(false, 1));
        // Category row 1 is the category from setUp; picking it after paging must reload page 1.
        pick(R.id.ll_category, 1);
        reloadedFromPageOne(adapter, CUSTOMERS);
    }

    @Test
    public void aSortChosenAfterPagingListsTheFirstPageOfFarmers() {
        BaseQuickAdapter<?, ?> adapter = farmersOnPageTwo();

        standIn.server.answer(FARMERS, page(true, 1));
        // The only sort option, picked on the farmer list after paging.
        pick(R.id.ll_condition, 0);
        reloadedFromPageOne(adapter, FARMERS);
    }

    @Test
    public void customersShownAgainAfterPagingAndTheFarmersReloadTheFirstPage() {
        BaseQuickAdapter<?, ?> adapter = customersOnPageTwo();

        standIn.server.answer(CUSTOMERS, page(false, 1));
        // Both lists get one-row answers, so the farmer list opened in between also loads.
        standIn.server.answer(FARMERS, page(true, 1));
        main.findViewById(R.id.tv_farmer_record).performClick();
        rows(FarmerRecordFragment.class);
        Screens.enableClicks();
        main.findViewById(R.id.tv_customer_record).performClick();
        reloadedFromPageOne(adapter, CUSTOMERS);
    }

    @Test
    public void farmersShownAgainAfterPagingAndTheCustomersReloadTheFirstPage() {
        BaseQuickAdapter<?, ?> adapter = farmersOnPageTwo();

        standIn.server.answer(FARMERS, page(true, 1));
        Screens.enableClicks();
        // Each switch is preceded by enableClicks, like the other repeated clicks in these tests.
        main.findViewById(R.id.tv_customer_record).performClick();
        rows(CustomerRecordFragment.class);
        Screens.enableClicks();
        main.findViewById(R.id.tv_farmer_record).performClick();
        reloadedFromPageOne(adapter, FARMERS);
    }

    @Test
    public void aDeleteAfterPagingReloadsTheFirstPageOfCustomers() {
        BaseQuickAdapter<?, ?> adapter = customersOnPageTwo();

        standIn.server.answer(CUSTOMERS, page(false, 1));
        // The list is looked up again before deleting row 1; the delete is confirmed in the
        // dialog.
        Screens.row(rows(CustomerRecordFragment.class), 1).findViewById(R.id.tv_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        reloadedFromPageOne(adapter, CUSTOMERS);
    }

    @Test
    public void theRecordTabShownAgainAfterPagingReloadsTheFirstPageOfCustomers() {
        BaseQuickAdapter<?, ?> adapter = customersOnPageTwo();

        standIn.server.answer(CUSTOMERS, page(false, 1));
        // Leaving for the deal tab and coming back to the Record tab must reload the customer list
        // from page 1.
        main.findViewById(R.id.tv_tab_deal).performClick();
        Screens.enableClicks();
        main.findViewById(R.id.tv_tab_record).performClick();
        reloadedFromPageOne(adapter, CUSTOMERS);
    }
}
