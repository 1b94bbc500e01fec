/*
 * Runs the app end to end under Robolectric against a local server that answers from stubs/data.
 * It starts SplashActivity and follows each activity the screens ask for until MainActivity shows,
 * going through the one-key login when that screen appears. Then it prints the shown texts, saves
 * a PNG of the main screen and lists the requests the server received.
 */
package com.valnovan.manage;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cloud.cons.Constants;
import com.netease.nis.quicklogin.QuickLogin;
import com.valnovan.manage.support.Screens;
import com.valnovan.manage.ui.activity.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import stubserver.StandInServer;

/**
 * The start command of the README (not a test): starts the stand-in server on stubs/data, starts
 * the app from its launcher, logs in with the carrier-login stand-in when asked, and once the main
 * screen shows prints the texts on it and saves target/start/main.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws IOException {
        StandInServer server = new StandInServer(new File("stubs/data"));
        // Port 0 lets the server take any free port. Its url is then passed to the app through the
        // host setting.
        server.start(0);
        System.setProperty(Constants.HOST_SETTING, server.url());
        // Values already given on the command line win. The sample values are used only when a
        // property is unset.
        System.setProperty(QuickLogin.TOKEN_SETTING, System.getProperty(QuickLogin.TOKEN_SETTING, "sample-carrier-token"));
        System.setProperty(QuickLogin.ACCESS_CODE_SETTING, System.getProperty(QuickLogin.ACCESS_CODE_SETTING, "sample-access-code"));
        try {
            Activity screen = Screens.start(com.valnovan.manage.ui.activity.SplashActivity.class);
            while (!(screen instanceof MainActivity)) {
                // followNext waits up to 10 seconds for some screen to start an activity and
                // throws an AssertionError if none does.
                screen = Screens.followNext();
                System.out.println("screen: " + screen.getClass().getSimpleName());
                // A screen with the one-key login button is the login screen. After its own
                // requests settle, the policy box is ticked before the login tap.
                if (screen.findViewById(R.id.tv_one_key_login) != null) {
                    Screens.settle();
                    screen.findViewById(R.id.iv_agree_policy).performClick();
                    screen.findViewById(R.id.tv_one_key_login).performClick();
                }
            }
            // Lets the main screen's requests return so that their texts are on screen before the
            // dump.
            Screens.settle();
            View root = screen.getWindow().getDecorView();
            printTexts(root);
            save(root, new File("target/start/main.png"));
            for (StandInServer.Call call : server.calls()) {
                System.out.println("request: " + call.path() + " " + call.fields());
            }
        } finally {
            // Runs even when a screen times out or a view is missing, so the server never outlives
            // the run.
            server.shutdown();
        }
    }

    private static void printTexts(View view) {
        // A hidden view is skipped together with its whole subtree.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    private static void save(View root, File file) throws IOException {
        // The decor view must already be laid out, since its width and height set the bitmap size.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + file.getPath());
    }
}
