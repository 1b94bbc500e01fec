/*
 * Robolectric tests cover the 待开价 list of DealSlipFragment. openToOff answers the user-info,
 * order-list and offer paths, starts MainActivity, opens the slip tab and returns the fragment
 * once the list was requested. The tests then price one order through the price dialog and the
 * confirm dialog, price several through BatchPriceActivity, open weighing photos, and send a label
 * over a shadowed Bluetooth socket. Checks read the screen and the form fields of the last offer
 * call, whose answer lists no successful or failed orders.
 */
package com.valnovan.manage.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valnovan.manage.App;
import com.valnovan.manage.R;
import com.valnovan.manage.printer.BluetoothPort;
import com.valnovan.manage.printer.DeviceConnFactoryManager;
import com.valnovan.manage.support.Screens;
import com.valnovan.manage.support.StandIn;
import com.valnovan.manage.ui.activity.DealPhotoActivity;
import com.valnovan.manage.ui.activity.MainActivity;
import com.valnovan.manage.ui.collection.BatchPriceActivity;
import com.youth.banner.Banner;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StandInServer;

/** 结算单 ▸ 待开价: orders agreed without a price get one (开价, one or several), their photos and labels. */
@RunWith(RobolectricTestRunner.class)
public class ToOffFragmentTest {

    /**
     * One order, D9, of weight 88.2 and serviceFee 17.64; the asserted subtotal 599.76 matches
     * 88.2 × 2 × 3.5 = 617.4 less 17.64.
     */
    private static final String AWAITING = "{\"currentPage\":1,\"list\":[{\"orderNo\":\"D9\",\"farmerName\":\"王五\","
            + "\"farmerPhone\":\"13912345678\",\"categoryName\":\"白菜\",\"bossName\":\"李四\",\"weight\":\"88.2\","
            + "\"serviceFee\":\"17.64\",\"isDefer\":\"0\",\"isPay\":\"0\",\"isModify\":\"1\",\"payType\":\"1\"}]}";

    @Rule
    public StandIn standIn = new StandIn();

    /** Opens 结算单 ▸ 待开价 with the given orders awaiting a price. */
    private DealSlipFragment openToOff(String awaiting) {
        // Called first so the tab and row clicks made below are acted on.
        Screens.enableClicks();
        standIn.answer("/tapi/user/userInfo", "0", "成功", CStatementFragmentTest.MEMBER);
        standIn.answer("/tapi/order/list", "0", "成功", awaiting);
        standIn.answer("/tapi/order/offer", "0", "成功", "{\"successOrder\":[],\"failOrder\":[]}");
        MainActivity main = Screens.start(MainActivity.class);
        Screens.idleUntil(() -> App.getInstance().userInfo != null);
        main.findViewById(R.id.tv_tab_slip).performClick();
        // Waits for at least one list request, so the 待开价 list has been asked for before the
        // fragment is returned.
        Screens.idleUntil(() -> standIn.server.count("/tapi/order/list") > 0);
        return CStatementFragmentTest.tab(main, DealSlipFragment.class);
    }

    @Test
    public void anAwaitingOrderIsPricedAndPaidInCash() {
        DealSlipFragment slip = openToOff(AWAITING);
        StandInServer.Call list = standIn.server.last("/tapi/order/list");
        // The 待开价 list is requested with status "2" and isDefer "0".
        assertEquals("2", list.field("status"));
        assertEquals("0", list.field("isDefer"));

        RecyclerView orders = slip.toOffFragment.getView().findViewById(R.id.iRecyclerView);
        CStatementFragmentTest.tapRow(orders, 0, R.id.ll_make_price);
        // getLatestDialog returns the newest dialog, so each dialog is read right after the click
        // that opens it.
        Dialog priceDialog = ShadowDialog.getLatestDialog();
        ((EditText) priceDialog.findViewById(R.id.edt_price)).setText("3.5");
        priceDialog.findViewById(R.id.tv_sure).performClick();
        Dialog sure = ShadowDialog.getLatestDialog();
        RecyclerView preview = sure.findViewById(R.id.rv_make_price);
        // The preview list binds its rows later, so row 0 is awaited before its subtotal is read.
        Screens.idleUntil(() -> preview.findViewHolderForAdapterPosition(0) != null);
        TextView subtotal = preview.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_money);
        assertEquals("小计：599.76元", subtotal.getText().toString());
        sure.findViewById(R.id.tv_cash_tally).performClick();
        // Taken before confirming so the wait below can see the list reload that follows the
        // offer.
        int loads = standIn.server.count("/tapi/order/list");
        sure.findViewById(R.id.tv_sure).performClick();
        Screens.idleUntil(() -> standIn.server.count("/tapi/order/offer") == 1
                && standIn.server.count("/tapi/order/list") > loads);
        Screens.settle();

        StandInServer.Call offer = standIn.server.last("/tapi/order/offer");
        // Each order number is followed by a dash, as "D9-D10-" shows for two orders.
        assertEquals("D9-", offer.field("orderNos"));
        assertEquals("3.5", offer.field("price"));
        // The three pay choices send payType "0" for cash, "3" for online and "1" for credit.
        assertEquals("0", offer.field("payType"));
        // A cash order is settled at once: the 结算单 tab moves on to 未结清.
        assertTrue(slip.rlUnderway.findViewById(R.id.tv_underway).isSelected());
    }

    @Test
    public void anAwaitingOrderIsPricedForOnlinePayment() {
        DealSlipFragment slip = openToOff(AWAITING);
        RecyclerView orders = slip.toOffFragment.getView().findViewById(R.id.iRecyclerView);
        CStatementFragmentTest.tapRow(orders, 0, R.id.ll_make_price);
        Dialog priceDialog = ShadowDialog.getLatestDialog();
        ((EditText) priceDialog.findViewById(R.id.edt_price)).setText("3.5");
        priceDialog.findViewById(R.id.tv_sure).performClick();
        Dialog sure = ShadowDialog.getLatestDialog();
        sure.findViewById(R.id.tv_pay_online).performClick();
        assertTrue(sure.findViewById(R.id.tv_pay_online).isSelected());
        sure.findViewById(R.id.tv_sure).performClick();
        Screens.idleUntil(() -> standIn.server.count("/tapi/order/offer") == 1);

        StandInServer.Call offer = standIn.server.last("/tapi/order/offer");
        assertEquals("D9-", offer.field("orderNos"));
        assertEquals("3.5", offer.field("price"));
        assertEquals("3", offer.field("payType"));
    }

    @Test
    public void theListedOrdersArePricedTogetherOnCredit() {
        // A second order, D10, is added by replacing the closing "}]}" of the list.
        DealSlipFragment slip = openToOff(AWAITING.replace("}]}", "},{\"orderNo\":\"D10\",\"farmerName\":\"赵六\",\"weight\":\"10\"}]}"));
        slip.toOffFragment.getView().findViewById(R.id.tv_make_price).performClick();
        BatchPriceActivity batch = (BatchPriceActivity) Screens.followNext();
        RecyclerView orders = batch.findViewById(R.id.iRecyclerView);
        Screens.idleUntil(() -> ((BaseQuickAdapter<?, ?>) orders.getAdapter()).getData().size() == 2);
        // The batch page asks for the list from today, formatted as yyyy-MM-dd on the device
        // clock.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        assertEquals(today, standIn.server.last("/tapi/order/list").field("beginTime"));

        batch.findViewById(R.id.ll_select_all).performClick();
        // Selecting all counts both listed orders, 已选2单.
        assertEquals("已选2单", ((TextView) batch.findViewById(R.id.tv_select_count)).getText().toString());
        Screens.enableClicks();
        // The batch price goes through the same price and confirm dialogs as a single order.
        batch.findViewById(R.id.tv_make_price).performClick();
        Dialog priceDialog = ShadowDialog.getLatestDialog();
        ((EditText) priceDialog.findViewById(R.id.edt_price)).setText("2");
        priceDialog.findViewById(R.id.tv_sure).performClick();
        Dialog sure = ShadowDialog.getLatestDialog();
        sure.findViewById(R.id.tv_credit).performClick();
        sure.findViewById(R.id.tv_sure).performClick();
        Screens.idleUntil(() -> standIn.server.count("/tapi/order/offer") == 1);

        StandInServer.Call offer = standIn.server.last("/tapi/order/offer");
        assertEquals("D9-D10-", offer.field("orderNos"));
        assertEquals("2", offer.field("price"));
        assertEquals("1", offer.field("payType"));
    }

    @Test
    public void anOrdersWeighingSnapshotsAreShownAndOpenFullScreen() {
        // Two gross snapshots and an empty tare list, so the gross section shows and the tare
        // section is gone.
        DealSlipFragment slip = openToOff(AWAITING.replace("}]}", ",\"listGross\":[{\"imageUrl\":\"http://127.0.0.1/g1.jpg\","
                + "\"createTime\":\"2024-05-06 10:00\"},{\"imageUrl\":\"http://127.0.0.1/g2.jpg\"}],\"listTare\":[]}]}"));
        RecyclerView orders = slip.toOffFragment.getView().findViewById(R.id.iRecyclerView);
        CStatementFragmentTest.tapRow(orders, 0, R.id.ll_photo);
        DealPhotoActivity photos = (DealPhotoActivity) Screens.followNext();
        assertEquals(View.VISIBLE, photos.findViewById(R.id.ll_rough).getVisibility());
        assertEquals(View.GONE, photos.findViewById(R.id.ll_tare).getVisibility());

        Banner gross = photos.findViewById(R.id.banner_rough);
        assertEquals(2, gross.getRealCount());
        // The banner's pages are reached as the first child of its ViewPager2, cast to a
        // RecyclerView.
        RecyclerView pages = (RecyclerView) gross.getViewPager2().getChildAt(0);
        Screens.idleUntil(() -> pages.findViewHolderForAdapterPosition(gross.getCurrentItem()) != null);
        pages.findViewHolderForAdapterPosition(gross.getCurrentItem()).itemView.performClick();
        Activity pager = Screens.followNext();
        // The full-screen pager counts from the current snapshot, the first of two.
        assertEquals("毛重交易快照(1/2)", ((TextView) pager.findViewById(R.id.indicator)).getText().toString());
    }

    @Test
    public void anAwaitingOrdersLabelGoesToTheConnectedPrinter() throws IOException {
        DealSlipFragment slip = openToOff(AWAITING);
        RecyclerView orders = slip.toOffFragment.getView().findViewById(R.id.iRecyclerView);
        CStatementFragmentTest.tapRow(orders, 0, R.id.ll_qr_code);
        // With no printer connected, the tap only shows this toast.
        assertEquals("请先连接打印机", ShadowToast.getTextOfLatestToast());

        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        // Enabling the shadow adapter, granting BLUETOOTH_CONNECT and opening port 0 to a fixed
        // address makes a printer count as connected.
        new DeviceConnFactoryManager.Build().setId(0).setMacAddress("00:11:22:33:44:55").build().openPort();
        try {
            CStatementFragmentTest.tapRow(orders, 0, R.id.ll_qr_code);
            // The shadow socket's output sink yields the bytes the app writes to the printer.
            InputStream printed = shadowOf(adapter.getRemoteDevice("00:11:22:33:44:55")
                    .createRfcommSocketToServiceRecord(BluetoothPort.SPP_UUID)).getOutputStreamSink();
            ByteArrayOutputStream label = new ByteArrayOutputStream();
            // Drains what is available on each pass until the decoded text holds "PRINT 1,1"; the
            // bytes are decoded as GB18030 so the Chinese label text can be matched.
            Screens.idleUntil(() -> {
                try {
                    while (printed.available() > 0) {
                        label.write(printed.read());
                    }
                } catch (IOException e) {
                    throw new AssertionError(e);
                }
                return label.toString(Charset.forName("GB18030")).contains("PRINT 1,1");
            });
            String text = label.toString(Charset.forName("GB18030"));
            assertTrue(text.contains("\"种植户：王五\""));
            // The QR code on the label carries the order number D9.
            assertTrue(text.contains("QRCODE 330,48,L,5,A,0,\"D9\""));
        } finally {
            // Closing all ports in finally keeps the opened port from outlasting this test, even
            // when an assertion fails.
            DeviceConnFactoryManager.closeAllPort();
        }
    }
}
