/*
 * Tests the category screens against scripted server answers: listing categories with their rates,
 * deleting one, selecting one in picker mode, and adding one with a name check. Each test first
 * arms the answer for the list path, then opens the screen and waits until the adapter holds the
 * expected rows. Answers are re-armed before each confirm tap, so the reload after a delete or add
 * can be told apart by its row count. Requests are checked through `standIn.server.last(path)`,
 * which the tests treat as null when that path was never called.
 */
package com.valnovan.manage.ui.collection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valnovan.manage.R;
import com.valnovan.manage.ui.bean.CategoryListBean;
import com.valnovan.manage.support.Screens;
import com.valnovan.manage.support.StandIn;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StandInServer;

/** 品类管理: the category list with its delete, and adding a category with its rates. */
@RunWith(RobolectricTestRunner.class)
public class CategoryManageTest {

    private static final String LIST = "/tapi/market/category/list";
    /**
     * The two rows differ in their rates: CABBAGE has a service price of 0.1 and a manage price of
     * 0, and RADISH the reverse. The ids 11 and 12 let a delete request be matched to its row.
     */
    private static final String CABBAGE = "{\"categoryId\":\"11\",\"categoryName\":\"白菜\",\"lossRate\":\"2\","
            + "\"servicePrice\":\"0.1\",\"managePrice\":\"0\"}";
    private static final String RADISH = "{\"categoryId\":\"12\",\"categoryName\":\"萝卜\",\"lossRate\":\"1.5\","
            + "\"servicePrice\":\"0\",\"managePrice\":\"0.05\"}";

    @Rule
    public StandIn standIn = new StandIn();

    @Before
    public void setUp() {
        Screens.enableClicks();
    }

    /** Opened as the Mine tab opens it. */
    private CategoryManage2Activity start() {
        return Screens.start(CategoryManage2Activity.class, new Intent().putExtra("flag", "1"));
    }

    /**
     * Both screens keep their rows in `iRecyclerView`, so tests read the adapter's data to wait
     * for loads and reloads.
     */
    private static BaseQuickAdapter<?, ?> adapter(CategoryManage2Activity screen) {
        return (BaseQuickAdapter<?, ?>) ((RecyclerView) screen.findViewById(R.id.iRecyclerView)).getAdapter();
    }

    @Test
    public void theListShowsTheRatesAndADeleteSendsTheCategoryIdThenReloads() {
        standIn.answer(LIST, "0", "成功", "[" + CABBAGE + "," + RADISH + "]");
        CategoryManage2Activity screen = start();
        BaseQuickAdapter<?, ?> adapter = adapter(screen);
        Screens.idleUntil(() -> adapter.getData().size() == 2);
        // An empty `keyWords` field shows that the first load is sent without a search filter.
        assertEquals("", standIn.server.last(LIST).field("keyWords"));
        View row = Screens.row(screen.findViewById(R.id.iRecyclerView), 0);
        assertEquals("白菜", ((TextView) row.findViewById(R.id.tv_category)).getText().toString());
        // Worked from CABBAGE: servicePrice 0.1 shows as 农:0.1元/斤 on the second line, and
        // managePrice 0 leaves the third line GONE.
        assertEquals("农:0.1元/斤", ((TextView) row.findViewById(R.id.tv_content2)).getText().toString());
        assertEquals(View.GONE, row.findViewById(R.id.tv_content3).getVisibility());

        row.findViewById(R.id.tv_delete).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("删除后无法恢复，请谨慎操作！", ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString());
        // The list is re-armed with RADISH alone before confirming, so the reload after the delete
        // is the only way the adapter can drop to one row.
        standIn.answer(LIST, "0", "成功", "[" + RADISH + "]");
        dialog.findViewById(R.id.tv_sure).performClick();

        Screens.idleUntil(() -> adapter.getData().size() == 1);
        assertEquals("11", standIn.server.last("/tapi/market/category/delete").field("categoryId"));
        assertEquals("萝卜", ((CategoryListBean) adapter.getData().get(0)).categoryName);
    }

    @Test
    public void aCategoryTappedInThePickerShowsSelected() {
        // Picker mode is opened with flag 5, and CABBAGE gains an isShow of 1 for this test.
        standIn.answer(LIST, "0", "成功", "[" + CABBAGE.replace("}", ",\"isShow\":1}") + "]");
        CategoryManage2Activity picker = Screens.start(CategoryManage2Activity.class, new Intent().putExtra("flag", "5"));
        Screens.idleUntil(() -> adapter(picker).getData().size() == 1);

        Screens.row(picker.findViewById(R.id.iRecyclerView), 0).findViewById(R.id.iv_select).performClick();

        assertTrue(Screens.row(picker.findViewById(R.id.iRecyclerView), 0).findViewById(R.id.iv_select).isSelected());
    }

    @Test
    public void addingACategorySendsNameAndTypedRatesThenTheListReloads() {
        standIn.answer(LIST, "0", "成功", "[" + CABBAGE + "]");
        CategoryManage2Activity list = start();
        BaseQuickAdapter<?, ?> adapter = adapter(list);
        Screens.idleUntil(() -> adapter.getData().size() == 1);
        list.findViewById(R.id.tv_add_category).performClick();
        // `followNext` hands back the screen that the add tap started, so the form is filled on
        // the live `AddCategoryActivity`.
        AddCategoryActivity add = (AddCategoryActivity) Screens.followNext();

        ((EditText) add.findViewById(R.id.edt_category)).setText("土豆");
        // 0.125 is typed for the farmer rate and arrives below as servicePrice 0.12, so the value
        // is cut to two decimals before sending.
        Screens.type(add.findViewById(R.id.edt_farmer_rate), "0.125");
        Screens.type(add.findViewById(R.id.edt_customer_rate), "0.05");
        // Armed with two rows before submitting, so the list screen's reload after the add shows
        // two instead of one.
        standIn.answer(LIST, "0", "成功", "[" + CABBAGE + "," + RADISH + "]");
        add.findViewById(R.id.tv_sure_edit).performClick();

        Screens.idleUntil(add::isFinishing);
        StandInServer.Call call = standIn.server.last("/tapi/market/category/add");
        assertEquals("土豆", call.field("categoryName"));
        assertEquals("0.12", call.field("servicePrice"));
        assertEquals("0.05", call.field("managePrice"));
        // The loss rate field is left untouched, so it is sent as an empty string.
        assertEquals("", call.field("lossRate"));
        Screens.idleUntil(() -> adapter.getData().size() == 2);
    }

    @Test
    public void aCategoryWithoutANameIsRefusedAndNothingIsSent() {
        AddCategoryActivity add = Screens.start(AddCategoryActivity.class);
        // Only a loss rate is typed, leaving the name empty. The screen is started directly, so no
        // list answer is needed.
        Screens.type(add.findViewById(R.id.edt_loss_rate), "3");

        add.findViewById(R.id.tv_sure_edit).performClick();
        Screens.settle();

        assertEquals("请输入品类名称", ShadowToast.getTextOfLatestToast());
        // A null last call proves the name check stopped the submit before any request.
        assertNull(standIn.server.last("/tapi/market/category/add"));
    }
}
