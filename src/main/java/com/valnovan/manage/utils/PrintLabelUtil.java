package com.valnovan.manage.utils;

import com.valnovan.manage.printer.DeviceConnFactoryManager;
import com.valnovan.manage.ui.bean.OrderListBean;

import java.nio.charset.Charset;
import java.util.Vector;

/**
 * Prints an order on the Bluetooth label printer of slot PRINTER_ID. The label is written as TSPL
 * text commands (60 x 40 mm at 203 dpi, 8 dots a mm), encoded in GB18030 for the printer's
 * Chinese font. Callers run the send methods on the ThreadPool, after checking the connection.
 */
public class PrintLabelUtil {

    /** The printer slot every screen uses. */
    public static final int PRINTER_ID = 0;

    private static final String CHARSET = "GB18030";

    private static final String FONT = "TSS24.BF2";
    private static final int LEFT = 16;

    private static PrintLabelUtil instance;

    private OrderListBean data;

    public static synchronized PrintLabelUtil getInstance() {
        if (instance == null) {
            instance = new PrintLabelUtil();
        }
        return instance;
    }

    /** The order the next label is built from. */
    public PrintLabelUtil setData(OrderListBean data) {
        this.data = data;
        return this;
    }

    /**
     * Label of an order still waiting for its price (isDefer "0"): weights and a QR code of the
     * order number.
     */
    public void sendBuyOrderLabel() {
        send(buildBuyOrderLabel());
    }

    /** Label of a priced order: weights, unit price and total. */
    public void sendWeightLabel() {
        send(buildWeightLabel());
    }

    private String buildBuyOrderLabel() {
        OrderListBean order = data;
        StringBuilder sb = new StringBuilder();
        begin(sb);
        lines(sb, 12, 36, value(order.marketName),
                "品类：" + value(order.categoryName),
                "种植户：" + value(order.farmerName),
                "毛重：" + value(order.grossWeight),
                "皮重：" + value(order.tareWeight),
                "净重：" + value(order.weight),
                "时间：" + value(order.createTime),
                "单号：" + value(order.orderNo));
        // QR code of the order number at the right: error level L, 5 dots a module.
        sb.append("QRCODE 330,48,L,5,A,0,\"").append(escape(value(order.orderNo))).append("\"\r\n");
        end(sb);
        return sb.toString();
    }

    private String buildWeightLabel() {
        OrderListBean order = data;
        StringBuilder sb = new StringBuilder();
        begin(sb);
        lines(sb, 8, 32, value(order.marketName),
                "品类：" + value(order.categoryName),
                "种植户：" + value(order.farmerName),
                "毛重：" + value(order.grossWeight),
                "皮重：" + value(order.tareWeight),
                "净重：" + value(order.weight),
                "单价：" + value(order.price) + "  总价：" + value(order.amount),
                "时间：" + value(order.createTime),
                "单号：" + value(order.orderNo));
        end(sb);
        return sb.toString();
    }

    /** One TEXT line each, from y down by step. */
    private void lines(StringBuilder sb, int y, int step, String... lines) {
        for (String line : lines) {
            text(sb, LEFT, y, line);
            y += step;
        }
    }

    private void send(String commands) {
        byte[] bytes = commands.getBytes(Charset.forName(CHARSET));
        Vector<Byte> vector = new Vector<>(bytes.length);
        for (byte b : bytes) {
            vector.add(b);
        }
        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[PRINTER_ID].sendDataImmediately(vector);
    }

    private static void begin(StringBuilder sb) {
        sb.append("SIZE 60 mm,40 mm\r\n");
        sb.append("GAP 2 mm,0 mm\r\n");
        sb.append("DIRECTION 0\r\n");
        sb.append("CODEPAGE 936\r\n");
        sb.append("CLS\r\n");
    }

    private static void end(StringBuilder sb) {
        sb.append("PRINT 1,1\r\n");
    }

    private static void text(StringBuilder sb, int x, int y, String text) {
        sb.append("TEXT ").append(x).append(',').append(y).append(",\"").append(FONT)
                .append("\",0,1,1,\"").append(escape(text)).append("\"\r\n");
    }

    /** A double quote inside a TSPL string is written as \["]. */
    private static String escape(String text) {
        return text.replace("\"", "\\[\"]");
    }

    private static String value(String s) {
        return s == null ? "" : s;
    }
}
