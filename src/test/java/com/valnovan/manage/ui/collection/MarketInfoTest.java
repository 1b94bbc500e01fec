/*
 * Covers the market screens reached from the Mine tab: the market info that the creator edits or
 * dissolves and an admin quits, and the 认购信息 record with its buy rows, phones, photos and
 * addresses. Every test enters through openMine, which starts the main screen with a given
 * profile, waits for the market name, taps one entry and returns the next screen. openRecord
 * builds on openMine with the RECORD answer. The role in the profile decides what the title bar's
 * right action does, so the creator and admin tests differ only in that field. Save tests parse
 * the JSON strings sent in addressJson and buyJson with Gson to check single entries.
 */
package com.valnovan.manage.ui.collection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cloud.widget.TitleBar;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.valnovan.manage.R;
import com.valnovan.manage.support.Screens;
import com.valnovan.manage.support.StandIn;
import com.valnovan.manage.ui.activity.LogoutFirstActivity;
import com.valnovan.manage.ui.activity.LogoutSecondActivity;
import com.valnovan.manage.ui.activity.MainActivity;
import com.valnovan.manage.ui.activity.MarketRecordActivity;
import com.valnovan.manage.ui.fragment.CStatementFragmentTest;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;

import stubserver.StandInServer;

/** The market of the Mine tab: its info edited, quitting it, dissolving it, and its 认购信息. */
@RunWith(RobolectricTestRunner.class)
public class MarketInfoTest {

    /**
     * Answered in setUp for every test: one address with id 9, and the edit must send that id back
     * unchanged.
     */
    private static final String DETAIL = "{\"deptName\":\"寿光市场\",\"phone\":\"13800138000\",\"leader\":\"张建国\","
            + "\"addressList\":[{\"addressId\":\"9\",\"name\":\"东区\",\"city\":\"潍坊市\"}]}";

    /**
     * Two phones in one comma-joined string, one buy row B1 of 500 and one address, all expected
     * back untouched on save.
     */
    private static final String RECORD = "{\"leader\":\"张建国\",\"phone\":\"13800138000,13900139000\","
            + "\"remark\":\"早市\",\"licenseImg\":\"http://img/l.jpg\",\"marketImgs\":[],"
            + "\"buyList\":[{\"id\":\"B1\",\"categoryName\":\"白菜\",\"buyNum\":\"500\"}],"
            + "\"addressList\":[{\"addressId\":\"9\",\"name\":\"东区\"}]}";

    @Rule
    public StandIn standIn = new StandIn();

    @Before
    public void setUp() {
        Screens.enableClicks();
        // The market detail is answered before any screen starts.
        standIn.answer("/tapi/market/detail", "0", "成功", DETAIL);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Opens the market entry of the Mine tab for a user of the given profile. */
    private Activity openMine(String user, int entry) {
        // user is the raw profile JSON; its role field decides the title bar action checked in the
        // tests.
        standIn.answer("/tapi/user/userInfo", "0", "成功", user);
        MainActivity main = Screens.start(MainActivity.class);
        main.findViewById(R.id.tv_tab_mine).performClick();
        // Waits for the Mine tab to show the market name from the profile answer before tapping
        // the entry.
        Screens.idleUntil(() -> text(main, R.id.tv_market_name).equals("寿光市场"));
        main.findViewById(entry).performClick();
        return Screens.followNext();
    }

    /** Opens the 认购信息 of a member's market, loaded with one buy row, two phones and one address. */
    private MarketRecordActivity openRecord() {
        // Answered before the screen opens, so its first load fills the form.
        standIn.answer("/tapi/market/buy/detail", "0", "成功", RECORD);
        MarketRecordActivity record = (MarketRecordActivity) openMine(CStatementFragmentTest.MEMBER, R.id.ll_market_record);
        // The contact field holding the leader name marks the record as loaded.
        Screens.idleUntil(() -> text(record, R.id.edt_contact).equals("张建国"));
        return record;
    }

    @Test
    public void theCreatorEditsTheMarketInfoAndTheAddressKeepsItsId() {
        ApplyMarketActivity info = (ApplyMarketActivity) openMine(CStatementFragmentTest.MEMBER, R.id.ll_apply_market);
        Screens.idleUntil(() -> text(info, R.id.edt_market_name).equals("寿光市场"));
        // The MEMBER profile as it stands gets 解散市场 on the title bar, while the admin test swaps
        // its role 1 for 2.
        assertEquals("解散市场", ((TitleBar) info.findViewById(R.id.title_bar)).getTvRight().getText().toString());

        info.findViewById(R.id.tv_sure_edit).performClick(); // 编辑
        ((EditText) info.findViewById(R.id.edt_market_name)).setText("寿光蔬菜市场");
        Screens.settle();
        info.findViewById(R.id.tv_sure).performClick();

        Screens.idleUntil(info::isFinishing);
        // The untouched leader and phone come back from the loaded detail, and addressJson is a
        // JSON array string whose first entry still carries addressId 9.
        StandInServer.Call call = standIn.server.last("/tapi/market/edit");
        assertEquals("寿光蔬菜市场", call.field("deptName"));
        assertEquals("张建国", call.field("leader"));
        assertEquals("13800138000", call.field("phone"));
        JsonObject place = JsonParser.parseString(call.field("addressJson")).getAsJsonArray().get(0).getAsJsonObject();
        assertEquals("东区", place.get("name").getAsString());
        assertEquals("9", place.get("addressId").getAsString());
    }

    @Test
    public void anAdminQuitsTheMarketAfterTheWarning() {
        // Only the role changes, from 1 to 2, and that turns the right title action into 退出市场.
        ApplyMarketActivity info = (ApplyMarketActivity) openMine(CStatementFragmentTest.MEMBER.replace("\"role\":\"1\"", "\"role\":\"2\""),
                R.id.ll_apply_market);
        TextView right = ((TitleBar) info.findViewById(R.id.title_bar)).getTvRight();
        assertEquals("退出市场", right.getText().toString());

        right.performClick();
        // Quitting asks first through the latest dialog, and tv_sure confirms.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("即将退出市场，请谨慎操作！", ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString());
        dialog.findViewById(R.id.tv_sure).performClick();

        Screens.idleUntil(info::isFinishing);
        // Non-null means a quit request was sent; its fields are not checked.
        assertNotNull(standIn.server.last("/tapi/user/staff/quit"));
    }

    @Test
    public void theCreatorDissolvesTheMarketWithAnSmsCode() {
        ApplyMarketActivity info = (ApplyMarketActivity) openMine(CStatementFragmentTest.MEMBER, R.id.ll_apply_market);
        ((TitleBar) info.findViewById(R.id.title_bar)).getTvRight().performClick();
        // For the creator, the same right action opens a two-step flow instead of a dialog:
        // LogoutFirstActivity, then LogoutSecondActivity after agreeing.
        LogoutFirstActivity first = (LogoutFirstActivity) Screens.followNext();
        first.findViewById(R.id.tv_agree_logout).performClick();
        LogoutSecondActivity second = (LogoutSecondActivity) Screens.followNext();

        ((EditText) second.findViewById(R.id.edt_phone)).setText("13800138000");
        second.findViewById(R.id.tv_get_code).performClick();
        // The code request is awaited before its type is read; the type is 3 for this flow.
        Screens.idleUntil(() -> standIn.server.last("/tapi/user/sendSms") != null);
        assertEquals("3", standIn.server.last("/tapi/user/sendSms").field("type"));
        ((EditText) second.findViewById(R.id.edt_verification_code)).setText("1234");
        // Clicks are switched on again before the login tap, as in setUp.
        Screens.enableClicks();
        second.findViewById(R.id.tv_login).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A last confirm dialog comes up before anything is deleted.
        assertEquals("确定解散市场？", ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString());
        dialog.findViewById(R.id.tv_sure).performClick();

        Screens.idleUntil(second::isFinishing);
        // The delete carries the typed phone and the code 1234, and both the second step and the
        // info screen end up finishing.
        StandInServer.Call call = standIn.server.last("/tapi/market/delete");
        assertEquals("13800138000", call.field("phone"));
        assertEquals("1234", call.field("verificationCode"));
        assertTrue(info.isFinishing());
    }

    @Test
    public void aMemberSavesTheMarketRecordWithItsRowsPhonesAndAddresses() {
        MarketRecordActivity record = openRecord();

        // Saved without changes, so every field sent must equal the RECORD answer.
        record.findViewById(R.id.tv_save).performClick();

        Screens.idleUntil(record::isFinishing);
        StandInServer.Call call = standIn.server.last("/tapi/market/buy/edit");
        assertEquals("张建国", call.field("leader"));
        // The two phones go out as the same comma-joined string that was loaded.
        assertEquals("13800138000,13900139000", call.field("phone"));
        assertEquals("http://img/l.jpg", call.field("licenseImg"));
        assertEquals("早市", call.field("remark"));
        // buyJson is a JSON array string; the row keeps its id B1 and amount 500.
        JsonArray buy = JsonParser.parseString(call.field("buyJson")).getAsJsonArray();
        assertEquals("B1", buy.get(0).getAsJsonObject().get("id").getAsString());
        assertEquals("500", buy.get(0).getAsJsonObject().get("buyNum").getAsString());
        assertEquals("9", JsonParser.parseString(call.field("addressJson")).getAsJsonArray()
                .get(0).getAsJsonObject().get("addressId").getAsString());
    }

    @Test
    public void aPickedPhotoDeletedFromTheGridIsNotUploadedOnSave() {
        // Granted up front so the upload tap starts the picker as an activity for result, which
        // the next lines answer.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        MarketRecordActivity record = openRecord();
        record.findViewById(R.id.tv_upload_photo).performClick();
        LocalMedia media = new LocalMedia();
        media.setAndroidQToPath("src/main/res/drawable-xxhdpi/ic_map_location.png");
        // Answers the started picker with RESULT_OK and a list holding the one LocalMedia built
        // above, reusing the intent it was started with.
        shadowOf(record).receiveResult(shadowOf(record).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));

        // The photo sits three lists deep: the first row of rv_add_photo, its first rv_detail row,
        // then the first rv_photo row with the delete button.
        View day = Screens.row(Screens.row(record.findViewById(R.id.rv_add_photo), 0).findViewById(R.id.rv_detail), 0);
        Screens.row(day.findViewById(R.id.rv_photo), 0).findViewById(R.id.iv_delete).performClick();
        Screens.settle();
        record.findViewById(R.id.tv_save).performClick();

        Screens.idleUntil(record::isFinishing);
        // No call on the upload path shows the deleted photo was dropped before saving.
        assertEquals(0, standIn.server.count(StandInServer.UPLOAD_PATH));
    }

    @Test
    public void aPurchaseAmountOfALonePointIsRefusedAndNothingIsSent() {
        MarketRecordActivity record = openRecord();
        // The amount field of the first buy row, which holds 500 after loading.
        EditText amount = ((RecyclerView) record.findViewById(R.id.rv_buy_info)).getChildAt(0).findViewById(R.id.edt_price);
        amount.setText("");
        // A lone point is typed into the emptied field through Screens.type rather than setText.
        Screens.type(amount, ".");

        record.findViewById(R.id.tv_save).performClick();
        Screens.settle();

        // The point is refused as incomplete buy info: the screen stays open and no edit request
        // is sent.
        assertEquals("请补充完整收购信息", ShadowToast.getTextOfLatestToast());
        assertFalse(record.isFinishing());
        assertEquals(0, standIn.server.count("/tapi/market/buy/edit"));
    }

    @Test
    public void aBlankAddedAddressRowDoesNotBlockSavingTheRecord() {
        MarketRecordActivity record = openRecord();
        // Opens the address section, whose add button appends an empty row.
        record.findViewById(R.id.ll_market_address).performClick();
        Screens.enableClicks();
        record.findViewById(R.id.tv_add_place).performClick();
        Screens.settle();
        // There are two rows now: the loaded 东区 and the blank one.
        assertEquals(2, ((RecyclerView) record.findViewById(R.id.rv_market_address)).getChildCount());

        Screens.enableClicks();
        // The toast count is taken before saving, so the wait below only passes on a toast shown
        // after this save.
        int shown = ShadowToast.shownToastCount();
        record.findViewById(R.id.tv_save).performClick();

        Screens.idleUntil(() -> ShadowToast.shownToastCount() > shown);
        assertEquals("编辑成功", ShadowToast.getTextOfLatestToast());
        assertTrue(record.isFinishing());
        JsonArray places = JsonParser.parseString(standIn.server.last("/tapi/market/buy/edit").field("addressJson")).getAsJsonArray();
        // The blank row is left out of addressJson, and only the loaded address, id 9 named 东区, is
        // sent.
        assertEquals(1, places.size());
        assertEquals("9", places.get(0).getAsJsonObject().get("addressId").getAsString());
        assertEquals("东区", places.get(0).getAsJsonObject().get("name").getAsString());
    }
}
