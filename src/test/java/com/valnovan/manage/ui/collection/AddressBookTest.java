/*
 * Exercises the paged address book. Replies are built by page() with numbered rows, and the
 * adapter reached through list() is polled until its size matches. Paging must send currentPage
 * and pageSize, append a short second page and end loading. Refreshing must ask for page 1 again
 * and replace the rows, and an empty reply must show the empty view. The add test reaches the book
 * from the main screen through a server prompt, fills the edit screen, and takes the current
 * location from the map picker by forwarding its result by hand. It then checks every field of the
 * add request.
 */
package com.valnovan.manage.ui.collection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.location.LocationClient;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.valnovan.manage.R;
import com.valnovan.manage.ui.bean.BossAddressListBean;
import com.valnovan.manage.support.Screens;
import com.valnovan.manage.support.StandIn;
import com.valnovan.manage.ui.activity.MainActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StandInServer;

/** The paged address book: first page, next page, pull to refresh, an empty list, and adding a point. */
@RunWith(RobolectricTestRunner.class)
public class AddressBookTest {

    private static final String PATH = "/tapi/boss/address/list";

    @Rule
    public StandIn standIn = new StandIn();

    /**
     * The location properties are process-wide, so the base key and each suffix the add test sets
     * are cleared after every test.
     */
    @After
    public void tearDown() {
        for (String part : new String[]{"", ".province", ".city", ".district", ".street"}) {
            System.clearProperty(LocationClient.LOCATION_SETTING + part);
        }
    }

    /**
     * Builds a success reply with count rows numbered from to from+count-1, each named and
     * addressed by its number. For example, page(21, 5) gives ids 21 to 25, so the 25th row
     * overall is named 收购点25. A count of 0 gives an empty list. currentPage in the body is always
     * 1; the tests read the page number from the request instead.
     */
    private static String page(int from, int count) {
        StringBuilder rows = new StringBuilder();
        for (int i = from; i < from + count; i++) {
            // A comma goes before every row but the first, judged by the builder still being
            // empty.
            rows.append(rows.length() == 0 ? "" : ",").append("{\"addressId\":\"").append(i)
                    .append("\",\"name\":\"收购点").append(i).append("\",\"province\":\"山东省\",\"city\":\"潍坊市\","
                            + "\"area\":\"寿光市\",\"address\":\"").append(i).append("号\",\"isDefault\":\"1\"}");
        }
        return "{\"code\":\"0\",\"msg\":\"成功\",\"data\":{\"currentPage\":1,\"list\":[" + rows + "]}}";
    }

    /**
     * The list's adapter, cast without type arguments because the tests only read its size, data
     * and load-more state.
     */
    private static BaseQuickAdapter<?, ?> list(AddressBookActivity screen) {
        return (BaseQuickAdapter<?, ?>) ((RecyclerView) screen.findViewById(R.id.iRecyclerView)).getAdapter();
    }

    @Test
    public void pagesLoadOneAfterAnotherUntilAShortPage() {
        standIn.server.answer(PATH, page(1, 20));
        AddressBookActivity screen = Screens.start(AddressBookActivity.class);
        BaseQuickAdapter<?, ?> adapter = list(screen);
        Screens.idleUntil(() -> adapter.getData().size() == 20);
        assertEquals("1", standIn.server.last(PATH).field("currentPage"));
        // Page 1 is asked with a size of 20, equal to the rows answered, so the list must expect
        // more.
        assertEquals("20", standIn.server.last(PATH).field("pageSize"));

        // Registered before the load, so the second request gets five rows.
        standIn.server.answer(PATH, page(21, 5));
        // Triggers the load-more callback as scrolling to the end would.
        adapter.getLoadMoreModule().loadMoreToLoading();
        Screens.idleUntil(() -> adapter.getData().size() == 25);

        assertEquals("2", standIn.server.last(PATH).field("currentPage"));
        assertEquals("收购点25", ((BossAddressListBean) adapter.getData().get(24)).name);
        // Five rows, fewer than the page size of 20, so the module must end rather than offer
        // another load.
        assertEquals(LoadMoreStatus.End, adapter.getLoadMoreModule().getLoadMoreStatus());
    }

    @Test
    public void pullingToRefreshReplacesTheListWithPageOne() {
        standIn.server.answer(PATH, page(1, 20));
        AddressBookActivity screen = Screens.start(AddressBookActivity.class);
        BaseQuickAdapter<?, ?> adapter = list(screen);
        Screens.idleUntil(() -> adapter.getData().size() == 20);

        standIn.server.answer(PATH, page(100, 3));
        // Called directly in place of a pull gesture.
        screen.onRefresh();
        Screens.idleUntil(() -> adapter.getData().size() == 3);

        assertEquals("1", standIn.server.last(PATH).field("currentPage"));
        // Three rows starting at 100 show the earlier 20 were replaced, not appended.
        assertEquals("收购点100", ((BossAddressListBean) adapter.getData().get(0)).name);
    }

    @Test
    public void aCollectionPointTheServerAsksForIsAddedAtAPickedPlace() {
        Screens.enableClicks();
        // the phone stands in Shouguang and may be located
        System.setProperty(LocationClient.LOCATION_SETTING, "36.88,118.79");
        System.setProperty(LocationClient.LOCATION_SETTING + ".province", "山东省");
        System.setProperty(LocationClient.LOCATION_SETTING + ".city", "潍坊市");
        System.setProperty(LocationClient.LOCATION_SETTING + ".district", "寿光市");
        System.setProperty(LocationClient.LOCATION_SETTING + ".street", "农圣街");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        // The order count path answers with an error; the main screen must show its message in a
        // dialog whose confirm button opens the address book.
        standIn.answer("/tapi/order/statisticsNum", "3003", "请先添加收购点", null);
        standIn.server.answer(PATH, page(1, 1));
        Screens.start(MainActivity.class);
        // The dialog only appears once that answer is handled.
        Screens.idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        Dialog asked = ShadowDialog.getLatestDialog();
        assertEquals("请先添加收购点", ((TextView) asked.findViewById(R.id.tv_content)).getText().toString());
        asked.findViewById(R.id.tv_sure).performClick();
        AddressBookActivity book = (AddressBookActivity) Screens.followNext();
        Screens.idleUntil(() -> list(book).getData().size() == 1);

        book.findViewById(R.id.tv_add_address).performClick(); // 新增
        EditAddressActivity edit = (EditAddressActivity) Screens.followNext();
        ((EditText) edit.findViewById(R.id.edt_name)).setText("东区收购点");
        edit.findViewById(R.id.tv_location).performClick(); // 定位
        // peek leaves the request in the queue for followNext, and keeps its intent so the result
        // can be routed back.
        ShadowActivity.IntentForResult pick = shadowOf(edit).peekNextStartedActivityForResult();
        MarketAddressActivity picker = (MarketAddressActivity) Screens.followNext();
        // Lets the picker receive the location before its current-position row is tapped.
        Screens.settle();
        picker.findViewById(R.id.ll_location).performClick(); // 当前位置
        // The picker's result is not delivered to the edit screen by itself here, so its code and
        // intent are handed over.
        shadowOf(edit).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // Province, city, district and street are joined with dashes.
        assertEquals("山东省-潍坊市-寿光市-农圣街", ((TextView) edit.findViewById(R.id.tv_address)).getText().toString());
        edit.findViewById(R.id.tv_save).performClick();

        Screens.idleUntil(edit::isFinishing);
        StandInServer.Call call = standIn.server.last("/tapi/boss/address/add");
        assertEquals("东区收购点", call.field("name"));
        assertEquals("山东省", call.field("province"));
        assertEquals("潍坊市", call.field("city"));
        assertEquals("寿光市", call.field("area"));
        assertEquals("农圣街", call.field("address"));
        // The location property lists latitude first and longitude second, and each returns in its
        // own field.
        assertEquals("118.79", call.field("longitude"));
        assertEquals("36.88", call.field("latitude"));
    }

    @Test
    public void anEmptyFirstPageShowsTheEmptyView() {
        // A first page with no rows and no currentPage.
        standIn.server.answer(PATH, "{\"code\":\"0\",\"msg\":\"成功\",\"data\":{\"list\":[]}}");
        AddressBookActivity screen = Screens.start(AddressBookActivity.class);
        BaseQuickAdapter<?, ?> adapter = list(screen);
        // The empty view may only be set after the answer, so both conditions are awaited.
        Screens.idleUntil(() -> standIn.server.count(PATH) == 1 && adapter.hasEmptyView());

        assertTrue(adapter.getData().isEmpty());
        // The empty layout must hold exactly one child view.
        assertTrue(adapter.getEmptyLayout().getChildCount() == 1);
    }
}
