/*
 * Robolectric tests drive the statistics tab of MainActivity against a StandIn server that answers
 * the user-info, classify-chart and summary paths with canned JSON. They check both what the page
 * shows and which form fields each request carried. setUp must run first: it starts the activity,
 * waits for the user, opens the tab and waits until exactly one chart call and one summary call
 * were served, so every test begins on the loaded month page. Helpers walk the visible child
 * fragments down to the shown page and its ranking list, open the period picker and turn its
 * wheels by value. A test knows a reload happened when the call count of a path rises.
 */
package com.valnovan.manage.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.github.mikephil.charting.charts.PieChart;
import com.valnovan.manage.App;
import com.valnovan.manage.R;
import com.valnovan.manage.support.Screens;
import com.valnovan.manage.support.StandIn;
import com.valnovan.manage.ui.activity.MainActivity;
import com.valnovan.manage.ui.activity.SelectDateActivity;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.StandInServer;

/** The 统计 tab: the purchase totals and charts of a year, month or day period. */
@RunWith(RobolectricTestRunner.class)
public class StatisticsTest {

    /**
     * Holds one category and one line point; its finishedNum 300 and spentAmount 1200.5 are what
     * the first ranking row shows in the weight view and the spending view.
     */
    private static final String CHART = "{\"classify\":[{\"category\":\"白菜\",\"finishedNum\":300,\"spentAmount\":1200.5,"
            + "\"tone\":\"#22D59D\",\"averagePrice\":4.0}],\"lineChart\":[{\"crossAxle\":\"06-01\",\"finishedNum\":300,"
            + "\"spentAmount\":1200.5}]}";

    /**
     * Supplies standIn.server, whose count and last calls are read throughout; an answer set for a
     * path can be replaced in the middle of a test, as the year test does.
     */
    @Rule
    public StandIn standIn = new StandIn();

    private MainActivity main;

    @Before
    public void setUp() {
        Screens.enableClicks();
        standIn.answer("/tapi/user/userInfo", "0", "成功", CStatementFragmentTest.MEMBER);
        standIn.answer("/tapi/report/boss/classifyChart", "0", "成功", CHART);
        // The totals 693.00 and 2970.00 land in tv_weight and tv_money, and the period is shown as
        // "2026-12-01 至 2026-12-17".
        standIn.answer("/tapi/report/boss/summary", "0", "成功", "{\"beginTime\":\"2026-12-01\",\"endTime\":\"2026-12-17\","
                + "\"summary\":{\"spentAmount\":\"2970.00\",\"finishedNum\":\"693.00\"}}");
        main = Screens.start(MainActivity.class);
        // The tab is tapped only once the app holds the user returned by userInfo.
        Screens.idleUntil(() -> App.getInstance().userInfo != null);
        main.findViewById(R.id.tv_tab_statistics).performClick();
        // Requiring both counts to be exactly 1 marks the end of the first month load; the tests
        // then wait for 2 or 3 to see a reload.
        Screens.idleUntil(() -> standIn.server.count("/tapi/report/boss/classifyChart") == 1
                && standIn.server.count("/tapi/report/boss/summary") == 1);
        Screens.settle();
    }

    /** The report page (year, month or day) that is shown. */
    private View page() {
        // The first visible child of StatisticsFragment is the year, month or day page.
        return shown(CStatementFragmentTest.tab(main, StatisticsFragment.class)).getView();
    }

    /** The ranking list of the 货物 or 支出 detail that the shown page holds. */
    private RecyclerView ranking() {
        // Goes one level deeper than page(): the visible child of the page is the weight or
        // spending detail that holds rv_goods.
        return shown(shown(CStatementFragmentTest.tab(main, StatisticsFragment.class))).getView().findViewById(R.id.rv_goods);
    }

    /**
     * Returns the first visible child in the fragment manager's list order, and fails with an
     * AssertionError when none is visible, so a wrong lookup fails here rather than later.
     */
    private static Fragment shown(Fragment host) {
        for (Fragment fragment : host.getChildFragmentManager().getFragments()) {
            if (fragment.isVisible()) {
                return fragment;
            }
        }
        throw new AssertionError("nothing is shown in " + host);
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** Opens the period picker of the shown page and returns the request it sent. */
    private Intent openPicker() {
        page().findViewById(R.id.ll_select_date).performClick();
        // The intent is only peeked, so Screens.followNext can still start the picker, and the
        // same intent is later handed to receiveResult as the request being answered.
        return shadowOf(main).peekNextStartedActivity();
    }

    /** Taps a date field, turns the wheels to the values (year first) and taps 确定. */
    private static void pick(Activity picker, int fieldId, int... values) throws Exception {
        Screens.enableClicks();
        picker.findViewById(fieldId).performClick();
        List<WheelView> wheels = new ArrayList<>();
        // Wheels are gathered depth-first from the decor view, and values[i] goes to the i-th
        // wheel, so a year picker takes one value and a day picker takes year, month, day.
        collectWheels(picker.getWindow().getDecorView(), wheels);
        for (int i = 0; i < values.length; i++) {
            WheelView wheel = wheels.get(i);
            for (int item = 0; item < wheel.getItemsCount(); item++) {
                // Non-digits are stripped so an item such as "2024年" matches 2024; an item with no
                // digits would make parseInt throw.
                if (Integer.parseInt(wheel.getItemText(item).replaceAll("\\D", "")) == values[i]) {
                    // A finger stops the wheel there: it centres the item and reports it.
                    wheel.setCurrentItem(item);
                    // The private listener field is read by reflection; when none is set, only the
                    // centred item changes.
                    Field listener = WheelView.class.getDeclaredField("onItemSelectedListener");
                    listener.setAccessible(true);
                    if (listener.get(wheel) != null) {
                        ((OnItemSelectedListener) listener.get(wheel)).onItemSelected(item);
                    }
                    // Only the first matching item is used; a value missing from the wheel leaves
                    // it unchanged without failing here.
                    break;
                }
            }
        }
        // The button tagged "submit" confirms the wheel dialog so the date field takes the value.
        picker.getWindow().getDecorView().findViewWithTag("submit").performClick();
    }

    /**
     * Depth-first in child-index order; a WheelView is added without looking inside it.
     */
    private static void collectWheels(View view, List<WheelView> wheels) {
        if (view instanceof WheelView) {
            wheels.add((WheelView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectWheels(((ViewGroup) view).getChildAt(i), wheels);
            }
        }
    }

    @Test
    public void theMonthReportShowsItsTotalsAndRanksCategoriesByWeightThenBySpending() {
        StandInServer.Call summary = standIn.server.last("/tapi/report/boss/summary");
        // Month is the page opened first, so type is "1" and startYear is empty because no range
        // was chosen.
        assertEquals("1", summary.field("type"));
        assertEquals("", summary.field("startYear"));
        StandInServer.Call chart = standIn.server.last("/tapi/report/boss/classifyChart");
        assertEquals("1", chart.field("type"));
        // The weight view is the default, so the chart is asked for by finishedNum.
        assertEquals("finishedNum", chart.field("field"));
        View page = page();
        assertEquals("693.00", text(page, R.id.tv_weight));
        assertEquals("2970.00", text(page, R.id.tv_money));
        assertEquals("2026-12-01 至 2026-12-17", text(page, R.id.tv_date));
        View row = Screens.row(ranking(), 0);
        assertEquals("白菜", text(row, R.id.tv_goods_name));
        assertEquals("300斤", text(row, R.id.tv_total_price));

        // Switching to spending asks for the chart again by spentAmount; the second chart call
        // marks that reload.
        page.findViewById(R.id.ll_money).performClick();
        Screens.idleUntil(() -> standIn.server.count("/tapi/report/boss/classifyChart") == 2);
        Screens.settle();

        assertEquals("spentAmount", standIn.server.last("/tapi/report/boss/classifyChart").field("field"));
        View moneyRow = Screens.row(ranking(), 0);
        assertEquals("-¥1200.5", text(moneyRow, R.id.tv_total_price));
    }

    @Test
    public void aChosenRangeOfYearsReloadsTheYearReport() throws Exception {
        Screens.enableClicks();
        // Opening the year page brings the second summary call, sent with type "0".
        main.findViewById(R.id.tv_year_report).performClick();
        Screens.idleUntil(() -> standIn.server.count("/tapi/report/boss/summary") == 2);
        Screens.settle();
        assertEquals("0", standIn.server.last("/tapi/report/boss/summary").field("type"));
        // This time the server does not name a period, so the chosen one stays on the page.
        standIn.answer("/tapi/report/boss/summary", "0", "成功",
                "{\"summary\":{\"spentAmount\":\"5000.00\",\"finishedNum\":\"900.00\"}}");

        Intent request = openPicker();
        Activity picker = Screens.followNext();
        assertTrue(picker instanceof SelectDateActivity);
        // The picker is told the period kind through the "type" extra, here 0 for years.
        assertEquals(0, picker.getIntent().getIntExtra("type", -1));
        pick(picker, R.id.tv_start_date, 2024);
        pick(picker, R.id.tv_end_date, 2025);
        Screens.enableClicks();
        picker.findViewById(R.id.tv_sure).performClick();
        // Delivers the picker's result code and intent to main as the reply to request, which
        // starts the third summary load.
        shadowOf(main).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        Screens.idleUntil(() -> standIn.server.count("/tapi/report/boss/summary") == 3);
        Screens.settle();

        StandInServer.Call summary = standIn.server.last("/tapi/report/boss/summary");
        assertEquals("0", summary.field("type"));
        assertEquals("2024", summary.field("startYear"));
        assertEquals("2025", summary.field("endYear"));
        assertEquals("", summary.field("startMonth"));
        StandInServer.Call chart = standIn.server.last("/tapi/report/boss/classifyChart");
        assertEquals("2024", chart.field("startYear"));
        assertEquals("2025", chart.field("endYear"));
        // With no beginTime or endTime in the answer, the period text comes from the chosen years,
        // and the weight comes from the replaced answer, 900.00.
        assertEquals("2024年 至 2025年", text(page(), R.id.tv_date));
        assertEquals("900.00", text(page(), R.id.tv_weight));
    }

    @Test
    public void anEndDayBeforeTheStartDayIsRefused() throws Exception {
        Screens.enableClicks();
        main.findViewById(R.id.tv_day_report).performClick();
        Screens.settle();
        // Recorded before the picker opens, so the last check can show that no summary was
        // requested.
        int asked = standIn.server.count("/tapi/report/boss/summary");
        openPicker();
        Activity picker = Screens.followNext();
        pick(picker, R.id.tv_start_date, 2026, 12, 10);
        pick(picker, R.id.tv_end_date, 2026, 12, 1);
        // Both fields accept the values even though the end is before the start; the check happens
        // only on tv_sure.
        assertEquals("2026-12-10", text(picker.getWindow().getDecorView(), R.id.tv_start_date));
        assertEquals("2026-12-01", text(picker.getWindow().getDecorView(), R.id.tv_end_date));

        Screens.enableClicks();
        picker.findViewById(R.id.tv_sure).performClick();
        Screens.settle();

        assertTrue(ShadowToast.showedToast("结束日期不能小于开始日期"));
        // The refusal keeps the picker open with the toast instead of returning a result.
        assertFalse(picker.isFinishing());
        assertEquals(asked, standIn.server.count("/tapi/report/boss/summary"));
    }

    @Test
    public void theSpendingViewSlicesThePieBySpentAmount() {
        // Spent amounts 1200 and 3600 total 4800, giving 25% and 75%; by weight the split would be
        // 300/400 = 75% first, so the asserted values show the pie uses spentAmount.
        standIn.answer("/tapi/report/boss/classifyChart", "0", "成功", "{\"classify\":["
                + "{\"category\":\"白菜\",\"finishedNum\":300,\"spentAmount\":1200,\"tone\":\"#22D59D\",\"averagePrice\":4.0},"
                + "{\"category\":\"土豆\",\"finishedNum\":100,\"spentAmount\":3600,\"tone\":\"#FF8A3D\",\"averagePrice\":36.0}],"
                + "\"lineChart\":[{\"crossAxle\":\"06-01\",\"finishedNum\":400,\"spentAmount\":4800}]}");

        page().findViewById(R.id.ll_money).performClick();
        Screens.idleUntil(() -> standIn.server.count("/tapi/report/boss/classifyChart") == 2);
        Screens.settle();

        View detail = shown(shown(CStatementFragmentTest.tab(main, StatisticsFragment.class))).getView();
        // The spending detail titles its pie as a spending ranking.
        assertEquals("分类支出排行", text(detail, R.id.tv_pie));
        PieChart pie = detail.findViewById(R.id.pie_weight);
        assertEquals("25.0 %", pie.getValueText(0));
        assertEquals("75.0 %", pie.getValueText(1));
    }
}
