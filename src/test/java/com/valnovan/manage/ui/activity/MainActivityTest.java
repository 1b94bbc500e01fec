/*
 * Exercises the main screen against the StandIn server, using a user whose answer carries a market
 * address. Most tests go through start(), which answers the user info, opens the screen and waits
 * until App holds the loaded user, so tab state is read only after that load. Tabs are switched by
 * taps or by events posted on RxBus, and the results are read through getCurrentTab and the views.
 * The update test binds the two download services by hand and follows the download from the
 * offer's button to the notification's content intent. The last test recreates the screen to check
 * that each page comes back exactly once.
 */
package com.valnovan.manage.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.app.NotificationManager;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.hwangjr.rxbus.RxBus;
import com.valnovan.manage.App;
import com.valnovan.manage.R;
import com.valnovan.manage.constants.RLRES;
import com.valnovan.manage.support.Screens;
import com.valnovan.manage.support.StandIn;
import com.valnovan.manage.utils.download.DownloadProgressService;
import com.valnovan.manage.utils.download.MyService;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

/** The main screen: its tabs, the events with which other screens switch them, and the update offer. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * The user's address is the market line the deal tab is expected to show.
     */
    static final String USER = "{\"token\":\"srv-token\",\"userName\":\"张建国\",\"role\":\"1\",\"vipStatus\":\"1\","
            + "\"isCreateMarket\":\"0\",\"address\":{\"addressId\":\"9\",\"name\":\"寿光市场\",\"address\":\"寿光市农产品物流园\"}}";

    @Rule
    public StandIn standIn = new StandIn();

    private MainActivity start() {
        standIn.answer("/tapi/user/userInfo", "0", "成功", USER);
        MainActivity main = Screens.start(MainActivity.class);
        // App.getInstance().userInfo holds the loaded user; waiting for it keeps later reads from
        // seeing the screen before the answer arrived.
        Screens.idleUntil(() -> App.getInstance().userInfo != null);
        Screens.settle();
        return main;
    }

    @Test
    public void theDealTabShowsTheLoadedUsersMarket() {
        MainActivity main = start();

        // The deal tab is current after start, and a tap on the Mine tab makes Mine current.
        assertEquals(MainActivity.TAB_DEAL, main.getCurrentTab());
        assertEquals("寿光市农产品物流园", ((TextView) main.findViewById(R.id.tv_default_address)).getText().toString());
        main.findViewById(R.id.tv_tab_mine).performClick();
        Screens.settle();
        assertEquals(MainActivity.TAB_MINE, main.getCurrentTab());
    }

    @Test
    public void anAnnouncedUpdateIsOfferedAndItsNotificationOpensTheDownloadedFile() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Storage permissions and a mounted external storage state are set before the offer,
        // because the download writes a file that the test reads back.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // the system would bind the two download services for the app
        for (Service service : new Service[]{Robolectric.setupService(DownloadProgressService.class),
                Robolectric.setupService(MyService.class)}) {
            // Robolectric does not bind services on its own, so each service is created here and
            // its binder is registered for an intent naming its class; a bindService for that
            // class then reaches this instance.
            shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(app, service.getClass()),
                    new ComponentName(app, service.getClass()), service.onBind(null));
        }
        // The download path is answered with raw text, without the code and msg wrapper, so the
        // file on disk must hold exactly these bytes.
        standIn.server.answer("/tapi/download/app.apk", "apk bytes");
        // apkUrl points back at the StandIn server, so the download is recorded and counted like
        // any other call.
        standIn.answer("/tapi/sys/upgrade", "0", "成功", "{\"isUpdate\":\"1\",\"versionName\":\"2.3.0\",\"isForce\":\"0\","
                + "\"upgradePoint\":\"修复已知问题\",\"apkUrl\":\"" + standIn.server.url() + "/tapi/download/app.apk\"}");
        start();
        Dialog offer = ShadowDialog.getLatestDialog();
        assertEquals("V2.3.0", ((TextView) offer.findViewById(R.id.tv_version)).getText().toString());
        // appType is expected as "3" here, the same as on the farmer home.
        assertEquals("3", standIn.server.last("/tapi/sys/upgrade").field("appType"));

        offer.findViewById(R.id.tv_right).performClick(); // 立即更新

        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // All three must hold before the Uri is read: one download call, a notification with id 7,
        // and a data Uri on that notification's content intent.
        Screens.idleUntil(() -> standIn.server.count("/tapi/download/app.apk") == 1
                && shadowOf(notifications).getNotification(7) != null
                && shadowOf(shadowOf(notifications).getNotification(7).contentIntent).getSavedIntent().getData() != null);
        Uri apk = shadowOf(shadowOf(notifications).getNotification(7).contentIntent).getSavedIntent().getData();
        // The Uri's path names the downloaded file, and its UTF-8 text must equal the body the
        // server sent.
        assertEquals("apk bytes", new String(Files.readAllBytes(new File(apk.getPath()).toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void aChangedSettlementOpensTheSlipTabAtItsList() {
        MainActivity main = start();

        // Posting "1" under deal_refresh must switch to the slip tab with its underway list
        // selected.
        RxBus.get().post("deal_refresh", "1");
        Screens.settle();

        assertEquals(MainActivity.TAB_SLIP, main.getCurrentTab());
        assertTrue(main.findViewById(R.id.tv_underway).isSelected());
    }

    @Test
    public void aChosenSummaryFillsTheDealForm() {
        MainActivity main = start();
        main.findViewById(R.id.tv_tab_record).performClick();
        Screens.settle();
        // Only categoryName and bossName are set; the deal form must show them joined by a dash
        // and make the item row visible.
        RLRES.SummaryBean summary = new RLRES.SummaryBean();
        summary.categoryName = "白菜";
        summary.bossName = "李四";

        // The event is posted while the record tab is current, so the test also sees the screen
        // switch back to deal.
        RxBus.get().post("set_statement_data", summary);
        Screens.settle();

        assertEquals(MainActivity.TAB_DEAL, main.getCurrentTab());
        assertEquals("白菜-李四", ((TextView) main.findViewById(R.id.tv_order_task)).getText().toString());
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_item).getVisibility());
    }

    @Test
    public void theMainScreenRecreatedAfterEveryTabWasOpenedHoldsEachPageOnce() {
        standIn.answer("/tapi/user/userInfo", "0", "成功", USER);
        // The screen is built through an ActivityController, not Screens.start, because the test
        // calls recreate and the lifecycle steps at the end.
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        Screens.idleUntil(() -> App.getInstance().userInfo != null);
        // Each tab, then the inner page it does not open by itself (未结清, 种植户流水).
        int[][] tabs = {{R.id.tv_tab_slip, R.id.rl_underway}, {R.id.tv_tab_record, R.id.tv_farmer_record},
                {R.id.tv_tab_statistics}, {R.id.tv_tab_hall}, {R.id.tv_tab_mine}, {R.id.tv_tab_deal}};
        for (int[] taps : tabs) {
            for (int tap : taps) {
                screen.get().findViewById(tap).performClick();
                // Settling after every tap lets each page be created before the next tap.
                Screens.settle();
            }
        }

        // recreate rebuilds the screen from its saved state, and that is where a page added twice
        // would show up.
        screen.recreate();
        Screens.settle();

        List<Fragment> pages = inContainer(screen.get().getSupportFragmentManager());
        // Six tabs were opened, so exactly six pages must sit in the container, with no class
        // appearing twice.
        assertEquals(6, pages.size());
        List<Class<?>> kinds = new ArrayList<>();
        for (Fragment page : pages) {
            String name = page.getClass().getSimpleName();
            assertFalse(name + " is there twice", kinds.contains(page.getClass()));
            kinds.add(page.getClass());
            // A page that has its own fl_container view must hold exactly one child page there,
            // and a page without one must hold none.
            int children = inContainer(page.getChildFragmentManager()).size();
            assertEquals(name + " holds " + children + " pages",
                    page.getView().findViewById(R.id.fl_container) != null ? 1 : 0, children);
        }
        // The last tap was on the deal tab, and that tab must still be current after the recreate.
        assertEquals(MainActivity.TAB_DEAL, screen.get().getCurrentTab());
        screen.pause().stop().destroy();
    }

    /**
     * Keeps only the fragments placed in fl_container, so headless fragments, whose id is 0, and
     * fragments in other containers are not counted.
     */
    private static List<Fragment> inContainer(FragmentManager manager) {
        List<Fragment> held = new ArrayList<>();
        for (Fragment fragment : manager.getFragments()) {
            if (fragment.getId() == R.id.fl_container) {
                held.add(fragment);
            }
        }
        return held;
    }
}
