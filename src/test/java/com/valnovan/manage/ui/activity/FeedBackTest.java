/*
 * Drives the feedback screen against the StandIn server in three cases: plain text, text with a
 * picked photo, and text too short to send. Each test starts the screen, fills the fields and taps
 * submit. It then reads what the server recorded under the feedback path, so that record of calls
 * is the state the assertions check. The photo case also registers the Gallery provider under the
 * media authority before the screen starts, so the picker's content Uri can be opened.
 */
package com.valnovan.manage.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.valnovan.manage.R;
import com.valnovan.manage.support.Screens;
import com.valnovan.manage.support.StandIn;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Collections;

import stubserver.StandInServer;

/** Feedback as text or with a photo, from the Mine tab's 意见反馈 (no extras). */
@RunWith(RobolectricTestRunner.class)
public class FeedBackTest {

    /**
     * Every check on the sent feedback reads the last call recorded under this path, or counts the
     * calls to it.
     */
    private static final String PATH = "/tapi/sys/userFeedback";

    @Rule
    public StandIn standIn = new StandIn();

    /** The phone's gallery as the picker hands it over: content://media/... answered with a picture. */
    public static class Gallery extends ContentProvider {
        /**
         * Any Uri and any mode get the same read-only PNG from the module's resources; the path is
         * relative, so it resolves against the folder the tests run from.
         */
        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            return ParcelFileDescriptor.open(new File("src/main/res/drawable-xxhdpi/ic_map_location.png"),
                    ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // No rows are given for any query; the test needs this provider only to open the file.
            return null;
        }

        /**
         * No type, so the image view reads the picture as a stream: Robolectric's legacy graphics
         * decode no file descriptor on SDK 31 and later.
         */
        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Before
    public void setUp() {
        Screens.enableClicks();
    }

    @Test
    public void textFeedbackIsSentWithThePhoneAndTheScreenCloses() {
        FeedBackActivity feedBack = Screens.start(FeedBackActivity.class);
        // Submit starts disabled while the feedback box is still empty.
        assertFalse(feedBack.findViewById(R.id.tv_submit).isEnabled());
        ((EditText) feedBack.findViewById(R.id.edt_feedback)).setText("  打印的结算单上希望能显示车牌号  ");
        ((EditText) feedBack.findViewById(R.id.edt_phone)).setText("13800138000");
        // The typed text is 19 characters, with two spaces at each end; the counter shows 15, the
        // trimmed length, and that same trimmed text is what the server must receive as content.
        assertEquals("15", ((TextView) feedBack.findViewById(R.id.tv_count)).getText().toString());

        feedBack.findViewById(R.id.tv_submit).performClick();
        Screens.idleUntil(feedBack::isFinishing);

        StandInServer.Call call = standIn.server.last(PATH);
        assertEquals("打印的结算单上希望能显示车牌号", call.field("content"));
        assertEquals("13800138000", call.field("phone"));
        // With no photo chosen the request carries type "3" and no imageUrl field.
        assertEquals("3", call.field("type"));
        assertNull(call.field("imageUrl"));
    }

    @Test
    public void aPickedPhotoIsShownUploadedAndSentAsTheImageUrl() {
        // Both storage permissions are granted up front, and the photo tap is then expected to
        // start the picker for a result straight away.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Robolectric.setupContentProvider(Gallery.class, "media");
        FeedBackActivity feedBack = Screens.start(FeedBackActivity.class);
        ImageView photo = feedBack.findViewById(R.id.iv_photo);
        Drawable addPhoto = photo.getDrawable();
        photo.performClick();
        // The picker is never really shown: its start request is taken from the shadow and
        // answered with one picked item, packed into a result intent by the picker library.
        ShadowActivity.IntentForResult picker = shadowOf(feedBack).getNextStartedActivityForResult();
        LocalMedia media = new LocalMedia();
        media.setPath("content://media/external/images/media/1");
        Intent picked = PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media)));
        shadowOf(feedBack).receiveResult(picker.intent, Activity.RESULT_OK, picked);
        assertNotNull(photo.getDrawable());
        // The image view must now hold a different drawable from the add-photo image read before
        // the tap.
        assertNotSame(addPhoto, photo.getDrawable());

        ((EditText) feedBack.findViewById(R.id.edt_feedback)).setText("称重单的照片上看不清毛重数字");
        // Clicks are enabled again before submitting, because the photo tap came earlier in this
        // test.
        Screens.enableClicks();
        feedBack.findViewById(R.id.tv_submit).performClick();
        Screens.idleUntil(feedBack::isFinishing);

        // The photo goes through the upload path with module feedBack, and the first file the
        // server recorded for that upload must come back in the feedback call as imageUrl.
        StandInServer.Call upload = standIn.server.last(StandInServer.UPLOAD_PATH);
        assertEquals("feedBack", upload.field("module"));
        assertEquals(upload.files().get(0), standIn.server.last(PATH).field("imageUrl"));
    }

    @Test
    public void feedbackShorterThanTenCharactersIsRefusedAndNotSent() {
        FeedBackActivity feedBack = Screens.start(FeedBackActivity.class);
        ((EditText) feedBack.findViewById(R.id.edt_feedback)).setText("扣款不对 请核查");

        feedBack.findViewById(R.id.tv_submit).performClick();
        Screens.settle();

        // The typed text is 8 characters counting the space, which is under the 10 the toast asks
        // for, so the screen refuses it, sends nothing and stays open.
        assertEquals("请输入最少10个字", ShadowToast.getTextOfLatestToast());
        assertEquals(0, standIn.server.count(PATH));
        assertFalse(feedBack.isFinishing());
    }
}
