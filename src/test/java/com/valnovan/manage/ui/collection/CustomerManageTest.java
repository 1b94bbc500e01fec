/*
 * Tests the customer screens against scripted server answers: picking a customer for a new task
 * through an activity result, adding a customer with backup phones, rejecting a blank backup
 * phone, editing a profile behind a server confirm step, and deleting a customer. `setUp` arms a
 * two-row customer list that `openList` waits for. Tests then follow taps into the next screen
 * with `Screens.followNext` and check the form fields each request carried.
 */
package com.valnovan.manage.ui.collection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cloud.widget.TitleBar;
import com.valnovan.manage.R;
import com.valnovan.manage.support.Screens;
import com.valnovan.manage.support.StandIn;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StandInServer;

/** Customers (客户管理): picking one for a task, adding one, editing and deleting a profile. */
@RunWith(RobolectricTestRunner.class)
public class CustomerManageTest {

    private static final String LIST = "/tapi/customer/list";
    private static final String DETAIL = "/tapi/customer/detail";

    @Rule
    public StandIn standIn = new StandIn();

    @Before
    public void setUp() {
        Screens.enableClicks();
        // Two customers, c1 and c2. The pick and edit tests use the second row, c2.
        standIn.answer(LIST, "0", "成功", "{\"currentPage\":1,\"list\":["
                + "{\"customerId\":\"c1\",\"aliasName\":\"刘老板\",\"phone\":\"13800001111\",\"amount\":\"0\"},"
                + "{\"customerId\":\"c2\",\"aliasName\":\"陈老板\",\"phone\":\"13800002222\",\"amount\":\"12.5\"}]}");
    }

    private static BaseQuickAdapter<?, ?> rows(Activity screen) {
        return (BaseQuickAdapter<?, ?>) ((RecyclerView) screen.findViewById(R.id.iRecyclerView)).getAdapter();
    }

    private static View row(Activity screen, int rv, int position) {
        // Needs the view holder at that position to exist already, so callers wait for rows or
        // settle first.
        return ((RecyclerView) screen.findViewById(rv)).findViewHolderForAdapterPosition(position).itemView;
    }

    private CustomerManageActivity openList() {
        CustomerManageActivity list = Screens.start(CustomerManageActivity.class);
        Screens.idleUntil(() -> rows(list).getData().size() == 2);
        return list;
    }

    private static void type(View parent, int id, String text) {
        ((EditText) parent.findViewById(id)).setText(text);
    }

    @Test
    public void pickingACustomerFillsNameAndPhoneOfTheNewTask() {
        CreateTaskActivity task = Screens.start(CreateTaskActivity.class);
        task.findViewById(R.id.tv_customer_select).performClick();

        // Started for a result, as the system would: the list knows who is waiting for it.
        ShadowActivity.IntentForResult asked = shadowOf(task).getNextStartedActivityForResult();
        ActivityController<CustomerManageActivity> controller =
                Robolectric.buildActivity(CustomerManageActivity.class, asked.intent);
        shadowOf(controller.get()).setCallingActivity(task.getComponentName());
        CustomerManageActivity pick = controller.setup().get();
        // Also waits until at least two rows are laid out, since `row` needs the second view
        // holder.
        Screens.idleUntil(() -> rows(pick).getData().size() == 2
                && ((RecyclerView) pick.findViewById(R.id.iRecyclerView)).getChildCount() >= 2);
        assertEquals("选择客户", ((TitleBar) pick.findViewById(R.id.title_bar)).getTvTitle().getText().toString());
        assertEquals("1", standIn.server.last(LIST).field("currentPage"));

        row(pick, R.id.iRecyclerView, 1).performClick();
        Screens.settle();
        assertEquals(Activity.RESULT_OK, shadowOf(pick).getResultCode());
        // Robolectric does not pass the result back by itself, so the picked intent is handed to
        // the task screen here.
        shadowOf(task).receiveResult(asked.intent, Activity.RESULT_OK, shadowOf(pick).getResultIntent());

        assertEquals("陈老板", ((EditText) task.findViewById(R.id.edt_customer_name)).getText().toString());
        assertEquals("13800002222", ((EditText) task.findViewById(R.id.edt_phone)).getText().toString());
    }

    @Test
    public void addingACustomerSendsTheFormWithBackupPhonesAndReloadsTheList() {
        CustomerManageActivity list = openList();
        list.findViewById(R.id.tv_add_customer).performClick();
        AddCustomerActivity add = (AddCustomerActivity) Screens.followNext();
        View form = add.getWindow().getDecorView();

        type(form, R.id.edt_farmer_name, "孙经理");
        type(form, R.id.edt_phone, "13655556666");
        type(form, R.id.edt_address, "潍坊市奎文区");
        type(form, R.id.edt_mark, "每周三来");
        add.findViewById(R.id.tv_add_phone).performClick();
        Screens.settle();
        // Tapped twice, settling each time, to get two backup phone rows.
        add.findViewById(R.id.tv_add_phone).performClick();
        Screens.settle();
        type(row(add, R.id.rv_standby_phone, 0), R.id.edt_phone, "13511112222");
        type(row(add, R.id.rv_standby_phone, 1), R.id.edt_phone, "15933334444");
        // Re-armed with the new customer alone, so the list's reload after the add drops to one
        // row.
        standIn.answer(LIST, "0", "成功", "{\"currentPage\":1,\"list\":[{\"customerId\":\"c3\",\"aliasName\":\"孙经理\"}]}");
        add.findViewById(R.id.tv_sure).performClick();
        Screens.idleUntil(add::isFinishing);

        StandInServer.Call call = standIn.server.last("/tapi/customer/add");
        assertEquals("孙经理", call.field("aliasName"));
        assertEquals("13655556666", call.field("phone"));
        // Backup phones are sent in `tel`, joined with a comma in row order.
        assertEquals("13511112222,15933334444", call.field("tel"));
        assertEquals("潍坊市奎文区", call.field("address"));
        assertEquals("每周三来", call.field("remark"));
        Screens.idleUntil(() -> rows(list).getData().size() == 1);
    }

    @Test
    public void aBackupPhoneDeletedAfterARefusedAddIsNotSentAgain() {
        AddCustomerActivity add = Screens.start(AddCustomerActivity.class);
        View form = add.getWindow().getDecorView();
        type(form, R.id.edt_farmer_name, "孙经理");
        type(form, R.id.edt_phone, "13655556666");
        add.findViewById(R.id.tv_add_phone).performClick();
        Screens.settle();
        type(row(add, R.id.rv_standby_phone, 0), R.id.edt_phone, "13511112222");
        // The first add is refused with code 1, which keeps the form open for the next step.
        standIn.answer("/tapi/customer/add", "1", "客户已存在", null);
        add.findViewById(R.id.tv_sure).performClick();
        Screens.idleUntil(() -> standIn.server.count("/tapi/customer/add") == 1);
        Screens.settle();
        // The refused request already carried the backup phone, so the second request shows
        // whether the deletion took effect.
        assertEquals("13511112222", standIn.server.last("/tapi/customer/add").field("tel"));

        row(add, R.id.rv_standby_phone, 0).findViewById(R.id.tv_delete).performClick();
        standIn.answer("/tapi/customer/add", "0", "成功", null);
        // Clicks are enabled again before the second submit tap, as in setUp before the first.
        Screens.enableClicks();
        add.findViewById(R.id.tv_sure).performClick();
        Screens.idleUntil(add::isFinishing);

        // With the only backup row deleted, the `tel` field is left out of the request entirely.
        assertNull(standIn.server.last("/tapi/customer/add").field("tel"));
    }

    @Test
    public void aBlankBackupPhoneIsRefusedAndNothingIsSent() {
        AddCustomerActivity add = Screens.start(AddCustomerActivity.class);
        type(add.getWindow().getDecorView(), R.id.edt_farmer_name, "孙经理");
        add.findViewById(R.id.tv_add_phone).performClick();
        Screens.settle();

        // A backup row was added but left empty, so submitting must be stopped by the phone check.
        add.findViewById(R.id.tv_sure).performClick();
        Screens.settle();

        assertEquals("请输入正确的备用手机号码", ShadowToast.getTextOfLatestToast());
        assertNull(standIn.server.last("/tapi/customer/add"));
    }

    @Test
    public void editingAProfileShowsTheServersWarningThenSavesAndLocksTheForm() {
        standIn.answer(DETAIL, "0", "成功", "{\"customer\":{\"customerId\":\"c2\",\"aliasName\":\"陈老板\","
                + "\"phone\":\"13800002222\",\"tel\":\"13722223333\",\"address\":\"寿光市\",\"remark\":\"\"}}");
        // The confirm step answers with a warning message that the screen shows before any edit is
        // sent.
        standIn.answer("/tapi/customer/edit/confirm", "0", "成功",
                "{\"isShowConfirm\":\"0\",\"msg\":\"该客户已有交易，确定修改吗？\"}");
        CustomerManageActivity list = openList();
        row(list, R.id.iRecyclerView, 1).performClick();
        CustomerDetailActivity detail = (CustomerDetailActivity) Screens.followNext();
        EditText name = detail.findViewById(R.id.edt_farmer_name);
        Screens.idleUntil(() -> name.getText().toString().equals("陈老板"));
        assertEquals("c2", standIn.server.last(DETAIL).field("customerId"));

        // Tapping edit unlocks the form before fields are changed.
        detail.findViewById(R.id.tv_edit).performClick();
        Screens.settle();
        name.setText("陈建华");
        ((EditText) detail.findViewById(R.id.edt_mark)).setText("只收西红柿");
        detail.findViewById(R.id.tv_sure).performClick();
        // Submitting first calls the confirm path with the current phone, and no edit has been
        // sent at that point.
        Screens.idleUntil(() -> standIn.server.count("/tapi/customer/edit/confirm") == 1);
        Screens.settle();
        assertEquals("13800002222", standIn.server.last("/tapi/customer/edit/confirm").field("phone"));
        Dialog warning = ShadowDialog.getLatestDialog();
        assertEquals("该客户已有交易，确定修改吗？", ((TextView) warning.findViewById(R.id.tv_content)).getText().toString());
        assertNull(standIn.server.last("/tapi/customer/edit"));

        warning.findViewById(R.id.tv_sure).performClick();
        // Confirming the warning sends the edit, and the screen reloads the detail, raising its
        // call count to 2.
        Screens.idleUntil(() -> standIn.server.count(DETAIL) == 2);

        StandInServer.Call call = standIn.server.last("/tapi/customer/edit");
        assertEquals("c2", call.field("customerId"));
        assertEquals("陈建华", call.field("aliasName"));
        // tel, address and phone were not touched, so they are sent as loaded from the detail.
        assertEquals("13722223333", call.field("tel"));
        assertEquals("寿光市", call.field("address"));
        assertEquals("只收西红柿", call.field("remark"));
        assertEquals("13800002222", call.field("phone"));
        // After saving, the form locks again: the name field is disabled and the edit button is
        // shown.
        assertFalse(name.isEnabled());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tv_edit).getVisibility());
    }

    @Test
    public void deletingACustomerAsksFirstThenSendsItsIdAndCloses() {
        // The detail screen is opened directly with customer id c1; no detail answer is armed.
        Intent intent = new Intent().putExtra("customerId", "c1");
        CustomerDetailActivity detail = Screens.start(CustomerDetailActivity.class, intent);
        Screens.settle();

        ((TitleBar) detail.findViewById(R.id.title_bar)).getTvRight().performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("删除后无法恢复，请谨慎操作！", ((TextView) confirm.findViewById(R.id.tv_content)).getText().toString());
        // The delete must not be sent before the confirm dialog is accepted.
        assertNull(standIn.server.last("/tapi/customer/delete"));
        confirm.findViewById(R.id.tv_sure).performClick();
        Screens.idleUntil(detail::isFinishing);

        assertEquals("c1", standIn.server.last("/tapi/customer/delete").field("customerId"));
    }
}
