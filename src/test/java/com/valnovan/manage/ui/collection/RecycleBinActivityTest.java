/*
 * Drives the 回收站 screen from the main screen's 挂单 entry, restores its one deleted order and checks
 * what is sent afterwards. The recycle-list path is answered twice: first with order D5, then,
 * once that row is bound, with an empty page. The reload after the restore therefore shows up both
 * as a second request to PATH and as an empty adapter with its empty view.
 */
package com.valnovan.manage.ui.collection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valnovan.manage.App;
import com.valnovan.manage.R;
import com.valnovan.manage.support.Screens;
import com.valnovan.manage.support.StandIn;
import com.valnovan.manage.ui.activity.MainActivity;
import com.valnovan.manage.ui.fragment.CStatementFragmentTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** 回收站, opened from the 挂单 tab: a deleted order is restored and leaves the bin. */
@RunWith(RobolectricTestRunner.class)
public class RecycleBinActivityTest {

    private static final String PATH = "/tapi/order/recycle/list";
    /**
     * A single page holding order D5, whose orderNo the restore must send.
     */
    private static final String DELETED = "{\"currentPage\":1,\"list\":[{\"orderNo\":\"D5\",\"farmerName\":\"王五\","
            + "\"farmerPhone\":\"13912345678\",\"categoryName\":\"白菜\",\"status\":\"2\",\"isDefer\":\"1\","
            + "\"payType\":\"1\",\"payAmount\":\"599.76\"}]}";

    @Rule
    public StandIn standIn = new StandIn();

    @Test
    public void aDeletedOrderIsRestoredAndTheBinReloads() {
        Screens.enableClicks();
        // The member's user info is answered first, and the wait below holds until App keeps it
        // before the 挂单 entry is tapped.
        standIn.answer("/tapi/user/userInfo", "0", "成功", CStatementFragmentTest.MEMBER);
        standIn.server.answer(PATH, "{\"code\":\"0\",\"msg\":\"成功\",\"data\":" + DELETED + "}");
        MainActivity main = Screens.start(MainActivity.class);
        Screens.idleUntil(() -> App.getInstance().userInfo != null);
        main.findViewById(R.id.rl_entry_order).performClick();
        Screens.settle();
        main.findViewById(R.id.ll_recycle_bin).performClick();

        RecycleBinActivity bin = (RecycleBinActivity) Screens.followNext();
        RecyclerView list = bin.findViewById(R.id.iRecyclerView);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        // Waits for the bound view holder as well as the data, because the restore button is
        // looked up on that row.
        Screens.idleUntil(() -> adapter.getData().size() == 1 && list.findViewHolderForAdapterPosition(0) != null);
        // Swapped in before the restore so the reload after it receives an empty page.
        standIn.server.answer(PATH, "{\"code\":\"0\",\"msg\":\"成功\",\"data\":{\"list\":[]}}");
        // Baseline count of 挂单 list requests, so the later wait proves a new one came after the
        // restore.
        int drafts = standIn.server.count("/tapi/order/list");
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rl_restore).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("还原后，该笔单据会还原到删除前的位置",
                ((TextView) confirm.findViewById(R.id.tv_content)).getText().toString());
        confirm.findViewById(R.id.tv_sure_single).performClick();
        Screens.idleUntil(() -> standIn.server.count(PATH) == 2 && adapter.getData().isEmpty());
        // The 挂单 list on the main screen reloads as well.
        Screens.idleUntil(() -> standIn.server.count("/tapi/order/list") > drafts);

        assertEquals("D5", standIn.server.last("/tapi/order/recycle/cancel").field("orderNo"));
        // The reload starts again from page 1.
        assertEquals("1", standIn.server.last(PATH).field("currentPage"));
        assertTrue(adapter.hasEmptyView());
    }
}
