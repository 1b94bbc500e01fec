/*
 * Drives the farmer screens end to end under Robolectric. Each request the app makes is answered
 * by the StandIn rule and then read back from its server to check the fields sent. setUp queues a
 * two-farmer answer for the list path before any screen starts. Tests that expect a reload answer
 * that path again just before the tap, so the new row count proves the list was fetched again.
 * openList starts the list screen and returns once both rows are bound, which the row-tapping
 * tests rely on.
 */
package com.valnovan.manage.ui.collection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.app.Dialog;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cloud.widget.TitleBar;
import com.valnovan.manage.R;
import com.valnovan.manage.support.Screens;
import com.valnovan.manage.support.StandIn;
import com.valnovan.manage.ui.activity.MainActivity;
import com.valnovan.manage.ui.widget.SearchView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StandInServer;

/** My farmers (种植户管理): the list and its search, adding a farmer and deleting one. */
@RunWith(RobolectricTestRunner.class)
public class FarmerManageTest {

    /** A paying member with a market, so the Mine menu lets the user in. */
    private static final String MEMBER = "{\"token\":\"srv-token\",\"userName\":\"张建国\",\"role\":\"1\","
            + "\"vipStatus\":\"1\",\"isCreateMarket\":\"0\",\"address\":{\"addressId\":\"9\",\"name\":\"寿光市场\"}}";
    /**
     * Shared by setUp and by the tests that answer the list again after a search, add or delete;
     * last reads the most recent call made to this path.
     */
    private static final String LIST = "/tapi/farmer/list";

    @Rule
    public StandIn standIn = new StandIn();

    @Before
    public void setUp() {
        // Clicks are switched on before each test, since every test below taps views.
        Screens.enableClicks();
        // Two farmers, f1 and f2, so a reload that returns one row can be told apart by the count
        // alone.
        standIn.answer(LIST, "0", "成功", "{\"currentPage\":1,\"list\":["
                + "{\"id\":\"f1\",\"aliasName\":\"王大山\",\"phone\":\"13900001111\"},"
                + "{\"id\":\"f2\",\"aliasName\":\"李小河\",\"phone\":\"13900002222\"}]}");
    }

    /**
     * Reads the bound data through the adapter of iRecyclerView; the cast expects the screen's
     * list to use a BaseQuickAdapter.
     */
    private static BaseQuickAdapter<?, ?> rows(Activity screen) {
        return (BaseQuickAdapter<?, ?>) ((RecyclerView) screen.findViewById(R.id.iRecyclerView)).getAdapter();
    }

    private FarmerManageActivity openList() {
        FarmerManageActivity list = Screens.start(FarmerManageActivity.class);
        // Waiting for two child views as well as two data items means the rows are laid out,
        // because findViewHolderForAdapterPosition in the delete test gives null for a position
        // that is not laid out.
        Screens.idleUntil(() -> rows(list).getData().size() == 2
                && ((RecyclerView) list.findViewById(R.id.iRecyclerView)).getChildCount() >= 2);
        return list;
    }

    @Test
    public void theMineMenuOpensTheFarmerListAndASearchAsksForTheTypedName() {
        // The user info carries the market name, which the Mine tab shows in tv_market_name; the
        // test waits for that name as the sign the profile loaded before the farmer entry is
        // tapped.
        standIn.answer("/tapi/user/userInfo", "0", "成功", MEMBER);
        MainActivity main = Screens.start(MainActivity.class);
        main.findViewById(R.id.tv_tab_mine).performClick();
        Screens.idleUntil(() -> main.findViewById(R.id.tv_market_name) != null
                && ((TextView) main.findViewById(R.id.tv_market_name)).getText().toString().equals("寿光市场"));

        main.findViewById(R.id.ll_farmer).performClick();
        FarmerManageActivity list = (FarmerManageActivity) Screens.followNext();
        Screens.idleUntil(() -> rows(list).getData().size() == 2);
        // The first load asks for page 1.
        assertEquals("1", standIn.server.last(LIST).field("currentPage"));

        EditText search = ((SearchView) list.findViewById(R.id.sv)).getEdtPlate();
        // Answered again before typing, so the search gets a single row and the one-row wait below
        // can only pass once the search request has come back.
        standIn.answer(LIST, "0", "成功", "{\"currentPage\":1,\"list\":[{\"id\":\"f1\",\"aliasName\":\"王大山\"}]}");
        search.setText("王大山");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Screens.idleUntil(() -> rows(list).getData().size() == 1);

        assertEquals("王大山", standIn.server.last(LIST).field("keyWords"));
        // A search starts again from page 1, with the typed name sent as keyWords.
        assertEquals("1", standIn.server.last(LIST).field("currentPage"));
    }

    @Test
    public void addingAFarmerSendsTheFormAndReloadsTheList() {
        FarmerManageActivity list = openList();
        list.findViewById(R.id.tv_add_farmer).performClick();
        AddFarmerActivity add = (AddFarmerActivity) Screens.followNext();

        ((EditText) add.findViewById(R.id.edt_farmer_name)).setText("赵田");
        ((EditText) add.findViewById(R.id.edt_phone)).setText("13712345678");
        ((EditText) add.findViewById(R.id.edt_category)).setText("西红柿");
        ((EditText) add.findViewById(R.id.edt_area)).setText("12");
        ((EditText) add.findViewById(R.id.edt_address)).setText("寿光市洛城街道");
        ((EditText) add.findViewById(R.id.edt_mark)).setText("老客户");
        // Queued before the submit tap, so the list reload after the add returns the single new
        // farmer f3.
        standIn.answer(LIST, "0", "成功", "{\"currentPage\":1,\"list\":[{\"id\":\"f3\",\"aliasName\":\"赵田\"}]}");
        add.findViewById(R.id.tv_sure).performClick();
        // The add request is read only once the form screen is finishing: each field maps to one
        // request field, with the typed area 12 sent as plantArea and the category as
        // categoryName.
        Screens.idleUntil(add::isFinishing);

        StandInServer.Call call = standIn.server.last("/tapi/farmer/add");
        assertEquals("赵田", call.field("aliasName"));
        assertEquals("13712345678", call.field("phone"));
        assertEquals("寿光市洛城街道", call.field("address"));
        assertEquals("12", call.field("plantArea"));
        assertEquals("西红柿", call.field("categoryName"));
        assertEquals("老客户", call.field("remark"));
        // The one-row count shows that the list screen behind the form reloaded after the add.
        Screens.idleUntil(() -> rows(list).getData().size() == 1);
    }

    @Test
    public void aWrongPhoneNumberIsRefusedAndNothingIsSent() {
        AddFarmerActivity add = Screens.start(AddFarmerActivity.class);
        ((EditText) add.findViewById(R.id.edt_farmer_name)).setText("赵田");
        ((EditText) add.findViewById(R.id.edt_phone)).setText("123");

        // The name is filled but the phone has only three digits, so the tap must stop at the
        // phone check.
        add.findViewById(R.id.tv_sure).performClick();
        Screens.settle();

        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        // A null from last means no add request reached the server at all.
        assertNull(standIn.server.last("/tapi/farmer/add"));
    }

    @Test
    public void deletingAFarmerFromItsDetailAsksFirstThenClosesAndReloadsTheList() {
        FarmerManageActivity list = openList();
        RecyclerView recycler = list.findViewById(R.id.iRecyclerView);
        // Position 1 is the second farmer, f2, which the delete request must carry.
        recycler.findViewHolderForAdapterPosition(1).itemView.performClick();
        FarmerDetailActivity detail = (FarmerDetailActivity) Screens.followNext();
        Screens.settle();

        ((TitleBar) detail.findViewById(R.id.title_bar)).getTvRight().performClick();
        // The confirm dialog must come up before any delete request, which the null check just
        // after confirms.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("删除后无法恢复，请谨慎操作！", ((TextView) confirm.findViewById(R.id.tv_content)).getText().toString());
        assertNull(standIn.server.last("/tapi/farmer/del"));
        // Queued before confirming, so the reload after deletion returns only f1.
        standIn.answer(LIST, "0", "成功", "{\"currentPage\":1,\"list\":[{\"id\":\"f1\",\"aliasName\":\"王大山\"}]}");
        confirm.findViewById(R.id.tv_sure).performClick();
        Screens.idleUntil(detail::isFinishing);

        assertEquals("f2", standIn.server.last("/tapi/farmer/del").field("id"));
        // One row left on the list screen shows it reloaded after the detail closed.
        Screens.idleUntil(() -> rows(list).getData().size() == 1);
    }
}
