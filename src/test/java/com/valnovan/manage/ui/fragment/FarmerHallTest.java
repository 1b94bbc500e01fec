/*
 * Checks FarmerHallFragment, the 大厅 tab of MainActivity, and the detail and favourites screens it
 * opens. setUp fixes the user's place through the baidu.location system properties and answers
 * user info and a two-row hall list, and tearDown clears those properties. openHall grants
 * location, starts MainActivity, switches tabs and waits for two rows, after which tests read the
 * requests by path and compare their fields with the set place. pickDistrict drives the region
 * picker and waits for the village and category counts to be requested again.
 */
package com.valnovan.manage.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.contrarywind.view.WheelView;
import com.valnovan.manage.R;
import com.valnovan.manage.support.Screens;
import com.valnovan.manage.support.StandIn;
import com.valnovan.manage.ui.activity.MainActivity;
import com.valnovan.manage.ui.collection.FarmerDetail3Activity;
import com.valnovan.manage.ui.collection.MyFavoriteActivity;
import com.valnovan.manage.utils.location.LocationUtil;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import stubserver.StandInServer;

/** The farmer hall (大厅 tab): the list around the user's place, an entry's detail and favourites. */
@RunWith(RobolectricTestRunner.class)
public class FarmerHallTest {

    /**
     * Hall list path; it also serves My favourites, and the two are told apart by isCollect.
     */
    private static final String LIST = "/tapi/farmerInfo/hall/list";
    private static final String VILLAGES = "/tapi/farmerInfo/villageStatistics";
    private static final String CATEGORIES = "/tapi/farmerInfo/categoryStatistics";
    /**
     * Both location permissions; openHall grants them and the refusal test denies them in this
     * order.
     */
    private static final String[] LOCATION = {Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION};
    private static final String[] PROPERTIES = {"baidu.location", "baidu.location.province",
            "baidu.location.city", "baidu.location.district"};

    @Rule
    public StandIn standIn = new StandIn();

    @Before
    public void setUp() {
        Screens.enableClicks();
        // Latitude first, longitude second: the list request carries 36.88 as userLatitude and
        // 118.74 as userLongitude.
        System.setProperty("baidu.location", "36.88,118.74");
        System.setProperty("baidu.location.province", "山东省");
        System.setProperty("baidu.location.city", "潍坊市");
        System.setProperty("baidu.location.district", "寿光市");
        // This user has no address, unlike CStatementFragmentTest.MEMBER.
        standIn.answer("/tapi/user/userInfo", "0", "成功", "{\"token\":\"srv-token\",\"userName\":\"张建国\","
                + "\"role\":\"1\",\"vipStatus\":\"1\",\"isCreateMarket\":\"0\"}");
        // Two rows, the count openHall waits for; only h1 has a phone.
        standIn.answer(LIST, "0", "成功", "{\"currentPage\":1,\"list\":["
                + "{\"id\":\"h1\",\"name\":\"王大山\",\"categoryName\":\"西红柿\",\"phone\":\"13900001111\"},"
                + "{\"id\":\"h2\",\"name\":\"李小河\",\"categoryName\":\"黄瓜\"}]}");
    }

    @After
    public void tearDown() {
        for (String name : PROPERTIES) {
            System.clearProperty(name);
        }
    }

    private static RecyclerView list(View screen) {
        return screen.findViewById(R.id.iRecyclerView);
    }

    private static int rows(View screen) {
        // Reads the adapter's data size, so it counts loaded entries rather than laid-out views.
        return ((BaseQuickAdapter<?, ?>) list(screen).getAdapter()).getData().size();
    }

    /** Opens the 大厅 tab of the main screen and waits for its list. */
    private View openHall() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(LOCATION);
        MainActivity main = Screens.start(MainActivity.class);
        main.findViewById(R.id.tv_tab_hall).performClick();
        // hall(main) is null until the fragment is attached, so it is checked before rows.
        Screens.idleUntil(() -> hall(main) != null && rows(hall(main)) == 2);
        return hall(main);
    }

    /**
     * Gives the fragment's view, or null while no FarmerHallFragment is in the fragment manager.
     */
    private static View hall(MainActivity main) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof FarmerHallFragment) {
                return fragment.getView();
            }
        }
        return null;
    }

    @Test
    public void theHallListsTheFarmersAroundTheUsersPlace() {
        View hall = openHall();

        StandInServer.Call call = standIn.server.last(LIST);
        assertEquals("118.74", call.field("userLongitude"));
        assertEquals("36.88", call.field("userLatitude"));
        // The district is sent as area, the city as city, and isCollect is empty for the hall.
        assertEquals("寿光市", call.field("area"));
        assertEquals("潍坊市", call.field("city"));
        assertEquals("", call.field("isCollect"));
        assertEquals("1", call.field("currentPage"));
        // The header shows the district when one is known.
        assertEquals("寿光市", ((TextView) hall.findViewById(R.id.tv_address)).getText().toString());
        assertEquals("王大山", ((TextView) Screens.row(list(hall), 0).findViewById(R.id.tv_user_name)).getText().toString());
    }

    /** Opens the region picker, turns its district wheel to row and confirms, then waits for the counts. */
    private void pickDistrict(View hall, int row) {
        Screens.settle();
        // The sum of both count requests before the pick; the wait expects each of the two to be
        // asked once more.
        int asked = standIn.server.count(VILLAGES) + standIn.server.count(CATEGORIES);
        hall.findViewById(R.id.rl_address).performClick();
        // The picker is found from the root view since it is not inside the hall's own view; its
        // parent holds the wheels and the confirm button.
        View picker = (View) hall.getRootView().findViewById(R.id.optionspicker).getParent();
        ((WheelView) picker.findViewById(R.id.options3)).setCurrentItem(row);
        picker.findViewById(R.id.tv_sure).performClick();
        Screens.idleUntil(() -> standIn.server.count(VILLAGES) + standIn.server.count(CATEGORIES) == asked + 2);
    }

    @Test
    public void theWholeCityIsCountedWhenItsAllDistrictsEntryIsPicked() {
        View hall = openHall();

        pickDistrict(hall, 0);

        assertEquals("潍坊市", ((TextView) hall.findViewById(R.id.tv_address)).getText().toString());
        // Row 0 sends an empty area to both counts while keeping the city, and the header falls
        // back to the city name.
        assertEquals("", standIn.server.last(VILLAGES).field("area"));
        assertEquals("", standIn.server.last(CATEGORIES).field("area"));
        assertEquals("潍坊市", standIn.server.last(CATEGORIES).field("city"));
    }

    @Test
    public void aNewRegionDropsThePickedVillageFromTheCounts() {
        // Row 0 is the all-villages entry with an empty village, and row 1 is 东斟灌.
        standIn.answer(VILLAGES, "0", "成功", "[{\"village\":\"\",\"villageDesc\":\"全部村\"},"
                + "{\"village\":\"东斟灌\",\"villageDesc\":\"东斟灌村(1)\"}]");
        View hall = openHall();
        hall.findViewById(R.id.ll_village).performClick();
        RecyclerView villages = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.rv_list);
        Screens.idleUntil(() -> ((BaseQuickAdapter<?, ?>) villages.getAdapter()).getData().size() == 2);
        Screens.row(villages, 1).performClick();
        // Picking a village makes the category count request go out again with that village.
        Screens.idleUntil(() -> "东斟灌".equals(standIn.server.last(CATEGORIES).field("village")));

        pickDistrict(hall, 0);

        // After the new region, the category count request no longer carries the village.
        assertEquals("", standIn.server.last(CATEGORIES).field("village"));
    }

    @Test
    public void anEntryShowsItsDetailAndBecomesAFavourite() {
        View hall = openHall();
        standIn.answer("/tapi/farmerInfo/hall/detail", "0", "成功", "{\"id\":\"h1\",\"name\":\"王大山\","
                + "\"categoryName\":\"西红柿\",\"phone\":\"13900001111\",\"isCollect\":\"1\",\"distance\":\"2.5km\","
                + "\"plantArea\":\"12\",\"viewNum\":\"3\",\"visitNum\":\"1\",\"weather\":{},\"farmerImgBos\":[]}");

        // h1's row opens FarmerDetail3Activity, which asks for the detail with the entry's id and
        // the user's place.
        Screens.row(list(hall), 0).findViewById(R.id.ll_item).performClick();
        FarmerDetail3Activity detail = (FarmerDetail3Activity) Screens.followNext();
        // The name text being filled marks the detail answer as shown.
        Screens.idleUntil(() -> ((TextView) detail.findViewById(R.id.tv_user_name)).getText().length() > 0);

        StandInServer.Call call = standIn.server.last("/tapi/farmerInfo/hall/detail");
        assertEquals("h1", call.field("id"));
        assertEquals("118.74", call.field("userLongitude"));
        assertEquals("36.88", call.field("userLatitude"));
        // distance and plantArea appear with their prefix text, and the area with a 亩 unit.
        assertEquals("距您直线距离2.5km", ((TextView) detail.findViewById(R.id.tv_distance)).getText().toString());
        assertEquals("种植面积：12亩", ((TextView) detail.findViewById(R.id.tv_plant_area)).getText().toString());
        TextView state = detail.findViewById(R.id.tv_favorite_state);
        // With the detail answer's isCollect of 1 the label starts as 收藏, the state the favourite
        // tap then changes.
        assertEquals("收藏", state.getText().toString());

        // Counted before the tap so that the final wait sees the hall list reload after
        // collecting.
        int listCalls = standIn.server.count(LIST);
        detail.findViewById(R.id.ll_favorite).performClick();
        Screens.idleUntil(() -> state.getText().toString().equals("已收藏"));

        assertEquals("h1", standIn.server.last("/tapi/farmerInfo/hall/collect").field("id"));
        Screens.idleUntil(() -> standIn.server.count(LIST) > listCalls);
    }

    @Test
    public void myFavouritesListOnlyTheCollectedFarmers() {
        View hall = openHall();
        // Registered after openHall so that only the favourites screen gets the one-row answer.
        standIn.answer(LIST, "0", "成功", "{\"currentPage\":1,\"list\":[{\"id\":\"h2\",\"name\":\"李小河\"}]}");

        hall.findViewById(R.id.tv_favorite).performClick();
        MyFavoriteActivity favourites = (MyFavoriteActivity) Screens.followNext();
        View content = favourites.findViewById(R.id.fl_container);
        Screens.idleUntil(() -> rows(content) == 1);

        // My favourites asks the hall list with isCollect 0 from page 1, and its embedded list
        // hides the rl_title bar.
        assertEquals("0", standIn.server.last(LIST).field("isCollect"));
        assertEquals("1", standIn.server.last(LIST).field("currentPage"));
        assertEquals(View.GONE, content.findViewById(R.id.rl_title).getVisibility());
        assertEquals("李小河", ((TextView) Screens.row(list(content), 0).findViewById(R.id.tv_user_name)).getText().toString());
    }

    @Test
    public void withLocationRefusedTheUserIsToldAndTheWholeHallIsListed() throws ReflectiveOperationException {
        // A fresh app has no location client yet; an earlier test's one would still find the place.
        Field client = LocationUtil.class.getDeclaredField("client");
        // client is a static field, so setting it to null on a null instance clears it for the
        // whole JVM.
        client.setAccessible(true);
        client.set(null, null);
        for (String permission : LOCATION) {
            // With the rationale flag on for both permissions, opening the tab leads to a
            // permission request that the test can then answer.
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setShouldShowRequestPermissionRationale(permission, true);
        }
        MainActivity main = Screens.start(MainActivity.class);
        main.findViewById(R.id.tv_tab_hall).performClick();
        Screens.settle();
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();

        // The request is answered by calling onRequestPermissionsResult directly, with both
        // permissions denied in LOCATION's order.
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        Screens.idleUntil(() -> rows(hall(main)) == 2);

        assertEquals("获取定位权限失败", ShadowToast.getTextOfLatestToast());
        // Without a place, field gives null for userLatitude and area on the list request, and the
        // list still loads both rows.
        assertNull(standIn.server.last(LIST).field("userLatitude"));
        assertNull(standIn.server.last(LIST).field("area"));
    }
}
