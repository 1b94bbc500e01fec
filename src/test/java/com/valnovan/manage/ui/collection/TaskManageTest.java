/*
 * Exercises the purchase-job screens: the job list with its status toggle, and CreateTaskActivity,
 * which is used both to create a job and to edit one. A category reaches the form in one of two
 * ways: by typing into edt_category and tapping a row of the suggestion popup, or by opening
 * CategoryManage2Activity for a result. Either way, the request must carry the picked categoryId
 * in categoryIds, together with that category's rates. Where the job list should reload, LIST is
 * answered again with the new state before the action.
 */
package com.valnovan.manage.ui.collection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valnovan.manage.R;
import com.valnovan.manage.support.Screens;
import com.valnovan.manage.support.StandIn;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StandInServer;

/** 收购管理: the purchase jobs, switching one off, and creating one. */
@RunWith(RobolectricTestRunner.class)
public class TaskManageTest {

    private static final String LIST = "/tapi/task/list";
    /**
     * A job whose status is filled in by String.format: 1 shows as 启用中 and 0 as 已停用; its
     * bossStaffId, 51, is what the on/off request sends.
     */
    private static final String CABBAGE_JOB = "{\"taskNo\":\"T1\",\"bossStaffId\":\"51\",\"categoryName\":\"白菜\","
            + "\"bossName\":\"李四\",\"lossRate\":\"2\",\"servicePrice\":\"0.1\",\"managePrice\":\"0.05\",\"status\":\"%s\"}";

    @Rule
    public StandIn standIn = new StandIn();

    @Before
    public void setUp() {
        Screens.enableClicks();
    }

    /** Opened as the Mine tab opens it. */
    private TaskManageActivity start() {
        return Screens.start(TaskManageActivity.class, new Intent().putExtra("flag", "1"));
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void switchingAJobOffAsksFirstThenSendsItsIdAndReloads() {
        standIn.answer(LIST, "0", "成功", "[" + String.format(CABBAGE_JOB, "1") + "]");
        TaskManageActivity screen = start();
        RecyclerView list = screen.findViewById(R.id.iRecyclerView);
        Screens.idleUntil(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 1);
        // The first list load sends status empty.
        assertEquals("", standIn.server.last(LIST).field("status"));
        View row = Screens.row(list, 0);
        // The row title joins category and boss name with a hyphen.
        assertEquals("白菜-李四", text(row, R.id.tv_name));
        assertEquals("启用中", text(row, R.id.tv_status));

        // Tapping the status of an enabled job asks before switching it off.
        row.findViewById(R.id.tv_status).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("确定停用该收购？", ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString());
        // Set before confirming, so the reload after switching off shows status 0.
        standIn.answer(LIST, "0", "成功", "[" + String.format(CABBAGE_JOB, "0") + "]");
        dialog.findViewById(R.id.tv_sure).performClick();

        Screens.idleUntil(() -> text(Screens.row(list, 0), R.id.tv_status).equals("已停用"));
        assertEquals("51", standIn.server.last("/tapi/task/onOff").field("bossStaffId"));
    }

    @Test
    public void aJobWithACategoryPickedFromTheSuggestionsIsPublishedWithItsIdAndRates() {
        standIn.answer(LIST, "0", "成功", "[]");
        // The customer lookup is answered with no matches.
        standIn.answer("/tapi/customer/listByKeyWords", "0", "成功", "[]");
        standIn.answer("/tapi/market/category/list", "0", "成功", "[{\"categoryId\":\"11\",\"categoryName\":\"白菜\","
                + "\"lossRate\":\"2\",\"servicePrice\":\"0.1\",\"managePrice\":\"0.05\"}]");
        TaskManageActivity screen = start();
        // Waits for the first load, so the publish can be followed by a second list request.
        Screens.idleUntil(() -> standIn.server.count(LIST) == 1);
        screen.findViewById(R.id.tv_add_task).performClick();
        CreateTaskActivity create = (CreateTaskActivity) Screens.followNext();

        Screens.type(create.findViewById(R.id.edt_customer_name), "李四");
        Screens.type(create.findViewById(R.id.edt_phone), "13700137000");
        Screens.type(create.findViewById(R.id.edt_category), "白");
        // suggestions() is null until a popup shows, so the wait ends when the popup lists the one
        // category.
        Screens.idleUntil(() -> suggestions() != null && suggestions().getAdapter().getItemCount() == 1);
        // The category lookup sends the typed text as keyWords.
        assertEquals("白", standIn.server.last("/tapi/market/category/list").field("keyWords"));
        Screens.row(suggestions(), 0).performClick();
        // Picking a suggestion fills the rate fields from that category, here managePrice 0.05.
        assertEquals("0.05", ((EditText) create.findViewById(R.id.edt_customer_rate)).getText().toString());
        // Answer for the job list's reload after publishing.
        standIn.answer(LIST, "0", "成功", "[" + String.format(CABBAGE_JOB, "1") + "]");
        create.findViewById(R.id.tv_publish).performClick();

        Screens.idleUntil(create::isFinishing);
        StandInServer.Call call = standIn.server.last("/tapi/task/create");
        assertEquals("李四", call.field("aliasName"));
        assertEquals("13700137000", call.field("phone"));
        assertEquals("白菜", call.field("categoryName"));
        // categoryIds carries the picked id 11 alone.
        assertEquals("11", call.field("categoryIds"));
        assertEquals("0.1", call.field("servicePrice"));
        assertEquals("0.05", call.field("managePrice"));
        assertEquals("2", call.field("lossRate"));
        // The job list beneath the form reloads with the one job.
        BaseQuickAdapter<?, ?> jobs = (BaseQuickAdapter<?, ?>) ((RecyclerView) screen.findViewById(R.id.iRecyclerView)).getAdapter();
        Screens.idleUntil(() -> jobs.getData().size() == 1);
    }

    @Test
    public void aJobWithACategoryPickedFromTheCategoryListIsPublishedWithItsId() {
        standIn.answer(LIST, "0", "成功", "[]");
        TaskManageActivity screen = start();
        Screens.idleUntil(() -> standIn.server.count(LIST) == 1);
        screen.findViewById(R.id.tv_add_task).performClick();
        CreateTaskActivity create = (CreateTaskActivity) Screens.followNext();
        ((EditText) create.findViewById(R.id.edt_customer_name)).setText("李四");

        // The category comes from the list screen with no typing, and no phone is entered.
        pickRadish(create);
        create.findViewById(R.id.tv_publish).performClick();

        Screens.idleUntil(create::isFinishing);
        StandInServer.Call call = standIn.server.last("/tapi/task/create");
        // 12 and 0.2 are the id and servicePrice of 萝卜 as answered in pickRadish.
        assertEquals("12", call.field("categoryIds"));
        assertEquals("萝卜", call.field("categoryName"));
        assertEquals("0.2", call.field("servicePrice"));
    }

    @Test
    public void editingAJobSendsTheIdOfTheNewlyPickedCategory() {
        standIn.answer(LIST, "0", "成功", "[" + String.format(CABBAGE_JOB, "1") + "]");
        // The detail gives the job's current category, 白菜 with id 11.
        standIn.answer("/tapi/task/detail", "0", "成功", "{\"aliasName\":\"李四\",\"categoryId\":\"11\","
                + "\"categoryName\":\"白菜\",\"servicePrice\":\"0.1\"}");
        TaskManageActivity screen = start();
        RecyclerView list = screen.findViewById(R.id.iRecyclerView);
        Screens.idleUntil(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 1);
        Screens.row(list, 0).findViewById(R.id.ll_item).performClick();
        CreateTaskActivity detail = (CreateTaskActivity) Screens.followNext();
        Screens.idleUntil(() -> ((EditText) detail.findViewById(R.id.edt_category)).getText().toString().equals("白菜"));
        // The detail is fetched by the tapped job's taskNo.
        assertEquals("T1", standIn.server.last("/tapi/task/detail").field("taskNo"));

        detail.findViewById(R.id.tv_publish).performClick(); // 编辑
        Screens.settle();
        // After switching to edit mode, the category changes to 萝卜 and is saved with tv_sure; the
        // edit must send 12, not the 11 the detail loaded.
        pickRadish(detail);
        detail.findViewById(R.id.tv_sure).performClick();

        Screens.idleUntil(() -> standIn.server.count("/tapi/task/edit") == 1);
        assertEquals("T1", standIn.server.last("/tapi/task/edit").field("taskNo"));
        assertEquals("12", standIn.server.last("/tapi/task/edit").field("categoryIds"));
    }

    /** 选择品类: the category list opened from the form, where 萝卜 (id 12) is tapped. */
    private void pickRadish(CreateTaskActivity form) {
        // Two categories, so row 1 is 萝卜, id 12.
        standIn.answer("/tapi/market/category/list", "0", "成功", "[{\"categoryId\":\"11\",\"categoryName\":\"白菜\","
                + "\"lossRate\":\"2\",\"servicePrice\":\"0.1\",\"managePrice\":\"0.05\"},{\"categoryId\":\"12\","
                + "\"categoryName\":\"萝卜\",\"lossRate\":\"1\",\"servicePrice\":\"0.2\",\"managePrice\":\"0.05\"}]");
        form.findViewById(R.id.tv_category_select).performClick();
        // Peeked before followNext so its intent can be handed back with the result.
        ShadowActivity.IntentForResult asked = shadowOf(form).peekNextStartedActivityForResult();
        CategoryManage2Activity categories = (CategoryManage2Activity) Screens.followNext();
        RecyclerView rows = categories.findViewById(R.id.iRecyclerView);
        Screens.idleUntil(() -> ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size() == 2);
        Screens.row(rows, 1).findViewById(R.id.ll_item).performClick();
        assertTrue(categories.isFinishing());
        // Robolectric does not deliver the picker's result on its own; receiveResult passes its
        // result code and intent to the form's onActivityResult.
        shadowOf(form).receiveResult(asked.intent, shadowOf(categories).getResultCode(), shadowOf(categories).getResultIntent());
        assertEquals("萝卜", ((EditText) form.findViewById(R.id.edt_category)).getText().toString());
    }

    @Test
    public void aJobWithoutACategoryIsRefusedAndNothingIsSent() {
        // Started directly, with a name but no category.
        CreateTaskActivity create = Screens.start(CreateTaskActivity.class);
        ((EditText) create.findViewById(R.id.edt_customer_name)).setText("李四");

        create.findViewById(R.id.tv_publish).performClick();
        Screens.settle();

        assertEquals("请输入收购品类", ShadowToast.getTextOfLatestToast());
        assertNull(standIn.server.last("/tapi/task/create"));
    }

    /** The list of the suggestion popup on screen, or null. */
    private static RecyclerView suggestions() {
        // The latest popup comes from Robolectric's application shadow; one no longer showing
        // counts as none.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return popup == null || !popup.isShowing() ? null : popup.getContentView().findViewById(R.id.rv_list);
    }
}
