/*
 * Drives the get-code button of PhoneLoginActivity against the server held by the standIn rule,
 * covering three outcomes: an accepted request, a refused request and a failed network. setUp
 * enables clicks and opens the screen with a phone number already entered. Each test clicks the
 * button, idles until a visible effect appears, and only then asserts.
 */
package com.valnovan.manage.ui.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import com.cloud.common.mvp.BasePresenter;
import com.valnovan.manage.R;
import com.valnovan.manage.support.Screens;
import com.valnovan.manage.support.StandIn;
import com.valnovan.manage.ui.activity.PhoneLoginActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** How a screen hears of a refused request and of a failed network, through the SMS code request. */
@RunWith(RobolectricTestRunner.class)
public class RequestTest {

    @Rule
    public StandIn standIn = new StandIn();

    private PhoneLoginActivity screen;

    @Before
    public void setUp() {
        Screens.enableClicks();
        screen = Screens.start(PhoneLoginActivity.class);
        ((EditText) screen.findViewById(R.id.edt_phone)).setText("13800138000");
    }

    @Test
    public void anAcceptedRequestReachesTheScreen() {
        screen.findViewById(R.id.tv_get_code).performClick();
        TextView getCode = screen.findViewById(R.id.tv_get_code);
        // The disabled button is the sign that the request went out, so the server's record of it
        // can be read.
        Screens.idleUntil(() -> !getCode.isEnabled());

        assertEquals("1", standIn.server.last("/tapi/user/sendSms").field("type"));
    }

    @Test
    public void aRefusedRequestShowsTheServersMessageAndGoesNoFurther() {
        standIn.answer("/tapi/user/sendSms", "1001", "发送过于频繁", null);

        screen.findViewById(R.id.tv_get_code).performClick();
        Screens.idleUntil(() -> "发送过于频繁".equals(ShadowToast.getTextOfLatestToast()));

        // An enabled button shows the refusal stopped before the step that disables it.
        assertTrue(screen.findViewById(R.id.tv_get_code).isEnabled());
    }

    @Test
    public void aNetworkFailureIsToldToTheUser() throws Exception {
        // With the server down, the expected toast is NET_ERROR rather than a server message.
        standIn.server.shutdown();

        screen.findViewById(R.id.tv_get_code).performClick();
        Screens.idleUntil(() -> BasePresenter.NET_ERROR.equals(ShadowToast.getTextOfLatestToast()));

        assertTrue(screen.findViewById(R.id.tv_get_code).isEnabled());
    }
}
