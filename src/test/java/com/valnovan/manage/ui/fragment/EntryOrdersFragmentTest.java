/*
 * Exercises 挂单, the held drafts of the 交易 tab, through DealFragment's entryOrdersFragment and
 * DealActivity. One test opens a draft from the list, checks that DealActivity loads it by
 * orderNo, prices it and saves it again as a draft, which also makes the main screen ask for its
 * counts again. Another test deletes a draft and then applies the category and boss filter popup
 * to the list. The last test builds DealActivity directly, recreates it and checks that exactly
 * one CStatementFragment form exists and that the draft is loaded again.
 */
package com.valnovan.manage.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valnovan.manage.App;
import com.valnovan.manage.R;
import com.valnovan.manage.support.Screens;
import com.valnovan.manage.support.StandIn;
import com.valnovan.manage.ui.activity.MainActivity;
import com.valnovan.manage.ui.collection.DealActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StandInServer;

/**
 * 挂单 on the 交易 tab: a held draft is opened in DealActivity, priced and held again; a draft is
 * deleted and the list filtered.
 */
@RunWith(RobolectricTestRunner.class)
public class EntryOrdersFragmentTest {

    /**
     * A page holding one draft, D7, for the 挂单 list.
     */
    private static final String DRAFTS = "{\"currentPage\":1,\"list\":[{\"orderNo\":\"D7\",\"categoryName\":\"白菜\","
            + "\"farmerName\":\"王五\",\"bossName\":\"李四\",\"grossWeightStr\":\"\",\"grossWeight\":\"100\","
            + "\"tareWeightStr\":\"\",\"tareWeight\":\"10\",\"price\":\"0.00\"}]}";
    /**
     * Detail of D7 as DealActivity loads it: staffId S7, category C3 and one gross and one tare
     * weight, which return as the staffId, categoryId and weight-list fields of the create
     * request.
     */
    private static final String DRAFT = "{\"order\":{\"orderNo\":\"D7\",\"categoryName\":\"白菜\",\"bossName\":\"李四\","
            + "\"taskTitle\":\"白菜\",\"staffId\":\"S7\",\"farmerName\":\"王五\",\"farmerPhone\":\"13912345678\","
            + "\"price\":\"0.00\",\"serviceFeePrice\":\"0.1\",\"lossRate\":\"2\",\"marketAddress\":\"寿光市农产品物流园\","
            + "\"userCategory\":{\"categoryId\":\"C3\",\"categoryName\":\"白菜\"}},"
            + "\"grossWeightList\":[{\"weight\":100,\"delFlag\":\"0\"}],\"tareWeightList\":[{\"weight\":10,\"delFlag\":\"0\"}]}";

    @Rule
    public StandIn standIn = new StandIn();

    @Test
    public void aHeldDraftIsOpenedPricedAndHeldAgain() {
        Screens.enableClicks();
        standIn.answer("/tapi/user/userInfo", "0", "成功", CStatementFragmentTest.MEMBER);
        standIn.answer("/tapi/order/list", "0", "成功", DRAFTS);
        standIn.answer("/tapi/order/temp/detail", "0", "成功", DRAFT);
        standIn.answer("/tapi/order/create", "0", "成功", "{\"orderNo\":\"D7\"}");
        MainActivity main = Screens.start(MainActivity.class);
        Screens.idleUntil(() -> App.getInstance().userInfo != null);

        main.findViewById(R.id.rl_entry_order).performClick();
        // The draft list's first request is awaited before its recycler view is read.
        Screens.idleUntil(() -> standIn.server.count("/tapi/order/list") > 0);
        DealFragment deal = CStatementFragmentTest.tab(main, DealFragment.class);
        RecyclerView drafts = deal.entryOrdersFragment.getView().findViewById(R.id.iRecyclerView);
        // Held drafts are requested with status 0.
        assertEquals("0", standIn.server.last("/tapi/order/list").field("status"));
        CStatementFragmentTest.tapRow(drafts, 0, R.id.ll_item);

        DealActivity screen = (DealActivity) Screens.followNext();
        // The form counts as filled once the draft detail and a second user-info call have both
        // answered; the first user-info call comes from MainActivity.
        Screens.idleUntil(() -> standIn.server.count("/tapi/order/temp/detail") == 1
                && standIn.server.count("/tapi/user/userInfo") >= 2);
        Screens.settle();
        assertEquals("D7", standIn.server.last("/tapi/order/temp/detail").field("orderNo"));
        assertEquals("王五", ((EditText) screen.findViewById(R.id.edt_farmer_name)).getText().toString());
        ((EditText) screen.findViewById(R.id.edt_unit_price)).setText("3.5");
        // Counted before saving so that the final wait sees a new statisticsNum request.
        int counts = standIn.server.count("/tapi/order/statisticsNum");
        Screens.enableClicks();
        screen.findViewById(R.id.tv_save).performClick();
        Screens.idleUntil(() -> standIn.server.count("/tapi/order/create") == 1);
        Screens.settle();

        StandInServer.Call held = standIn.server.last("/tapi/order/create");
        assertEquals("D7", held.field("orderNo"));
        // isTemp 0 with the existing orderNo D7 saves the draft again, unlike the 1 sent by the 开单
        // submit.
        assertEquals("0", held.field("isTemp"));
        assertEquals("S7", held.field("staffId"));
        assertEquals("C3", held.field("categoryId"));
        assertEquals("100.0,0;", held.field("grossWeightList"));
        assertEquals("10.0,0;", held.field("tareWeightList"));
        assertEquals("3.5", held.field("price"));
        // Saving finishes DealActivity.
        assertTrue(screen.isFinishing());
        // The 挂单 count on the main screen is asked again.
        Screens.idleUntil(() -> standIn.server.count("/tapi/order/statisticsNum") > counts);
    }

    @Test
    public void aDeletedDraftLeavesTheListAndTheFilterNarrowsItByCategory() {
        Screens.enableClicks();
        standIn.answer("/tapi/user/userInfo", "0", "成功", CStatementFragmentTest.MEMBER);
        // Replacing the closing "}]}" appends a second draft, D8, so the list starts with two
        // rows.
        standIn.answer("/tapi/order/list", "0", "成功", DRAFTS.replace("}]}", "},{\"orderNo\":\"D8\",\"farmerName\":\"赵六\"}]}"));
        MainActivity main = Screens.start(MainActivity.class);
        Screens.idleUntil(() -> App.getInstance().userInfo != null);
        main.findViewById(R.id.rl_entry_order).performClick();
        Screens.idleUntil(() -> standIn.server.count("/tapi/order/list") > 0);
        DealFragment deal = CStatementFragmentTest.tab(main, DealFragment.class);
        EntryOrdersFragment entryOrders = deal.entryOrdersFragment;
        RecyclerView drafts = entryOrders.getView().findViewById(R.id.iRecyclerView);
        Screens.idleUntil(() -> ((BaseQuickAdapter<?, ?>) drafts.getAdapter()).getData().size() == 2);

        int counts = standIn.server.count("/tapi/order/statisticsNum");
        // Later list requests get only D7, which is what the list should hold once D8 is removed.
        standIn.answer("/tapi/order/list", "0", "成功", DRAFTS);
        // Row 1 is D8; its delete icon opens a confirmation before temp/remove is called.
        CStatementFragmentTest.tapRow(drafts, 1, R.id.iv_delete);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        // The list shrinking to one row and a new count request both follow the removal.
        Screens.idleUntil(() -> ((BaseQuickAdapter<?, ?>) drafts.getAdapter()).getData().size() == 1
                && standIn.server.count("/tapi/order/statisticsNum") > counts);
        assertEquals("D8", standIn.server.last("/tapi/order/temp/remove").field("orderNo"));

        standIn.answer("/tapi/order/categoryNames", "0", "成功", "[{\"categoryName\":\"白菜\"},{\"categoryName\":\"土豆\"}]");
        standIn.answer("/tapi/order/bossNames", "0", "成功", "[{\"bossName\":\"李四\",\"bossPhone\":\"13800000004\"}]");
        Screens.enableClicks();
        entryOrders.getView().findViewById(R.id.ll_filter).performClick();
        // windowFilter is read straight off the fragment to reach the popup that ll_filter shows.
        PopupWindow popup = entryOrders.windowFilter.getmPopupWindow();
        assertTrue(popup.isShowing());
        RecyclerView categories = popup.getContentView().findViewById(R.id.rv_category);
        RecyclerView bosses = popup.getContentView().findViewById(R.id.rv_boss);
        // Both popup lists are filled from the categoryNames and bossNames answers; waiting on
        // both sizes means both have loaded.
        Screens.idleUntil(() -> ((BaseQuickAdapter<?, ?>) categories.getAdapter()).getData().size() == 2
                && ((BaseQuickAdapter<?, ?>) bosses.getAdapter()).getData().size() == 1);
        assertEquals("土豆", ((TextView) Screens.row(categories, 1).findViewById(R.id.tv_category)).getText().toString());
        assertEquals("李四", ((TextView) Screens.row(bosses, 0).findViewById(R.id.tv_category)).getText().toString());
        // Row 1, 土豆, and the boss 李四 are picked before confirming, and the confirmed list request
        // then carries categoryName 土豆.
        Screens.row(categories, 1).performClick();
        Screens.row(bosses, 0).performClick();
        int lists = standIn.server.count("/tapi/order/list");
        popup.getContentView().findViewById(R.id.tv_sure).performClick();
        Screens.idleUntil(() -> standIn.server.count("/tapi/order/list") > lists);

        assertEquals("土豆", standIn.server.last("/tapi/order/list").field("categoryName"));
        assertFalse(popup.isShowing());
    }

    @Test
    public void aDraftScreenRecreatedShowsOneFormThatLoadsTheDraftAgain() {
        standIn.answer("/tapi/user/userInfo", "0", "成功", CStatementFragmentTest.MEMBER);
        standIn.answer("/tapi/order/temp/detail", "0", "成功", DRAFT);
        // Built with an orderNo extra so the screen loads draft D7 by itself, without
        // MainActivity.
        ActivityController<DealActivity> screen = Robolectric.buildActivity(DealActivity.class,
                new Intent().putExtra("orderNo", "D7")).setup();
        Screens.idleUntil(() -> standIn.server.count("/tapi/order/temp/detail") == 1);
        Screens.settle();

        // Recreating runs the activity's creation again, so the detail is fetched a second time,
        // which the next wait counts.
        screen.recreate();
        Screens.idleUntil(() -> standIn.server.count("/tapi/order/temp/detail") == 2);
        Screens.settle();

        int forms = 0;
        for (Fragment fragment : screen.get().getSupportFragmentManager().getFragments()) {
            if (fragment instanceof CStatementFragment) {
                forms++;
            }
        }
        // Only one form fragment is present after recreation.
        assertEquals(1, forms);
        assertEquals("D7", standIn.server.last("/tapi/order/temp/detail").field("orderNo"));
        assertEquals("王五", ((EditText) screen.get().findViewById(R.id.edt_farmer_name)).getText().toString());
        // The controller is taken through to destroy so the activity does not outlive the test.
        screen.pause().stop().destroy();
    }
}
