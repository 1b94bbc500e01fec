/*
 * Builds a driving-route URI for one of three map apps from the start and end fields and launches
 * that app. The host fills the fields through the setters. A tap on an app row first parses both
 * points, then passes them to that app's open method. Each open method checks that the app is
 * installed, adds the encoded names (起点 or 终点 when an address is empty) and hands the URI to
 * start. start sends a view intent limited to that one package.
 */
package com.valnovan.manage.ui.widget;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.cloud.widget.RxToast;
import com.valnovan.manage.R;
import com.valnovan.manage.constants.Constant;

/**
 * Content of the navigation sheet (put into a DialogHelper by the host): 百度地图, 高德地图 and 腾讯地图
 * open a driving route from the start point to the end point in that app, 取消 (tv_cancel) is
 * wired by the host to close the sheet. Coordinates are Baidu bd09ll strings, as the Baidu map
 * SDK gives them; they are converted to gcj02 for Gaode and Tencent. Without a start point the apps
 * start from the current location.
 */
public class DialogMapNavi extends LinearLayout implements View.OnClickListener {
    private String sLat;
    private String sLng;
    private String sAddress;
    private String eLat;
    private String eLng;
    private String eAddress;

    public DialogMapNavi(Context context) {
        super(context);
        setOrientation(VERTICAL);
        // Full width, own height: the bottom sheet takes these params.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setBackgroundColor(0xFFF5F5F5);
        // inflate attaches view_map_navi to this layout, so the findViewById calls below search
        // inside it.
        inflate(context, R.layout.view_map_navi, this);
        findViewById(R.id.tv_baidu_map).setOnClickListener(this);
        findViewById(R.id.tv_gaode_map).setOnClickListener(this);
        findViewById(R.id.tv_tencent_map).setOnClickListener(this);
    }

    public void setsLat(String sLat) {
        this.sLat = sLat;
    }

    public void setsLng(String sLng) {
        this.sLng = sLng;
    }

    public void setsAddress(String sAddress) {
        this.sAddress = sAddress;
    }

    public void seteLat(String eLat) {
        this.eLat = eLat;
    }

    public void seteLng(String eLng) {
        this.eLng = eLng;
    }

    public void seteAddress(String eAddress) {
        this.eAddress = eAddress;
    }

    @Override
    public void onClick(View view) {
        double[] end = parse(eLat, eLng);
        // A null start means no start point: Baidu and Gaode leave the origin out, and Tencent
        // sends CurrentLocation instead.
        double[] start = parse(sLat, sLng);
        int id = view.getId();
        if (id == R.id.tv_baidu_map) {
            openBaidu(start, end);
        } else if (id == R.id.tv_gaode_map) {
            openGaode(start, end);
        } else if (id == R.id.tv_tencent_map) {
            openTencent(start, end);
        }
    }

    private void openBaidu(double[] start, double[] end) {
        // The install check comes first, so a missing app gives a toast naming it rather than a
        // failed intent.
        if (!isInstalled(Constant.BAIDU_PACKAGENAME)) {
            RxToast.normal("请先安装百度地图");
            return;
        }
        StringBuilder uri = new StringBuilder("baidumap://map/direction?");
        if (start != null) {
            // Baidu takes the origin as one encoded value, latlng:lat,lng|name:label. For example,
            // 39.9 and 116.4 with no address give latlng:39.9,116.4|name:起点.
            uri.append("origin=").append(encode("latlng:" + start[0] + "," + start[1] + "|name:" + name(sAddress, "起点"))).append("&");
        }
        // Baidu gets the coordinates in bd09ll as they are, and coord_type=bd09ll declares that,
        // so no conversion is done here.
        uri.append("destination=").append(encode("latlng:" + end[0] + "," + end[1] + "|name:" + name(eAddress, "终点")))
                .append("&coord_type=bd09ll&mode=driving&src=").append(encode(getContext().getPackageName()));
        start(uri.toString(), Constant.BAIDU_PACKAGENAME);
    }

    private void openGaode(double[] start, double[] end) {
        if (!isInstalled(Constant.GAODE_PACKAGENAME)) {
            RxToast.normal("请先安装高德地图");
            return;
        }
        // Gaode gets gcj02 values, so both points are converted before they go into dlat/dlon and
        // slat/slon.
        double[] e = bd09ToGcj02(end[0], end[1]);
        StringBuilder uri = new StringBuilder("amapuri://route/plan/?sourceApplication=").append(encode(getContext().getPackageName()));
        if (start != null) {
            double[] s = bd09ToGcj02(start[0], start[1]);
            uri.append("&slat=").append(s[0]).append("&slon=").append(s[1]).append("&sname=").append(encode(name(sAddress, "起点")));
        }
        uri.append("&dlat=").append(e[0]).append("&dlon=").append(e[1]).append("&dname=").append(encode(name(eAddress, "终点")))
                .append("&dev=0&t=0");
        start(uri.toString(), Constant.GAODE_PACKAGENAME);
    }

    private void openTencent(double[] start, double[] end) {
        if (!isInstalled(Constant.TENCENT_PACKAGENAME)) {
            RxToast.normal("请先安装腾讯地图");
            return;
        }
        double[] e = bd09ToGcj02(end[0], end[1]);
        StringBuilder uri = new StringBuilder("qqmap://map/routeplan?type=drive");
        if (start != null) {
            double[] s = bd09ToGcj02(start[0], start[1]);
            // Tencent takes each point as one lat,lng pair in fromcoord and tocoord, with the name
            // in from and to.
            uri.append("&from=").append(encode(name(sAddress, "起点"))).append("&fromcoord=").append(s[0]).append(",").append(s[1]);
        } else {
            uri.append("&fromcoord=CurrentLocation");
        }
        uri.append("&to=").append(encode(name(eAddress, "终点"))).append("&tocoord=").append(e[0]).append(",").append(e[1])
                .append("&referer=").append(encode(getContext().getPackageName()));
        start(uri.toString(), Constant.TENCENT_PACKAGENAME);
    }

    private void start(String uri, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        // setPackage sends the intent only to the app that was just checked. NEW_TASK lets
        // startActivity work even when the context is not an Activity.
        intent.setPackage(packageName);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            getContext().startActivity(intent);
        } catch (ActivityNotFoundException e) {
            RxToast.normal("无法打开地图");
        }
    }

    private boolean isInstalled(String packageName) {
        try {
            // getPackageInfo throws NameNotFoundException when the package is not found; flags 0
            // asks for no extra package details.
            getContext().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * {lat, lng}, or null when either is empty or not a number.
     */
    private static double[] parse(String lat, String lng) {
        if (TextUtils.isEmpty(lat) || TextUtils.isEmpty(lng)) {
            return null;
        }
        try {
            // trim lets values with surrounding spaces parse. Text such as "abc" returns null, so
            // a bad start point is treated like no start point.
            return new double[]{Double.parseDouble(lat.trim()), Double.parseDouble(lng.trim())};
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static String name(String address, String fallback) {
        return TextUtils.isEmpty(address) ? fallback : address;
    }

    private static String encode(String text) {
        // Uri.encode percent-encodes everything except unreserved characters, so Chinese names and
        // the | , : separators stay inside a single query value.
        return Uri.encode(text);
    }

    /**
     * Baidu bd09ll to gcj02 (the "Mars" coordinates of Gaode and Tencent); returns {lat, lng}.
     */
    private static double[] bd09ToGcj02(double lat, double lng) {
        // Shifts the point by fixed offsets, adjusts its radius and angle with small sine and
        // cosine terms, then converts back. x is the longitude and y the latitude, so the returned
        // latitude comes from the sine and the longitude from the cosine.
        double xPi = Math.PI * 3000.0 / 180.0;
        double x = lng - 0.0065;
        double y = lat - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * xPi);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * xPi);
        return new double[]{z * Math.sin(theta), z * Math.cos(theta)};
    }
}
