package com.valnovan.manage.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valnovan.manage.App;
import com.valnovan.manage.R;
import com.valnovan.manage.support.Screens;
import com.valnovan.manage.support.StandIn;
import com.valnovan.manage.ui.activity.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StandInServer;

/** 结算单 ▸ 待开价: an order agreed without a price gets one (开价) and is paid in cash. */
@RunWith(RobolectricTestRunner.class)
public class ToOffFragmentTest {

    private static final String AWAITING = "{\"currentPage\":1,\"list\":[{\"orderNo\":\"D9\",\"farmerName\":\"王五\","
            + "\"farmerPhone\":\"13912345678\",\"categoryName\":\"白菜\",\"bossName\":\"李四\",\"weight\":\"88.2\","
            + "\"serviceFee\":\"17.64\",\"isDefer\":\"0\",\"isPay\":\"0\",\"isModify\":\"1\",\"payType\":\"1\"}]}";

    @Rule
    public StandIn standIn = new StandIn();

    @Test
    public void anAwaitingOrderIsPricedAndPaidInCash() {
        Screens.enableClicks();
        standIn.answer("/tapi/user/userInfo", "0", "成功", CStatementFragmentTest.MEMBER);
        standIn.answer("/tapi/order/list", "0", "成功", AWAITING);
        standIn.answer("/tapi/order/offer", "0", "成功", "{\"successOrder\":[],\"failOrder\":[]}");
        MainActivity main = Screens.start(MainActivity.class);
        Screens.idleUntil(() -> App.getInstance().userInfo != null);
        main.findViewById(R.id.tv_tab_slip).performClick();
        Screens.idleUntil(() -> standIn.server.count("/tapi/order/list") > 0);
        StandInServer.Call list = standIn.server.last("/tapi/order/list");
        assertEquals("2", list.field("status"));
        assertEquals("0", list.field("isDefer"));

        DealSlipFragment slip = CStatementFragmentTest.tab(main, DealSlipFragment.class);
        RecyclerView orders = slip.toOffFragment.getView().findViewById(R.id.iRecyclerView);
        CStatementFragmentTest.tapRow(orders, 0, R.id.ll_make_price);
        Dialog priceDialog = ShadowDialog.getLatestDialog();
        ((EditText) priceDialog.findViewById(R.id.edt_price)).setText("3.5");
        priceDialog.findViewById(R.id.tv_sure).performClick();
        Dialog sure = ShadowDialog.getLatestDialog();
        RecyclerView preview = sure.findViewById(R.id.rv_make_price);
        Screens.idleUntil(() -> preview.findViewHolderForAdapterPosition(0) != null);
        TextView subtotal = preview.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_money);
        assertEquals("小计：599.76元", subtotal.getText().toString());
        sure.findViewById(R.id.tv_cash_tally).performClick();
        int loads = standIn.server.count("/tapi/order/list");
        sure.findViewById(R.id.tv_sure).performClick();
        Screens.idleUntil(() -> standIn.server.count("/tapi/order/offer") == 1
                && standIn.server.count("/tapi/order/list") > loads);
        Screens.settle();

        StandInServer.Call offer = standIn.server.last("/tapi/order/offer");
        assertEquals("D9-", offer.field("orderNos"));
        assertEquals("3.5", offer.field("price"));
        assertEquals("0", offer.field("payType"));
        // A cash order is settled at once: the 结算单 tab moves on to 未结清.
        assertTrue(slip.rlUnderway.findViewById(R.id.tv_underway).isSelected());
    }
}
