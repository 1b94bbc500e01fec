/*
 * Drives one customer's day as a member reaches it, from the record tab of `MainActivity` into the
 * day's detail screen, and checks the grading overview, adding and editing grades, grade name
 * suggestions, other fees, pricing an order and the per-day fee totals. `setUp` arms the staff
 * list, the address detail, the user staff list and the grade list. `openDay` and `openGrading`
 * chain the navigation, and each waits for a visible value before returning, so tests start from
 * loaded screens. Values that later requests must carry, such as SS1, S1, SF1 and G1, come from
 * these scripted answers. A reload is detected by a path's call count rising to 2.
 */
package com.valnovan.manage.ui.collection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.cloud.utils.SPUtil;
import com.valnovan.manage.App;
import com.valnovan.manage.R;
import com.valnovan.manage.constants.SPManager;
import com.valnovan.manage.support.Screens;
import com.valnovan.manage.support.StandIn;
import com.valnovan.manage.ui.activity.MainActivity;
import com.valnovan.manage.ui.fragment.CStatementFragmentTest;
import com.valnovan.manage.ui.fragment.CustomerRecordFragment;
import com.valnovan.manage.ui.widget.InputOtherFeeView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StandInServer;

/** A customer's day on the 流水 tab: 往来明细 (the grading overview, adding and editing grades) and its other fees. */
@RunWith(RobolectricTestRunner.class)
public class CustomerDayTest {

    /**
     * Grade data for the day. finishNum, gradedFinisNum and unratedFinishNum feed the 500kg, 300kg
     * and 200kg shown on the overview, and G1 in the staff grade list is the grade the clerk test
     * edits.
     */
    private static final String GRADES = "{\"curUserIsGrade\":\"0\",\"buyTime\":\"05月06日\",\"finishNum\":\"500\","
            + "\"gradedFinisNum\":\"300\",\"unratedFinishNum\":\"200\",\"gradedList\":[],\"unratedList\":[],"
            + "\"gradeSummaryList\":[{\"id\":\"G1\",\"gradeName\":\"一级\",\"spec\":\"10\",\"unit\":\"kg\",\"desc\":\"300kg\"}],"
            + "\"staffGradeList\":[{\"id\":\"G1\",\"gradeName\":\"一级\",\"spec\":\"10\",\"unit\":\"kg\",\"desc\":\"300kg\"}]}";
    private static final String GRADE_LIST = "/tapi/staff/grade/singleDay/list";

    @Rule
    public StandIn standIn = new StandIn();

    @Before
    public void setUp() {
        Screens.enableClicks();
        // Answered as a full body because it carries a summary object next to code, msg and data.
        // The single row supplies seriesNo S1 and the task title.
        standIn.server.answer("/tapi/staff/list", "{\"code\":\"0\",\"msg\":\"成功\",\"summary\":{},\"data\":{\"currentPage\":1,"
                + "\"list\":[{\"seriesNo\":\"S1\",\"customerId\":\"C1\",\"taskTitle\":\"李四白菜\",\"finishNum\":\"500\",\"isFee\":\"0\"}]}}");
        // secondStaffId SS1 from this detail is the id the grade list, grade add and fee calls are
        // expected to send.
        standIn.answer("/tapi/staff/address/detail", "0", "成功", "{\"secondStaffId\":\"SS1\",\"taskTitle\":\"李四白菜\","
                + "\"bossName\":\"李四\",\"isFee\":\"0\"}");
        standIn.answer("/tapi/user/staff/list", "0", "成功", "{\"adminList\":[],\"kpys\":[]}");
        standIn.answer(GRADE_LIST, "0", "成功", GRADES);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** 流水 ▸ the customer's row: the day's orders and header, for a user of the given profile. */
    private CustomerDetail2Activity openDay(String user) {
        standIn.answer("/tapi/user/userInfo", "0", "成功", user);
        MainActivity main = Screens.start(MainActivity.class);
        Screens.idleUntil(() -> App.getInstance().userInfo != null);
        main.findViewById(R.id.tv_tab_record).performClick();
        Screens.settle();
        RecyclerView list = null;
        // The record list sits in a child fragment of a tab fragment, so both fragment managers
        // are walked to find the `CustomerRecordFragment`'s list.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            for (Fragment child : fragment.getChildFragmentManager().getFragments()) {
                if (child instanceof CustomerRecordFragment) {
                    list = child.getView().findViewById(R.id.iRecyclerView);
                }
            }
        }
        // Copied into a new local because `list` is reassigned above and so cannot be captured by
        // the lambda below.
        RecyclerView rows = list;
        Screens.idleUntil(() -> ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size() == 1);
        // Position 1 is used because a header occupies position 0, while the adapter data holds
        // one row.
        Screens.row(rows, 1).findViewById(R.id.ll_task).performClick(); // after the header
        CustomerDetail2Activity day = (CustomerDetail2Activity) Screens.followNext();
        // Waiting for the boss name in `tv_name` shows the address detail answer has been applied.
        Screens.idleUntil(() -> text(day, R.id.tv_name).equals("李四"));
        return day;
    }

    /** The day's 往来明细. */
    private MultiDayScaleActivity openGrading(String user) {
        openDay(user).findViewById(R.id.ll_content1).performClick();
        MultiDayScaleActivity grading = (MultiDayScaleActivity) Screens.followNext();
        // 500kg is finishNum from GRADES, so this wait means the grade list answer has reached the
        // overview.
        Screens.idleUntil(() -> text(grading, R.id.tv_day_weight).equals("500kg"));
        return grading;
    }

    @Test
    public void theOverviewOfADayShowsItsWeightsAndGrades() {
        MultiDayScaleActivity grading = openGrading(CStatementFragmentTest.MEMBER);

        // The grade list request carries SS1 from the address detail, not the customer id C1 of
        // the record row.
        assertEquals("SS1", standIn.server.last(GRADE_LIST).field("secondStaffId"));
        assertEquals("李四白菜", ((com.cloud.widget.TitleBar) grading.findViewById(R.id.title_bar)).getTvTitle().getText().toString());
        assertEquals("05月06日", text(grading, R.id.tv_date));
        assertEquals("300kg", text(grading, R.id.tv_already_scale_weight));
        assertEquals("200kg", text(grading, R.id.tv_not_scale_weight));
        assertEquals("一级", ((TextView) Screens.row(grading.findViewById(R.id.rv_day_scale), 0).findViewById(R.id.tv_level)).getText().toString());
    }

    @Test
    public void aGradePickedFromTheSuggestionsIsAddedAndTheOverviewReloads() {
        MultiDayScaleActivity grading = openGrading(CStatementFragmentTest.MEMBER);
        grading.findViewById(R.id.tv_go_scale).performClick();
        AddGoodsGradingActivity add = (AddGoodsGradingActivity) Screens.followNext();
        // Armed after the add screen opens but before typing, since typing into the name field is
        // what fetches the suggestions.
        standIn.answer("/tapi/staff/grade/config/list", "0", "成功", "[\"二级\"]");
        RecyclerView rows = add.findViewById(R.id.iRecyclerView);

        Screens.type(Screens.row(rows, 0).findViewById(R.id.edt_name), "二");
        // Waits for the popup to show with exactly one suggestion, 二级, before tapping it.
        Screens.idleUntil(() -> suggestions() != null && suggestions().getAdapter().getItemCount() == 1);
        Screens.row(suggestions(), 0).findViewById(R.id.ll_item).performClick();
        ((EditText) Screens.row(rows, 0).findViewById(R.id.edt_type)).setText("5");
        // Tapping the piece option sets the unit, which is sent below as 件.
        Screens.row(rows, 0).findViewById(R.id.tv_piece).performClick();
        add.findViewById(R.id.tv_submit).performClick();

        Screens.idleUntil(add::isFinishing);
        StandInServer.Call call = standIn.server.last("/tapi/staff/grade/add");
        assertEquals("SS1", call.field("secondStaffId"));
        // The grades are sent as a JSON array string in `staffGradeJson`; the first entry holds
        // the picked name, the typed spec and the chosen unit.
        JsonObject grade = JsonParser.parseString(call.field("staffGradeJson")).getAsJsonArray().get(0).getAsJsonObject();
        assertEquals("二级", grade.get("gradeName").getAsString());
        assertEquals("5", grade.get("spec").getAsString());
        assertEquals("件", grade.get("unit").getAsString());
        // A second grade list call shows the overview reloaded after the add screen finished.
        Screens.idleUntil(() -> standIn.server.count(GRADE_LIST) == 2);
    }

    @Test
    public void withTwoGradesASuggestionFillsTheRowTypedInAndItsClearIconDeletesThatName() {
        MultiDayScaleActivity grading = openGrading(CStatementFragmentTest.MEMBER);
        grading.findViewById(R.id.tv_go_scale).performClick();
        AddGoodsGradingActivity add = (AddGoodsGradingActivity) Screens.followNext();
        add.findViewById(R.id.tv_add).performClick();
        RecyclerView rows = add.findViewById(R.id.iRecyclerView);
        // Fetching row 1 makes sure the second grade row, added by `tv_add`, exists before typing
        // into row 0.
        Screens.row(rows, 1);
        standIn.answer("/tapi/staff/grade/config/list", "0", "成功", "[\"二级\",\"二等\"]");
        // The delete answer carries no data; only its success code matters here.
        standIn.answer("/tapi/staff/grade/config/del", "0", "成功", null);
        EditText first = Screens.row(rows, 0).findViewById(R.id.edt_name);

        Screens.type(first, "二");
        Screens.idleUntil(() -> suggestions() != null && suggestions().getAdapter().getItemCount() == 2);
        // Clears the second suggestion, 二等, which should send a config delete for that name and
        // close the popup.
        Screens.row(suggestions(), 1).findViewById(R.id.iv_clear).performClick();
        Screens.idleUntil(() -> standIn.server.count("/tapi/staff/grade/config/del") == 1 && suggestions() == null);
        assertEquals("二等", standIn.server.last("/tapi/staff/grade/config/del").field("gradeName"));

        // Re-armed with one name so the next typing step fills from a fresh list.
        standIn.answer("/tapi/staff/grade/config/list", "0", "成功", "[\"二级品\"]");
        Screens.type(first, "级");
        Screens.idleUntil(() -> suggestions() != null && suggestions().getAdapter().getItemCount() == 1);
        Screens.row(suggestions(), 0).findViewById(R.id.ll_item).performClick();

        assertEquals("二级品", ((EditText) Screens.row(rows, 0).findViewById(R.id.edt_name)).getText().toString());
        // The suggestion fills row 0, where typing happened, and leaves row 1 empty.
        assertEquals("", ((EditText) Screens.row(rows, 1).findViewById(R.id.edt_name)).getText().toString());
    }

    @Test
    public void aClerkEditsAGradeOfTheDayAndTheOverviewReloads() {
        // The stored type and the role in the profile are both set to 3, so the grading overview
        // is opened as a clerk.
        SPUtil.putString(SPManager.TYPE, "3"); // as a clerk's login keeps it
        MultiDayScaleActivity grading = openGrading(CStatementFragmentTest.MEMBER.replace("\"role\":\"1\"", "\"role\":\"3\""));
        // Tapping a grade on the overview opens the edit screen filled with that grade, here 一级
        // from G1.
        Screens.row(grading.findViewById(R.id.rv_day_scale), 0).performClick();
        EditGoodsGradingActivity edit = (EditGoodsGradingActivity) Screens.followNext();
        assertEquals("一级", ((EditText) edit.findViewById(R.id.edt_name)).getText().toString());

        ((EditText) edit.findViewById(R.id.edt_type)).setText("12");
        edit.findViewById(R.id.tv_sure).performClick();

        Screens.idleUntil(edit::isFinishing);
        StandInServer.Call call = standIn.server.last("/tapi/staff/grade/edit");
        assertEquals("G1", call.field("id"));
        assertEquals("一级", call.field("gradeName"));
        assertEquals("12", call.field("spec"));
        // Only the spec was changed, so the name and unit kg are sent as loaded, along with the
        // grade id G1.
        assertEquals("kg", call.field("unit"));
        Screens.idleUntil(() -> standIn.server.count(GRADE_LIST) == 2);
    }

    @Test
    public void theDaysOtherFeesAreFilledInAndSentWithTheirTotal() {
        // initFee must be armed before the day opens. Its manageFee of 5.00 is the starting value
        // the totals below build on.
        standIn.answer("/tapi/staff/initFee", "0", "成功", "{\"staffId\":\"SS1\",\"manageFee\":\"5.00\",\"agentFee\":\"0.00\","
                + "\"handFee\":\"0.00\",\"packFee\":\"0.00\",\"workFee\":\"0.00\",\"carriageFee\":\"0.00\",\"otherFee\":\"0.00\","
                + "\"extend1\":\"0.00\",\"extend2\":\"0.00\",\"extend3\":\"0.00\",\"extend4\":\"0.00\",\"extend5\":\"0.00\",\"remark\":\"\"}");
        CustomerDetail2Activity day = openDay(CStatementFragmentTest.MEMBER);
        assertEquals("修改其他费用", text(day, R.id.tv_input_fee));
        day.findViewById(R.id.tv_input_fee).performClick();
        CSubmitIncidentalsActivity fees = (CSubmitIncidentalsActivity) Screens.followNext();
        // Waits until the manage fee field shows 5.00, which means the initFee answer has filled
        // the form.
        Screens.idleUntil(() -> fee(fees, R.id.iofv_manage_fee).getText().toString().equals("5.00"));
        assertEquals("SS1", standIn.server.last("/tapi/staff/initFee").field("staffId"));

        Screens.type(fee(fees, R.id.iofv_load_unload_fee), "20");
        Screens.type(fee(fees, R.id.iofv_freight_fee), "30.5");
        // Worked total: manage 5.00 plus loading 20 plus freight 30.5 gives 55.50, shown with two
        // decimals.
        assertEquals("55.50", text(fees, R.id.edt_total));
        fees.findViewById(R.id.tv_submit).performClick();

        Screens.idleUntil(fees::isFinishing);
        StandInServer.Call call = standIn.server.last("/tapi/staff/writeFee");
        assertEquals("SS1", call.field("staffId"));
        // Typed fees are sent as typed, 20 and 30.5, while untouched fees keep their loaded text
        // such as 0.00.
        assertEquals("5.00", call.field("manageFee"));
        assertEquals("20", call.field("handFee"));
        assertEquals("30.5", call.field("carriageFee"));
        assertEquals("0.00", call.field("packFee"));
        // A second address detail call shows the day screen reloaded after the fee screen
        // finished.
        Screens.idleUntil(() -> standIn.server.count("/tapi/staff/address/detail") == 2);
    }

    @Test
    public void aFeeTypedWithALeadingOrLonePointCountsAsItsValueInTheTotal() {
        standIn.answer("/tapi/staff/initFee", "0", "成功", "{\"staffId\":\"SS1\",\"manageFee\":\"5.00\",\"agentFee\":\"0.00\","
                + "\"handFee\":\"0.00\",\"packFee\":\"0.00\",\"workFee\":\"0.00\",\"carriageFee\":\"0.00\",\"otherFee\":\"0.00\","
                + "\"extend1\":\"0.00\",\"extend2\":\"0.00\",\"extend3\":\"0.00\",\"extend4\":\"0.00\",\"extend5\":\"0.00\",\"remark\":\"\"}");
        CustomerDetail2Activity day = openDay(CStatementFragmentTest.MEMBER);
        day.findViewById(R.id.tv_input_fee).performClick();
        CSubmitIncidentalsActivity fees = (CSubmitIncidentalsActivity) Screens.followNext();
        Screens.idleUntil(() -> fee(fees, R.id.iofv_manage_fee).getText().toString().equals("5.00"));

        Screens.type(fee(fees, R.id.iofv_load_unload_fee), ".5");
        // .5 counts as 0.5, so 5.00 plus 0.5 gives 5.50.
        assertEquals("5.50", text(fees, R.id.edt_total));
        Screens.type(fee(fees, R.id.iofv_freight_fee), ".");
        // A lone point counts as zero, so the total stays 5.50.
        assertEquals("5.50", text(fees, R.id.edt_total));
    }

    @Test
    public void anOrderOfTheDayIsPricedForOnlinePayment() {
        // Answered as a full body with one unpaid order, D1, which gets the price button on its
        // row.
        standIn.server.answer("/tapi/order/list", "{\"code\":\"0\",\"msg\":\"成功\",\"data\":{\"currentPage\":1,\"list\":["
                + "{\"orderNo\":\"D1\",\"categoryName\":\"白菜\",\"farmerName\":\"王五\",\"farmerPhone\":\"13912345678\","
                + "\"weight\":\"88.2\",\"serviceFee\":\"17.64\",\"isPay\":\"0\",\"payType\":\"1\",\"isDefer\":\"0\",\"isModify\":\"1\",\"isAnalog\":\"1\"}]}}");
        standIn.answer("/tapi/order/offer", "0", "成功", "{\"successOrder\":[{\"orderNo\":\"D1\"}],\"failOrder\":[]}");
        CustomerDetail2Activity day = openDay(CStatementFragmentTest.MEMBER);
        RecyclerView orders = day.findViewById(R.id.iRecyclerView);
        Screens.idleUntil(() -> ((BaseQuickAdapter<?, ?>) orders.getAdapter()).getData().size() == 1);

        // The order sits at position 1 behind the header, as on the record list.
        Screens.row(orders, 1).findViewById(R.id.ll_make_price).performClick(); // after the header
        Dialog priceDialog = ShadowDialog.getLatestDialog();
        ((EditText) priceDialog.findViewById(R.id.edt_price)).setText("3.5");
        priceDialog.findViewById(R.id.tv_sure).performClick();
        Dialog sure = ShadowDialog.getLatestDialog();
        // The confirm dialog that follows the price dialog offers a payment choice; tapping online
        // payment selects it.
        sure.findViewById(R.id.tv_pay_online).performClick();
        assertTrue(sure.findViewById(R.id.tv_pay_online).isSelected());
        sure.findViewById(R.id.tv_sure).performClick();

        Screens.idleUntil(() -> standIn.server.count("/tapi/order/offer") == 1);
        StandInServer.Call offer = standIn.server.last("/tapi/order/offer");
        // Order numbers are sent joined with a trailing dash, here D1-. The payType of 3 is the
        // value expected after choosing online payment.
        assertEquals("D1-", offer.field("orderNos"));
        assertEquals("3.5", offer.field("price"));
        assertEquals("3", offer.field("payType"));
    }

    @Test
    public void theFeeTotalsOfTheDayShowAndOneFeeIsChanged() {
        // Fee totals with two nonzero sums, handFeeSum 20 and manageFeeSum 5, and one fee card
        // from staff member SF1 whose totalFee is 25.
        standIn.answer("/tapi/staff/listSeriesTaskFeeByKpy", "0", "成功", "{\"feeSum\":{\"agentFeeSum\":\"0\",\"handFeeSum\":\"20\","
                + "\"packFeeSum\":\"0\",\"workFeeSum\":\"0\",\"carriageFeeSum\":\"0\",\"manageFeeSum\":\"5\",\"otherFeeSum\":\"0\","
                + "\"extend1Sum\":\"0\",\"extend2Sum\":\"0\",\"extend3Sum\":\"0\",\"extend4Sum\":\"0\",\"extend5Sum\":\"0\",\"totalFeeSum\":\"25\"},"
                + "\"list\":[{\"createTime\":\"2024-05-06 09:30:00\",\"staffNickName\":\"李红\",\"staffId\":\"SF1\",\"totalFee\":\"25\","
                + "\"agentFee\":\"0\",\"handFee\":\"20\",\"packFee\":\"0\",\"workFee\":\"0\",\"carriageFee\":\"0\",\"manageFee\":\"5\","
                + "\"otherFee\":\"0\",\"extend1\":\"0\",\"extend2\":\"0\",\"extend3\":\"0\",\"extend4\":\"0\",\"extend5\":\"0\"}]}");
        CustomerDetail2Activity day = openDay(CStatementFragmentTest.MEMBER);
        day.findViewById(R.id.ll_content5).performClick();
        CTotalIncidentalsActivity totals = (CTotalIncidentalsActivity) Screens.followNext();
        RecyclerView cards = totals.findViewById(R.id.rv_incidentals);
        Screens.idleUntil(() -> ((BaseQuickAdapter<?, ?>) cards.getAdapter()).getData().size() == 1);
        StandInServer.Call call = standIn.server.last("/tapi/staff/listSeriesTaskFeeByKpy");
        assertEquals("S1", call.field("seriesNo"));
        // The series comes from S1 on the record row. An equal start and end date limits the
        // request to a single day.
        assertEquals(call.field("startDate"), call.field("endDate"));
        assertEquals("合计：25元", text(totals, R.id.tv_total_fee));
        // The totals list is expected to hold two items, the same count as the nonzero sums in
        // feeSum.
        assertEquals(2, totals.<RecyclerView>findViewById(R.id.rv_total_fee).getAdapter().getItemCount());

        View card = Screens.row(cards, 0);
        // The card title joins the createTime's month and day, 其他费用 and the staff nickname.
        assertEquals("05月06日其他费用-李红", ((TextView) card.findViewById(R.id.tv_title)).getText().toString());
        Screens.row(card.findViewById(R.id.rv_other_fee), 0).performClick(); // 装卸费
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edt_price)).setText("30");
        dialog.findViewById(R.id.tv_sure).performClick();

        // After the new handFee of 30 is confirmed, the write is sent and the totals reload,
        // raising the list call count to 2.
        Screens.idleUntil(() -> standIn.server.count("/tapi/staff/listSeriesTaskFeeByKpy") == 2);
        StandInServer.Call write = standIn.server.last("/tapi/staff/writeFee");
        assertEquals("SF1", write.field("staffId"));
        assertEquals("30", write.field("handFee"));
        // The other fees are sent with the card's current values, so manageFee stays 5 while
        // handFee changes.
        assertEquals("5", write.field("manageFee"));
    }

    /**
     * Reads the public `edtContent` field of an `InputOtherFeeView`, the text box that typing and
     * the total use.
     */
    private static EditText fee(Activity screen, int id) {
        return ((InputOtherFeeView) screen.findViewById(id)).edtContent;
    }

    /** The list of the suggestion popup on screen, or null. */
    private static RecyclerView suggestions() {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return popup == null || !popup.isShowing() ? null : popup.getContentView().findViewById(R.id.rv_list);
    }
}
