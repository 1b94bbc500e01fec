/*
 * Opens 收购数据 with three report paths answered and checks that the first category, 白菜, is chosen
 * unasked and that the summary and staff-table requests name it. It also checks that the totals,
 * the chart label and the staff row show the answered numbers. Choosing 萝卜 from the category popup
 * fetches the category list again, then resends both requests for the new category.
 */
package com.valnovan.manage.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valnovan.manage.R;
import com.valnovan.manage.support.Screens;
import com.valnovan.manage.support.StandIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StandInServer;

/** 收购数据: the purchases of one category by day, with its totals and its staff table. */
@RunWith(RobolectricTestRunner.class)
public class CDataTest {

    /**
     * Two categories, so 白菜 comes first and popup row 1 is 萝卜.
     */
    private static final String CATEGORIES = "[{\"categoryId\":\"C3\",\"categoryName\":\"白菜\"},"
            + "{\"categoryId\":\"C4\",\"categoryName\":\"萝卜\"}]";
    /**
     * Totals plus two chart days; the selected-data label shows 320.00, the finishNum of the
     * second day, 12-17.
     */
    private static final String SUMMARY = "{\"taskSummary\":{\"finishNum\":\"520.00\",\"cost\":\"1560.00\",\"price\":\"3.00\"},"
            + "\"lineChartList\":[{\"dateString\":\"12-16\",\"finishNum\":\"200.00\",\"cost\":\"600.00\",\"price\":\"3.00\"},"
            + "{\"dateString\":\"12-17\",\"finishNum\":\"320.00\",\"cost\":\"960.00\",\"price\":\"3.00\"}]}";
    /**
     * One staff row, 小王, matching the totals.
     */
    private static final String STAFFS = "{\"finishNum\":\"520.00\",\"price\":\"3.00\",\"staffs\":[{\"aliasName\":\"小王\","
            + "\"finishNum\":\"520.00\",\"price\":\"3.00\",\"cost\":\"1560.00\"}]}";

    @Rule
    public StandIn standIn = new StandIn();

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    @Test
    public void theFirstCategorysDayReportLoadsAndAnotherCategoryCanBeChosen() {
        Screens.enableClicks();
        standIn.answer("/tapi/report/categoryName/list", "0", "成功", CATEGORIES);
        standIn.answer("/tapi/report/summary", "0", "成功", SUMMARY);
        standIn.answer("/tapi/report/collection/list", "0", "成功", STAFFS);
        CDataActivity data = Screens.start(CDataActivity.class);
        // Waits for the staff-table request, then settles so the answers are drawn.
        Screens.idleUntil(() -> standIn.server.count("/tapi/report/collection/list") == 1);
        Screens.settle();

        assertEquals("白菜", text(data.getWindow().getDecorView(), R.id.tv_category));
        StandInServer.Call summary = standIn.server.last("/tapi/report/summary");
        // The first summary asks with type 2 and beginTime empty.
        assertEquals("2", summary.field("type"));
        assertEquals("白菜", summary.field("categoryName"));
        assertEquals("", summary.field("beginTime"));
        assertEquals("白菜", standIn.server.last("/tapi/report/collection/list").field("categoryName"));
        // The day report is the screen's first fragment.
        View day = data.getSupportFragmentManager().getFragments().get(0).getView();
        assertEquals("520.00", text(day, R.id.tv_buy_count));
        assertEquals("1560.00", text(day, R.id.tv_buy_money));
        assertEquals("收购量 320.00kg", text(day, R.id.tv_select_data_1));
        View row = Screens.row((RecyclerView) day.findViewById(R.id.rv_buy_count), 0);
        assertEquals("小王", text(row, R.id.tv_content1));
        assertEquals("520.00", text(row, R.id.tv_content2));

        data.findViewById(R.id.ll_category_filter).performClick();
        // Opening the filter fetches the category list again before the popup shows.
        Screens.idleUntil(() -> standIn.server.count("/tapi/report/categoryName/list") == 2);
        Screens.settle();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        RecyclerView categories = popup.getContentView().findViewById(R.id.rv_category);
        Screens.row(categories, 1).performClick();
        // Choosing 萝卜 brings a second staff-table request.
        Screens.idleUntil(() -> standIn.server.count("/tapi/report/collection/list") == 2);
        Screens.settle();

        assertEquals("萝卜", text(data.getWindow().getDecorView(), R.id.tv_category));
        assertEquals("萝卜", standIn.server.last("/tapi/report/summary").field("categoryName"));
        // type stays 2 for the new category.
        assertEquals("2", standIn.server.last("/tapi/report/summary").field("type"));
        assertEquals("萝卜", standIn.server.last("/tapi/report/collection/list").field("categoryName"));
    }
}
