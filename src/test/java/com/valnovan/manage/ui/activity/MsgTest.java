/*
 * Drives the message list the way a user reaches it. A push banner is started with a title and
 * text, its layout is clicked, and the next screen is taken as MsgActivity. The setup answers the
 * list path with two unread messages and waits until both are in the adapter and laid out, so each
 * test can take the view holders at positions 0 and 1 directly. Tests then check the adapter data
 * and the calls recorded by the StandIn rule's server.
 */
package com.valnovan.manage.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valnovan.manage.R;
import com.valnovan.manage.support.Screens;
import com.valnovan.manage.support.StandIn;
import com.valnovan.manage.ui.bean.MsgBean;
import com.valnovan.manage.ui.collection.ToastActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The message list, opened from the push banner: reading one message and deleting one. */
@RunWith(RobolectricTestRunner.class)
public class MsgTest {

    /**
     * The reply has code "0" and two rows, m1 then m2, both with isView "0". Tests rely on m1
     * being at position 0 and m2 at position 1.
     */
    static final String LIST = "{\"code\":\"0\",\"msg\":\"成功\",\"data\":{\"currentPage\":1,\"list\":["
            + "{\"msgId\":\"m1\",\"msgTitle\":\"会员到期提醒\",\"msgContent\":\"您的会员将于3天后到期\",\"isView\":\"0\",\"createTime\":\"2024-05-01 08:00\"},"
            + "{\"msgId\":\"m2\",\"msgTitle\":\"新员工加入\",\"msgContent\":\"<b>李四</b>已加入市场\",\"isView\":\"0\",\"createTime\":\"2024-05-02 09:30\"}]}}";

    @Rule
    public StandIn standIn = new StandIn();

    private MsgActivity msgs;
    private RecyclerView list;
    private BaseQuickAdapter<?, ?> adapter;

    @Before
    public void openFromTheBanner() {
        Screens.enableClicks();
        standIn.server.answer("/tapi/msg/list", LIST);
        Intent push = new Intent().putExtra("title", "会员到期提醒").putExtra("text", "您的会员将于3天后到期");
        ToastActivity banner = Screens.start(ToastActivity.class, push);
        banner.findViewById(R.id.lay).performClick();
        msgs = (MsgActivity) Screens.followNext();
        list = msgs.findViewById(R.id.iRecyclerView);
        adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        // Both conditions are needed. findViewHolderForAdapterPosition returns null for rows not
        // yet laid out, so a data-only wait would let the tests hit a null holder.
        Screens.idleUntil(() -> adapter.getData().size() == 2 && list.getChildCount() == 2);
    }

    @Test
    public void tappingAMessageOpensItsDetailAndMarksItRead() {
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        // Position 0 is m1, still unread, so its dot shows before the tap.
        assertEquals(View.VISIBLE, row.findViewById(R.id.view_point).getVisibility());

        row.performClick();

        Activity detail = Screens.followNext();
        assertTrue(detail instanceof MsgDetailActivity);
        assertEquals("m1", detail.getIntent().getStringExtra("id"));
        // The flag becomes "1" only once the singleRead answer is handled, so the test waits
        // before reading that request.
        Screens.idleUntil(() -> "1".equals(((MsgBean) adapter.getData().get(0)).isView));
        assertEquals("m1", standIn.server.last("/tapi/msg/singleRead").field("msgId"));
        // Lets the row rebind so its dot reflects the new isView.
        Screens.settle();
        assertEquals(View.GONE, list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.view_point).getVisibility());
    }

    @Test
    public void aLongPressDeletesTheMessage() {
        // Long-pressing m2's row opens the delete dialog that getLatestDialog picks up.
        list.findViewHolderForAdapterPosition(1).itemView.performLongClick();
        Dialog dialog = ShadowDialog.getLatestDialog();

        dialog.findViewById(R.id.tv_delete).performClick();
        Screens.idleUntil(() -> adapter.getData().size() == 1);

        // The deleted id is that of the pressed row at position 1, and the single row left is m1.
        assertEquals("m2", standIn.server.last("/tapi/msg/delete").field("msgId"));
        assertEquals("m1", ((MsgBean) adapter.getData().get(0)).msgId);
    }

    @Test
    public void aLongPressOpensNoDetailAndTheConfirmedMessageIsDeletedThoughAnotherRowIsPressedBeforeTheAnswer() {
        // performLongClick returns true only when a listener consumed the press; this is required
        // for both rows.
        assertTrue(list.findViewHolderForAdapterPosition(1).itemView.performLongClick());
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_delete).performClick();
        // The second long press on m1 comes before the delete answer is processed, yet the request
        // and the removal must still concern m2, the row confirmed in the dialog.
        assertTrue(list.findViewHolderForAdapterPosition(0).itemView.performLongClick());

        Screens.idleUntil(() -> adapter.getData().size() == 1);

        assertEquals("m2", standIn.server.last("/tapi/msg/delete").field("msgId"));
        assertEquals("m1", ((MsgBean) adapter.getData().get(0)).msgId);
        // No activity was started by either long press, so a long press must not also fire the row
        // click that opens the detail.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
