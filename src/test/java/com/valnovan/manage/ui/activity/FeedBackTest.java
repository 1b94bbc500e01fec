package com.valnovan.manage.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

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
import org.robolectric.shadows.ShadowToast;

import stubserver.StandInServer;

/** Feedback as text, from the Mine tab's 意见反馈 (no extras). */
@RunWith(RobolectricTestRunner.class)
public class FeedBackTest {

    private static final String PATH = "/tapi/sys/userFeedback";

    @Rule
    public StandIn standIn = new StandIn();

    @Before
    public void setUp() {
        Screens.enableClicks();
    }

    @Test
    public void textFeedbackIsSentWithThePhoneAndTheScreenCloses() {
        FeedBackActivity feedBack = Screens.start(FeedBackActivity.class);
        assertFalse(feedBack.findViewById(R.id.tv_submit).isEnabled());
        ((EditText) feedBack.findViewById(R.id.edt_feedback)).setText("  打印的结算单上希望能显示车牌号  ");
        ((EditText) feedBack.findViewById(R.id.edt_phone)).setText("13800138000");
        assertEquals("15", ((TextView) feedBack.findViewById(R.id.tv_count)).getText().toString());

        feedBack.findViewById(R.id.tv_submit).performClick();
        Screens.idleUntil(feedBack::isFinishing);

        StandInServer.Call call = standIn.server.last(PATH);
        assertEquals("打印的结算单上希望能显示车牌号", call.field("content"));
        assertEquals("13800138000", call.field("phone"));
        assertEquals("3", call.field("type"));
        assertNull(call.field("imageUrl"));
    }

    @Test
    public void feedbackShorterThanTenCharactersIsRefusedAndNotSent() {
        FeedBackActivity feedBack = Screens.start(FeedBackActivity.class);
        ((EditText) feedBack.findViewById(R.id.edt_feedback)).setText("扣款不对 请核查");

        feedBack.findViewById(R.id.tv_submit).performClick();
        Screens.settle();

        assertEquals("请输入最少10个字", ShadowToast.getTextOfLatestToast());
        assertEquals(0, standIn.server.count(PATH));
        assertFalse(feedBack.isFinishing());
    }
}
