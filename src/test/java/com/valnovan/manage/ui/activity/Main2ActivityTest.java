/*
 * Checks the update offer on the farmer home across two openings of the screen. On the first
 * opening the screen must send the version check and show an offer built from the answer. Tapping
 * the left button records the choice, so the second opening checks again but shows no new dialog.
 */
package com.valnovan.manage.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.valnovan.manage.support.Screens;
import com.valnovan.manage.support.StandIn;
import com.valnovan.manage.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StandInServer;

/** The farmer home (Main2Activity) checks for a newer app version; "don't remind" is kept. */
@RunWith(RobolectricTestRunner.class)
public class Main2ActivityTest {

    @Rule
    public StandIn standIn = new StandIn();

    @Test
    public void aNewerVersionIsOfferedUntilTheUserSaysDontRemind() {
        standIn.answer("/tapi/sys/upgrade", "0", "成功", "{\"isUpdate\":\"1\",\"versionName\":\"2.3.0\","
                + "\"isForce\":\"0\",\"upgradePoint\":\"修复已知问题\",\"apkUrl\":\"http://127.0.0.1/app.apk\"}");
        Screens.start(Main2Activity.class);
        // The test waits for both the recorded check and a shown dialog before it reads either of
        // them.
        Screens.idleUntil(() -> standIn.server.count("/tapi/sys/upgrade") == 1 && ShadowDialog.getLatestDialog() != null);

        StandInServer.Call check = standIn.server.last("/tapi/sys/upgrade");
        assertEquals("0", check.field("clientType"));
        assertEquals("1.0.0", check.field("versionName"));
        assertEquals("3", check.field("appType"));
        Dialog offer = ShadowDialog.getLatestDialog();
        // The offer puts V in front of versionName 2.3.0, and with isForce "0" the left button
        // must be visible.
        assertEquals("V2.3.0", ((TextView) offer.findViewById(R.id.tv_version)).getText().toString());
        assertEquals("修复已知问题", ((TextView) offer.findViewById(R.id.tv_update_content)).getText().toString());
        assertEquals(View.VISIBLE, offer.findViewById(R.id.tv_left).getVisibility());
        offer.findViewById(R.id.tv_left).performClick();
        Screens.settle();

        // Next time the home opens, the same version is checked again but not offered.
        Screens.closeAll();
        Screens.start(Main2Activity.class);
        // The second check is counted as the server's second upgrade call, which shows that the
        // screen asked again.
        Screens.idleUntil(() -> standIn.server.count("/tapi/sys/upgrade") == 2);
        Screens.settle();
        // The latest dialog is still the first offer, so no dialog was shown the second time.
        assertSame(offer, ShadowDialog.getLatestDialog());
    }
}
