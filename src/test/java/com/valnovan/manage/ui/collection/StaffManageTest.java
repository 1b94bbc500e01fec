/*
 * Exercises staff management: the list splits staff into adminList and kpys, and the size of each
 * shows in its own header. A clerk is deleted after a confirm dialog, a member is added or edited
 * with a role, and a member's purchase series leads on to a per-market screen and then a
 * per-address screen. Where a reload is expected, LIST is answered again with the new contents
 * before the action, so the header text or the request count shows that the reload happened.
 * openStaff reaches a detail screen through the Mine tab, as a member would.
 */
package com.valnovan.manage.ui.collection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cloud.widget.TitleBar;

import com.valnovan.manage.R;
import com.valnovan.manage.support.Screens;
import com.valnovan.manage.support.StandIn;
import com.valnovan.manage.ui.activity.MainActivity;
import com.valnovan.manage.ui.fragment.CStatementFragmentTest;
import com.valnovan.manage.ui.fragment.CustomerRecordFragment;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StandInServer;

/** 员工管理: the two staff lists, deleting a ticket clerk, adding a staff member, and one member's detail. */
@RunWith(RobolectricTestRunner.class)
public class StaffManageTest {

    private static final String LIST = "/tapi/user/staff/list";
    /**
     * Two admins with roles 1 and 2, shared by every LIST answer, so the admin header reads 2
     * people and row 1 is 李红 with userId 2 and role 2.
     */
    private static final String ADMINS = "\"adminList\":[{\"userId\":\"1\",\"userName\":\"张建国\",\"phonenumber\":\"13800138000\",\"role\":\"1\"},"
            + "{\"userId\":\"2\",\"userName\":\"李红\",\"phonenumber\":\"13900139000\",\"role\":\"2\"}]";

    @Rule
    public StandIn standIn = new StandIn();

    @Before
    public void setUp() {
        // Clicks start enabled in each test; a click made after opening a picker or another screen
        // is preceded by another enableClicks call.
        Screens.enableClicks();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void deletingAClerkAsksFirstThenSendsItsIdAndReloads() {
        // One clerk, userId 7, so the clerk header first reads 1 person.
        standIn.answer(LIST, "0", "成功", "{" + ADMINS + ",\"kpys\":[{\"userId\":\"7\",\"userName\":\"王五\","
                + "\"phonenumber\":\"13700137000\",\"role\":\"3\"}]}");
        StaffManageActivity screen = Screens.start(StaffManageActivity.class);
        Screens.idleUntil(() -> text(screen, R.id.tv_drawer).equals("开票员(1人)"));
        assertEquals("创建者、管理员(2人)", text(screen, R.id.tv_admin));
        // The first load sends keyWords empty.
        assertEquals("", standIn.server.last(LIST).field("keyWords"));

        Screens.row(screen.findViewById(R.id.rv_drawer), 0).findViewById(R.id.tv_delete).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("删除后无法恢复，请谨慎操作！", ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString());
        // Set before confirming, so the reload after the delete gets no clerks and the header
        // drops to 0.
        standIn.answer(LIST, "0", "成功", "{" + ADMINS + ",\"kpys\":[]}");
        dialog.findViewById(R.id.tv_sure).performClick();

        Screens.idleUntil(() -> text(screen, R.id.tv_drawer).equals("开票员(0人)"));
        assertEquals("7", standIn.server.last("/tapi/user/staff/delete").field("userId"));
    }

    @Test
    public void addingAClerkSendsNamePhoneAndRoleThenTheListReloads() {
        // No clerks at first, so the header can only reach 1 through the reload after the add.
        standIn.answer(LIST, "0", "成功", "{" + ADMINS + ",\"kpys\":[]}");
        StaffManageActivity list = Screens.start(StaffManageActivity.class);
        // Waits for the first load, so the add is followed by a second list request.
        Screens.idleUntil(() -> standIn.server.count(LIST) == 1);
        list.findViewById(R.id.tv_add_staff).performClick();
        AddStaffActivity add = (AddStaffActivity) Screens.followNext();

        ((EditText) add.findViewById(R.id.edt_name)).setText(" 王五 ");
        ((EditText) add.findViewById(R.id.edt_phone)).setText("13700137000");
        // Picks the clerk role; the request below carries role 3, the role the clerk rows in the
        // list hold.
        add.findViewById(R.id.ll_drawer).performClick();
        Screens.enableClicks();
        standIn.answer(LIST, "0", "成功", "{" + ADMINS + ",\"kpys\":[{\"userId\":\"7\",\"userName\":\"王五\","
                + "\"phonenumber\":\"13700137000\",\"role\":\"3\"}]}");
        add.findViewById(R.id.tv_sure).performClick();

        // The add screen finishes after the add, and the list screen beneath it reloads.
        Screens.idleUntil(add::isFinishing);
        StandInServer.Call call = standIn.server.last("/tapi/user/staff/add");
        // The spaces typed around the name are trimmed before sending.
        assertEquals("王五", call.field("userName"));
        assertEquals("13700137000", call.field("phonenumber"));
        assertEquals("3", call.field("role"));
        Screens.idleUntil(() -> text(list, R.id.tv_drawer).equals("开票员(1人)"));
    }

    @Test
    public void aStaffMemberWithoutARoleIsRefusedAndNothingIsSent() {
        // Started directly, so no role has been picked.
        AddStaffActivity add = Screens.start(AddStaffActivity.class);
        ((EditText) add.findViewById(R.id.edt_name)).setText("王五");
        ((EditText) add.findViewById(R.id.edt_phone)).setText("13700137000");

        add.findViewById(R.id.tv_sure).performClick();
        Screens.settle();

        assertEquals("请选择员工角色", ShadowToast.getTextOfLatestToast());
        // last gives null for a path never called, so no add request went out.
        assertNull(standIn.server.last("/tapi/user/staff/add"));
        assertFalse(add.isFinishing());
    }

    /** Opens 员工管理 from the Mine tab as a member, then the detail of the staff row at position. */
    private StaffDetailActivity openStaff(int position) {
        // The member info lets the Mine tab show the market name, which the helper waits for
        // before using the staff entry.
        standIn.answer("/tapi/user/userInfo", "0", "成功", CStatementFragmentTest.MEMBER);
        standIn.answer(LIST, "0", "成功", "{" + ADMINS + ",\"kpys\":[]}");
        MainActivity main = Screens.start(MainActivity.class);
        main.findViewById(R.id.tv_tab_mine).performClick();
        Screens.idleUntil(() -> text(main, R.id.tv_market_name).equals("寿光市场"));
        Screens.enableClicks();
        main.findViewById(R.id.ll_staff_manage).performClick();
        StaffManageActivity list = (StaffManageActivity) Screens.followNext();
        Screens.idleUntil(() -> text(list, R.id.tv_admin).equals("创建者、管理员(2人)"));
        // position indexes rv_admin, so openStaff(1) opens 李红, userId 2.
        Screens.row(list.findViewById(R.id.rv_admin), position).findViewById(R.id.ll_item).performClick();
        return (StaffDetailActivity) Screens.followNext();
    }

    @Test
    public void anAdminIsMadeAClerkFromTheStaffInfoTabThenDeleted() {
        StaffDetailActivity detail = openStaff(1);
        assertEquals("李红", ((EditText) detail.findViewById(R.id.edt_farmer_name)).getText().toString());

        // Edit mode comes first, then a new name and the clerk role.
        detail.findViewById(R.id.tv_edit).performClick();
        ((EditText) detail.findViewById(R.id.edt_farmer_name)).setText("李红梅");
        Screens.enableClicks();
        detail.findViewById(R.id.ll_drawer).performClick();
        Screens.enableClicks();
        detail.findViewById(R.id.tv_sure).performClick();

        // A second list request follows the save.
        Screens.idleUntil(() -> standIn.server.count(LIST) == 2);
        StandInServer.Call call = standIn.server.last("/tapi/user/staff/edit");
        assertEquals("2", call.field("userId"));
        assertEquals("李红梅", call.field("userName"));
        // The phone is sent unchanged from the list row, beside the new name and role 3.
        assertEquals("13900139000", call.field("phonenumber"));
        assertEquals("3", call.field("role"));
        ((TitleBar) detail.findViewById(R.id.title_bar)).getTvRight().performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        Screens.idleUntil(detail::isFinishing);
        assertEquals("2", standIn.server.last("/tapi/user/staff/delete").field("userId"));
    }

    @Test
    public void aRolePickedThenCancelledIsNotSentByALaterEdit() {
        // The clerk role is picked in one edit and then cancelled; a second edit saved without
        // changes must still send the loaded name and role 2, so the cancelled pick must not stay
        // in the screen's state.
        StaffDetailActivity detail = openStaff(1);

        detail.findViewById(R.id.tv_edit).performClick();
        Screens.enableClicks();
        detail.findViewById(R.id.ll_drawer).performClick();
        Screens.enableClicks();
        detail.findViewById(R.id.tv_cancel).performClick();
        Screens.enableClicks();
        detail.findViewById(R.id.tv_edit).performClick();
        Screens.enableClicks();
        detail.findViewById(R.id.tv_sure).performClick();

        Screens.idleUntil(() -> standIn.server.count("/tapi/user/staff/edit") == 1);
        StandInServer.Call call = standIn.server.last("/tapi/user/staff/edit");
        assertEquals("2", call.field("userId"));
        assertEquals("李红", call.field("userName"));
        assertEquals("2", call.field("role"));
    }

    @Test
    public void aStaffMembersPurchasesLeadToTheSeriesAndItsDays() {
        // The whole body is given here because it carries a summary beside data.
        standIn.server.answer("/tapi/task/series/list", "{\"code\":\"0\",\"msg\":\"成功\",\"summary\":{\"finishNum\":\"500\"},"
                + "\"data\":{\"currentPage\":1,\"list\":[{\"seriesNo\":\"S1\",\"taskTitle\":\"李四白菜\",\"finishNum\":\"500\"}]}}");
        standIn.answer("/tapi/task/series/detail", "0", "成功", "{\"summary\":{\"aliasName\":\"李红\",\"finishNum\":\"500\"},"
                + "\"addressList\":[{\"marketName\":\"东区\",\"createTime\":\"2024-05-06\",\"finishNum\":\"500\"}]}");
        StaffDetailActivity detail = openStaff(1);
        // The series list belongs to the CustomerRecordFragment inside the detail screen, so its
        // RecyclerView is found through the fragment manager.
        RecyclerView series = null;
        for (Fragment fragment : detail.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof CustomerRecordFragment) {
                series = fragment.getView().findViewById(R.id.iRecyclerView);
            }
        }
        // An effectively final copy, so the lambda below may use it.
        RecyclerView rows = series;
        Screens.idleUntil(() -> ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size() == 1);
        // The series request names the staff member by userId, sent as kpyId.
        assertEquals("2", standIn.server.last("/tapi/task/series/list").field("kpyId"));

        Screens.row(rows, 1).findViewById(R.id.ll_task).performClick(); // after the header
        StaffDetail2Activity days = (StaffDetail2Activity) Screens.followNext();
        RecyclerView markets = days.findViewById(R.id.rv_market);
        Screens.idleUntil(() -> ((BaseQuickAdapter<?, ?>) markets.getAdapter()).getData().size() == 1);
        // The day screen asks for the tapped series with the same staff id.
        StandInServer.Call call = standIn.server.last("/tapi/task/series/detail");
        assertEquals("S1", call.field("seriesNo"));
        assertEquals("2", call.field("kpyId"));

        Screens.row(markets, 0).findViewById(R.id.ll_task).performClick();
        assertTrue(Screens.followNext() instanceof StaffDetail3Activity);
        // Waits for the address request, which carries the tapped market's name and the staff id.
        Screens.idleUntil(() -> standIn.server.last("/tapi/task/series/address") != null);
        assertEquals("东区", standIn.server.last("/tapi/task/series/address").field("marketName"));
        assertEquals("2", standIn.server.last("/tapi/task/series/address").field("kpyId"));
    }
}
