package com.valnovan.manage.ui.collection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import com.valnovan.manage.R;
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

/** 员工管理: the two staff lists, deleting a ticket clerk, and adding a staff member. */
@RunWith(RobolectricTestRunner.class)
public class StaffManageTest {

    private static final String LIST = "/tapi/user/staff/list";
    private static final String ADMINS = "\"adminList\":[{\"userId\":\"1\",\"userName\":\"张建国\",\"phonenumber\":\"13800138000\",\"role\":\"1\"},"
            + "{\"userId\":\"2\",\"userName\":\"李红\",\"phonenumber\":\"13900139000\",\"role\":\"2\"}]";

    @Rule
    public StandIn standIn = new StandIn();

    @Before
    public void setUp() {
        Screens.enableClicks();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void deletingAClerkAsksFirstThenSendsItsIdAndReloads() {
        standIn.answer(LIST, "0", "成功", "{" + ADMINS + ",\"kpys\":[{\"userId\":\"7\",\"userName\":\"王五\","
                + "\"phonenumber\":\"13700137000\",\"role\":\"3\"}]}");
        StaffManageActivity screen = Screens.start(StaffManageActivity.class);
        Screens.idleUntil(() -> text(screen, R.id.tv_drawer).equals("开票员(1人)"));
        assertEquals("创建者、管理员(2人)", text(screen, R.id.tv_admin));
        assertEquals("", standIn.server.last(LIST).field("keyWords"));

        Screens.row(screen.findViewById(R.id.rv_drawer), 0).findViewById(R.id.tv_delete).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("删除后无法恢复，请谨慎操作！", ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString());
        standIn.answer(LIST, "0", "成功", "{" + ADMINS + ",\"kpys\":[]}");
        dialog.findViewById(R.id.tv_sure).performClick();

        Screens.idleUntil(() -> text(screen, R.id.tv_drawer).equals("开票员(0人)"));
        assertEquals("7", standIn.server.last("/tapi/user/staff/delete").field("userId"));
    }

    @Test
    public void addingAClerkSendsNamePhoneAndRoleThenTheListReloads() {
        standIn.answer(LIST, "0", "成功", "{" + ADMINS + ",\"kpys\":[]}");
        StaffManageActivity list = Screens.start(StaffManageActivity.class);
        Screens.idleUntil(() -> standIn.server.count(LIST) == 1);
        list.findViewById(R.id.tv_add_staff).performClick();
        AddStaffActivity add = (AddStaffActivity) Screens.followNext();

        ((EditText) add.findViewById(R.id.edt_name)).setText(" 王五 ");
        ((EditText) add.findViewById(R.id.edt_phone)).setText("13700137000");
        add.findViewById(R.id.ll_drawer).performClick();
        Screens.enableClicks();
        standIn.answer(LIST, "0", "成功", "{" + ADMINS + ",\"kpys\":[{\"userId\":\"7\",\"userName\":\"王五\","
                + "\"phonenumber\":\"13700137000\",\"role\":\"3\"}]}");
        add.findViewById(R.id.tv_sure).performClick();

        Screens.idleUntil(add::isFinishing);
        StandInServer.Call call = standIn.server.last("/tapi/user/staff/add");
        assertEquals("王五", call.field("userName"));
        assertEquals("13700137000", call.field("phonenumber"));
        assertEquals("3", call.field("role"));
        Screens.idleUntil(() -> text(list, R.id.tv_drawer).equals("开票员(1人)"));
    }

    @Test
    public void aStaffMemberWithoutARoleIsRefusedAndNothingIsSent() {
        AddStaffActivity add = Screens.start(AddStaffActivity.class);
        ((EditText) add.findViewById(R.id.edt_name)).setText("王五");
        ((EditText) add.findViewById(R.id.edt_phone)).setText("13700137000");

        add.findViewById(R.id.tv_sure).performClick();
        Screens.settle();

        assertEquals("请选择员工角色", ShadowToast.getTextOfLatestToast());
        assertNull(standIn.server.last("/tapi/user/staff/add"));
        assertFalse(add.isFinishing());
    }
}
