/*
 * Applies for a market from the Mine tab; a user answer without a market makes that row read as an
 * application. The first test fills the form and adds two place rows. It locates the first through
 * the map picker's current position and finds the second by a name search, forwarding each picker
 * result to the form by hand. It then checks the add request's fields and its JSON array of
 * addresses. The second test uses a user with role "0", checks the bottom bar shows and the title
 * bar does not offer to leave a market, and submits with one named place.
 */
package com.valnovan.manage.ui.collection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.location.LocationClient;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cloud.widget.TitleBar;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.valnovan.manage.R;
import com.valnovan.manage.support.Screens;
import com.valnovan.manage.support.StandIn;
import com.valnovan.manage.ui.activity.MainActivity;
import com.valnovan.manage.ui.widget.SearchView;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import stubserver.StandInServer;

/** Applying for a market from the Mine tab, with one address located and one searched on the map. */
@RunWith(RobolectricTestRunner.class)
public class ApplyMarketTest {

    /**
     * User with no market; the second test turns its role "1" into "0" by text replacement.
     */
    private static final String NO_MARKET = "{\"token\":\"srv-token\",\"userName\":\"张建国\",\"role\":\"1\","
            + "\"vipStatus\":\"0\",\"isCreateMarket\":\"1\"}";

    @Rule
    public StandIn standIn = new StandIn();

    @After
    public void tearDown() {
        // Only the base location key is set here, so only it is cleared.
        System.clearProperty(LocationClient.LOCATION_SETTING);
    }

    @Test
    public void aNewMarketIsSentWithItsLocatedAndSearchedAddressesAndTheSuccessScreenFollows() {
        Screens.enableClicks();
        // the phone stands in Shouguang, nearest to the listed 寿光农产品物流园, and may be located
        System.setProperty(LocationClient.LOCATION_SETTING, "36.88,118.79");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        standIn.answer("/tapi/user/userInfo", "0", "成功", NO_MARKET);
        // The add answer lets the success screen follow the submit.
        standIn.answer("/tapi/market/add", "0", "成功", "{\"giftDay\":30,\"isShow\":\"1\"}");
        MainActivity main = Screens.start(MainActivity.class);
        main.findViewById(R.id.tv_tab_mine).performClick();
        // Waits until the Mine tab shows the application label, which depends on the user answer
        // having arrived.
        Screens.idleUntil(() -> ((TextView) main.findViewById(R.id.tv_market_name)).getText().toString().equals("申请市场"));
        main.findViewById(R.id.ll_apply_market).performClick();
        ApplyMarketActivity apply = (ApplyMarketActivity) Screens.followNext();

        ((EditText) apply.findViewById(R.id.edt_market_name)).setText("寿光蔬菜批发市场");
        ((EditText) apply.findViewById(R.id.edt_principal)).setText("张建国");
        ((EditText) apply.findViewById(R.id.edt_phone)).setText("13800138000");
        // Two taps give two place rows, indexed later as children 0 and 1; enableClicks is called
        // again between them.
        apply.findViewById(R.id.tv_add_place).performClick();
        Screens.enableClicks();
        apply.findViewById(R.id.tv_add_place).performClick();
        // Lets the list lay out both rows before getChildAt is used.
        Screens.settle();
        RecyclerView places = apply.findViewById(R.id.rv_place);
        places.getChildAt(0).findViewById(R.id.tv_location).performClick();
        // peek keeps the intent of the request for result so the picker's result can be routed
        // back to the form.
        ShadowActivity.IntentForResult asked = shadowOf(apply).peekNextStartedActivityForResult();
        MarketAddressActivity picker = (MarketAddressActivity) Screens.followNext();
        Screens.settle();
        picker.findViewById(R.id.ll_location).performClick(); // 当前位置
        // Choosing the current position must finish the picker with a result.
        assertTrue(picker.isFinishing());
        shadowOf(apply).receiveResult(asked.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        Screens.settle();
        ((EditText) places.getChildAt(0).findViewById(R.id.edt_place)).setText("东区");
        // the second address: a listed market found by its name in the located city
        places.getChildAt(1).findViewById(R.id.tv_location).performClick();
        asked = shadowOf(apply).peekNextStartedActivityForResult();
        MarketAddressActivity search = (MarketAddressActivity) Screens.followNext();
        Screens.settle();
        // Types into the search field's EditText; the popup list fills later, so the test waits
        // for exactly one hit.
        Screens.type(((SearchView) search.findViewById(R.id.sv)).getEdtPlate(), "蔬菜批发");
        RecyclerView found = search.windowText.getmPopupWindow().getContentView().findViewById(R.id.rv_list);
        Screens.idleUntil(() -> found.getAdapter() != null && ((BaseQuickAdapter<?, ?>) found.getAdapter()).getData().size() == 1);
        // Tapping the single hit returns it as the picker's result and finishes the picker.
        Screens.row(found, 0).performClick();
        Screens.idleUntil(search::isFinishing);
        shadowOf(apply).receiveResult(asked.intent, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        Screens.settle();

        // Submits the form with both place rows filled.
        apply.findViewById(R.id.tv_sure_edit).performClick();

        assertTrue(Screens.followNext() instanceof MarketSuccessActivity);
        StandInServer.Call call = standIn.server.last("/tapi/market/add");
        assertEquals("寿光蔬菜批发市场", call.field("deptName"));
        assertEquals("张建国", call.field("leader"));
        assertEquals("13800138000", call.field("phone"));
        // addressJson is a string holding a JSON array with one object per place row, in row
        // order.
        JsonArray sent = JsonParser.parseString(call.field("addressJson")).getAsJsonArray();
        JsonObject located = sent.get(0).getAsJsonObject();
        assertEquals("东区", located.get("name").getAsString());
        assertEquals("潍坊市", located.get("city").getAsString());
        assertEquals("寿光市", located.get("area").getAsString());
        assertEquals("农圣东街", located.get("address").getAsString());
        assertEquals("36.88", located.get("latitude").getAsString());
        JsonObject searched = sent.get(1).getAsJsonObject();
        // The second row had no typed name, so its name is the one from the search hit.
        assertEquals("建新街寿光蔬菜批发市场", searched.get("name").getAsString());
        assertEquals("寿光市", searched.get("area").getAsString());
        assertEquals("118.74", searched.get("longitude").getAsString());
        assertTrue(apply.isFinishing());
    }

    @Test
    public void anUnassignedUserWithoutAMarketSeesTheBottomBarAndSubmitsTheApplication() {
        Screens.enableClicks();
        // Same user with role "0" instead of "1".
        standIn.answer("/tapi/user/userInfo", "0", "成功", NO_MARKET.replace("\"role\":\"1\"", "\"role\":\"0\""));
        standIn.answer("/tapi/market/add", "0", "成功", "{\"giftDay\":30,\"isShow\":\"1\"}");
        MainActivity main = Screens.start(MainActivity.class);
        main.findViewById(R.id.tv_tab_mine).performClick();
        Screens.idleUntil(() -> ((TextView) main.findViewById(R.id.tv_market_name)).getText().toString().equals("申请市场"));
        main.findViewById(R.id.ll_apply_market).performClick();
        ApplyMarketActivity apply = (ApplyMarketActivity) Screens.followNext();

        // Both checks are made before anything is typed, so they reflect the screen as first
        // opened.
        assertEquals(View.VISIBLE, apply.findViewById(R.id.ll_bottom).getVisibility());
        assertNotEquals("退出市场", ((TitleBar) apply.findViewById(R.id.title_bar)).getTvRight().getText().toString());

        ((EditText) apply.findViewById(R.id.edt_market_name)).setText("寿光蔬菜批发市场");
        apply.findViewById(R.id.tv_add_place).performClick();
        Screens.settle();
        ((EditText) ((RecyclerView) apply.findViewById(R.id.rv_place)).getChildAt(0).findViewById(R.id.edt_place)).setText("东区");
        // Clicks are enabled again just before the submit tap.
        Screens.enableClicks();
        apply.findViewById(R.id.tv_sure_edit).performClick();

        assertTrue(Screens.followNext() instanceof MarketSuccessActivity);
        StandInServer.Call call = standIn.server.last("/tapi/market/add");
        assertEquals("寿光蔬菜批发市场", call.field("deptName"));
        // One place row, so the array's first object carries the typed name.
        assertEquals("东区", JsonParser.parseString(call.field("addressJson")).getAsJsonArray()
                .get(0).getAsJsonObject().get("name").getAsString());
    }
}
