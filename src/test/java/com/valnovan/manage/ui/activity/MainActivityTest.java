package com.valnovan.manage.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.hwangjr.rxbus.RxBus;
import com.valnovan.manage.App;
import com.valnovan.manage.R;
import com.valnovan.manage.constants.RLRES;
import com.valnovan.manage.support.Screens;
import com.valnovan.manage.support.StandIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The main screen: its tabs, and the events with which other screens switch them. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    static final String USER = "{\"token\":\"srv-token\",\"userName\":\"张建国\",\"role\":\"1\",\"vipStatus\":\"1\","
            + "\"isCreateMarket\":\"0\",\"address\":{\"addressId\":\"9\",\"name\":\"寿光市场\",\"address\":\"寿光市农产品物流园\"}}";

    @Rule
    public StandIn standIn = new StandIn();

    private MainActivity start() {
        standIn.answer("/tapi/user/userInfo", "0", "成功", USER);
        MainActivity main = Screens.start(MainActivity.class);
        Screens.idleUntil(() -> App.getInstance().userInfo != null);
        Screens.settle();
        return main;
    }

    @Test
    public void theDealTabShowsTheLoadedUsersMarket() {
        MainActivity main = start();

        assertEquals(MainActivity.TAB_DEAL, main.getCurrentTab());
        assertEquals("寿光市农产品物流园", ((TextView) main.findViewById(R.id.tv_default_address)).getText().toString());
        main.findViewById(R.id.tv_tab_mine).performClick();
        Screens.settle();
        assertEquals(MainActivity.TAB_MINE, main.getCurrentTab());
    }

    @Test
    public void aChangedSettlementOpensTheSlipTabAtItsList() {
        MainActivity main = start();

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
        RLRES.SummaryBean summary = new RLRES.SummaryBean();
        summary.categoryName = "白菜";
        summary.bossName = "李四";

        RxBus.get().post("set_statement_data", summary);
        Screens.settle();

        assertEquals(MainActivity.TAB_DEAL, main.getCurrentTab());
        assertEquals("白菜-李四", ((TextView) main.findViewById(R.id.tv_order_task)).getText().toString());
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_item).getVisibility());
    }
}
