/*
 * Runs CustomerTallyActivity for customer K1 and checks its calls to the customer cash endpoints.
 * The month list is fetched on start; a repayment entered on the tally dialog's keypad is posted
 * to cash/create, and the list is then fetched again and answered with the new sums. Sharing asks
 * the server for a share path, sending the customer and today's date as a JSON param.
 */
package com.valnovan.manage.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.valnovan.manage.R;
import com.valnovan.manage.support.Screens;
import com.valnovan.manage.support.StandIn;
import com.valnovan.manage.ui.collection.CustomerTallyActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StandInServer;

/** 客户账单: a repayment typed on the tally keypad is recorded and the month's sums reload; the month is shared. */
@RunWith(RobolectricTestRunner.class)
public class CashTallyFragmentTest {

    private static final String LIST = "/tapi/customer/cash/list";

    @Rule
    public StandIn standIn = new StandIn();

    /**
     * Builds a month answer with no rows whose balance is the in-sum negated; month("500.00")
     * gives balance -500.00, inAmountSum 500.00 and outAmountSum 0.00.
     */
    private static String month(String in) {
        return "{\"summary\":{\"balance\":\"-" + in + "\",\"inAmountSum\":\"" + in + "\",\"outAmountSum\":\"0.00\"},\"list\":[]}";
    }

    @Test
    public void aRepaymentInCashIsRecordedForTheCustomer() {
        Screens.enableClicks();
        standIn.answer(LIST, "0", "成功", month("0.00"));
        Intent intent = new Intent().putExtra("customerId", "K1").putExtra("title", "客户账单");
        CustomerTallyActivity screen = Screens.start(CustomerTallyActivity.class, intent);
        Screens.idleUntil(() -> standIn.server.count(LIST) == 1);
        // The customerId extra is sent on the very first list call.
        assertEquals("K1", standIn.server.last(LIST).field("customerId"));

        screen.findViewById(R.id.iv_drag).performClick();
        Dialog tally = ShadowDialog.getLatestDialog();
        assertEquals("回款录入", ((TextView) tally.findViewById(R.id.tv_title)).getText().toString());
        Screens.enableClicks();
        // Choosing cash pay is what makes the entry's remark 现金.
        tally.findViewById(R.id.tv_cash_pay).performClick();
        tally.findViewById(R.id.kb_key_5).performClick();
        tally.findViewById(R.id.kb_key_0).performClick();
        tally.findViewById(R.id.kb_key_0).performClick();
        // Registered before OK so that the reload after the entry reads 500.00.
        standIn.answer(LIST, "0", "成功", month("500.00"));
        tally.findViewById(R.id.kb_key_ok).performClick();
        // At least two list calls are expected: the first one on start and the reload after
        // create.
        Screens.idleUntil(() -> standIn.server.count(LIST) >= 2);
        Screens.settle();

        StandInServer.Call entry = standIn.server.last("/tapi/customer/cash/create");
        assertEquals("K1", entry.field("customerId"));
        assertEquals("1", entry.field("type"));
        // The keys 5, 0, 0 give 500, sent without decimals.
        assertEquals("500", entry.field("amount"));
        // billDate is today at 23:59:59.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()) + " 23:59:59", entry.field("billDate"));
        assertEquals("现金", entry.field("remark"));
        assertFalse(tally.isShowing());
        assertEquals("500.00", ((TextView) screen.findViewById(R.id.tv_total_pay)).getText().toString());
    }

    @Test
    public void theCustomersMonthIsSharedThroughTheServersPath() {
        Screens.enableClicks();
        standIn.answer(LIST, "0", "成功", month("0.00"));
        standIn.answer("/tapi/share/getPath", "0", "成功", "{\"path\":\"pages/bill/bill?id=S1\"}");
        Intent intent = new Intent().putExtra("customerId", "K1").putExtra("title", "客户账单");
        CustomerTallyActivity screen = Screens.start(CustomerTallyActivity.class, intent);
        Screens.idleUntil(() -> standIn.server.count(LIST) == 1);

        screen.findViewById(R.id.ll_share).performClick();
        Screens.idleUntil(() -> standIn.server.count("/tapi/share/getPath") == 1);
        Screens.settle();

        StandInServer.Call share = standIn.server.last("/tapi/share/getPath");
        assertEquals("1", share.field("type"));
        // param arrives as a JSON string inside one field, so it is parsed with Gson to read its
        // members.
        JsonObject param = new Gson().fromJson(share.field("param"), JsonObject.class);
        assertEquals("K1", param.get("customerId").getAsString());
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), param.get("currentDate").getAsString());
    }
}
