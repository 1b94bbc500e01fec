/*
 * Checks that tapping the photo button on the feedback screen starts PictureSelectorActivity only
 * when both storage permissions are held. One test grants them on the application shadow before
 * the screen starts. The other grants nothing, takes the permission request the click produced,
 * and answers it by calling onRequestPermissionsResult directly with one permission denied.
 */
package com.valnovan.manage.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.luck.picture.lib.PictureSelectorActivity;
import com.valnovan.manage.R;
import com.valnovan.manage.support.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** Adding a photo to feedback: the picker opens only when both storage permissions are granted. */
@RunWith(RobolectricTestRunner.class)
public class PermissionTest {

    private static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @Before
    public void setUp() {
        Screens.enableClicks();
    }

    @Test
    public void withStorageGrantedThePickerOpens() {
        // Granted before start, so the click finds both permissions held and starts the picker at
        // once, with no request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        FeedBackActivity feedBack = Screens.start(FeedBackActivity.class);

        feedBack.findViewById(R.id.iv_photo).performClick();

        Intent next = shadowOf(feedBack).getNextStartedActivity();
        assertEquals(PictureSelectorActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void whenOneIsRefusedTheUserIsToldAndNothingOpens() {
        FeedBackActivity feedBack = Screens.start(FeedBackActivity.class);
        feedBack.findViewById(R.id.iv_photo).performClick();
        // With nothing granted the click must produce a request; its code and permission list are
        // passed back so the answer matches that request.
        ShadowActivity.PermissionsRequest request = shadowOf(feedBack).getLastRequestedPermission();

        feedBack.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        Screens.settle();

        assertEquals(feedBack.getString(R.string.failed_photo), ShadowToast.getTextOfLatestToast());
        // Drains every started intent, since other screens may have been started. An intent
        // without a component maps to null, so it can never equal the picker's name.
        for (Intent started; (started = shadowOf(feedBack).getNextStartedActivity()) != null; ) {
            assertNotEquals(PictureSelectorActivity.class.getName(), started.getComponent() == null ? null : started.getComponent().getClassName());
        }
    }
}
