/*
 * Exercises the wallet's pay settings and the money detail month filter. Each pay test goes from
 * the wallet through the pay settings screen to a row, which opens the change-pay-password screen,
 * and types into its fields. The change row opens it with type "3" and sends old, new and confirm
 * passwords to the modify path. The reset row shows the masked phone of the loaded user, asks for
 * an SMS, then sends the code and new password to the set path. A mismatched confirmation must be
 * refused without any request. The last test checks that the month only changes when a pick is
 * confirmed.
 */
package com.valnovan.manage.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.valnovan.manage.R;
import com.valnovan.manage.support.Screens;
import com.valnovan.manage.support.StandIn;
import com.valnovan.manage.ui.collection.MoneyDetailActivity;
import com.valnovan.manage.ui.widget.calendar.SingleMonthList;

import java.time.LocalDate;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The wallet and its pay settings: changing the pay password and resetting it with an SMS code. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    @Rule
    public StandIn standIn = new StandIn();

    @Before
    public void setUp() {
        Screens.enableClicks();
        // Every test needs this user: the reset screen masks its phone, and the SMS request sends
        // it in full.
        standIn.answer("/tapi/user/userInfo", "0", "成功", "{\"token\":\"srv-token\",\"userName\":\"张建国\","
                + "\"phone\":\"13812345678\",\"role\":\"1\",\"vipStatus\":\"1\",\"isCreateMarket\":\"0\"}");
    }

    /** Opens the wallet, waits for its user, then taps one of the two pay-setting rows. */
    private ChangePayPasswordActivity openPayPassword(int row) {
        MyWalletActivity wallet = Screens.start(MyWalletActivity.class);
        // Waits for the wallet's user request, then settles so its answer is applied before the
        // tap.
        Screens.idleUntil(() -> standIn.server.count("/tapi/user/userInfo") == 1);
        Screens.settle();
        wallet.findViewById(R.id.ll_pay_setting).performClick();
        PaySettingActivity settings = (PaySettingActivity) Screens.followNext();
        settings.findViewById(row).performClick();
        return (ChangePayPasswordActivity) Screens.followNext();
    }

    private static void type(ChangePayPasswordActivity screen, int id, String text) {
        Screens.type((EditText) screen.findViewById(id), text);
    }

    @Test
    public void thePayPasswordIsChangedWithTheOldOne() {
        ChangePayPasswordActivity change = openPayPassword(R.id.rl_change_password);
        // The change row passes type "3" in the intent; the test checks only the value, not its
        // use.
        assertEquals("3", change.getIntent().getStringExtra("type"));

        type(change, R.id.edt_old_password, "123456");
        type(change, R.id.edt_new_password, "654321");
        type(change, R.id.edt_confirm_password, "654321");
        change.findViewById(R.id.tv_sure).performClick();
        // Finishing is the success signal; the request fields are read only after it.
        Screens.idleUntil(change::isFinishing);

        assertEquals("123456", standIn.server.last("/tapi/wallet/pwd/modify").field("oldPassword"));
        assertEquals("654321", standIn.server.last("/tapi/wallet/pwd/modify").field("newPassword"));
        assertEquals("654321", standIn.server.last("/tapi/wallet/pwd/modify").field("confirmPassword"));
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aForgottenPayPasswordIsResetWithAnSmsCode() {
        ChangePayPasswordActivity reset = openPayPassword(R.id.rl_reset_password);
        TextView phone = reset.findViewById(R.id.tv_phone);
        // The text appears only once the user is loaded. 13812345678 shows as its first three and
        // last four digits with four stars between.
        Screens.idleUntil(() -> phone.getText().toString().equals("验证码将发送至 138****5678"));

        reset.findViewById(R.id.tv_get_code).performClick();
        // Exactly one SMS request, so last() reads the one this tap sent.
        Screens.idleUntil(() -> standIn.server.count("/tapi/user/sendSms") == 1);
        assertEquals("13812345678", standIn.server.last("/tapi/user/sendSms").field("phone"));
        // The SMS request carries type "4", unlike the "3" of the change screen.
        assertEquals("4", standIn.server.last("/tapi/user/sendSms").field("type"));

        type(reset, R.id.edt_code, "8888");
        type(reset, R.id.edt_new_password, "246810");
        type(reset, R.id.edt_confirm_password, "246810");
        reset.findViewById(R.id.tv_sure).performClick();
        Screens.idleUntil(reset::isFinishing);

        assertEquals("246810", standIn.server.last("/tapi/wallet/pwd/set").field("newPassword"));
        assertEquals("246810", standIn.server.last("/tapi/wallet/pwd/set").field("confirmPassword"));
        // The code typed into edt_code is sent as verificationCode, alongside the two passwords.
        assertEquals("8888", standIn.server.last("/tapi/wallet/pwd/set").field("verificationCode"));
        assertEquals("重置成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aMistypedConfirmationSendsNothing() {
        ChangePayPasswordActivity change = openPayPassword(R.id.rl_change_password);

        type(change, R.id.edt_old_password, "123456");
        type(change, R.id.edt_new_password, "654321");
        type(change, R.id.edt_confirm_password, "654322");
        change.findViewById(R.id.tv_sure).performClick();
        // settle rather than idleUntil: nothing is sent, so there is no request to wait for.
        Screens.settle();

        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        assertEquals(0, standIn.server.count("/tapi/wallet/pwd/modify"));
        // The screen stays open after the refusal, so the user can correct the fields.
        assertFalse(change.isFinishing());
    }

    @Test
    public void theMoneyDetailMonthStaysTheCurrentOneUntilAnotherIsPickedAndConfirmed() {
        String flow = "/tapi/wallet/flow/list";
        standIn.answer(flow, "0", "成功", "{\"inAmount\":\"0.00\",\"outAmount\":\"0.00\",\"list\":[]}");
        standIn.answer("/tapi/sys/dict", "0", "成功", "[]");
        LocalDate today = LocalDate.now();
        // The first seven characters of the ISO date, year and month as yyyy-MM, to compare with
        // the start of queryMonth.
        String thisMonth = today.toString().substring(0, 7);
        MoneyDetailActivity detail = Screens.start(MoneyDetailActivity.class);
        Screens.idleUntil(() -> standIn.server.count(flow) == 1);
        // windowMonth is a field of the detail screen. Its popup's content view is taken once and
        // reused for both openings.
        View popup = detail.windowMonth.getmPopupWindow().getContentView();

        detail.findViewById(R.id.ll_date_select).performClick();
        // Confirming without picking keeps the current month and triggers the second flow request.
        popup.findViewById(R.id.tv_sure).performClick();
        Screens.idleUntil(() -> standIn.server.count(flow) == 2);
        // The label joins the year and the month number without a leading zero, while queryMonth
        // starts with a zero-padded yyyy-MM.
        assertEquals(today.getYear() + "年" + today.getMonthValue() + "月",
                ((TextView) detail.findViewById(R.id.tv_date)).getText().toString());
        assertEquals(thisMonth, standIn.server.last(flow).field("queryMonth").substring(0, 7));

        detail.findViewById(R.id.ll_date_select).performClick();
        SingleMonthList months = popup.findViewById(R.id.rv_month);
        // Last month is picked and then cancelled, so the pick must not reach the next request.
        months.onClick(months.findBean(today.minusMonths(1).toString().substring(0, 7)));
        popup.findViewById(R.id.tv_cancel).performClick();
        // onRefresh is called directly and sends the third request, whose month must still be the
        // current one.
        detail.onRefresh();
        Screens.idleUntil(() -> standIn.server.count(flow) == 3);
        assertEquals(thisMonth, standIn.server.last(flow).field("queryMonth").substring(0, 7));
    }
}
