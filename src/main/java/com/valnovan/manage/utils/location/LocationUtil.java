package com.valnovan.manage.utils.location;

import android.app.Activity;
import android.content.Context;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.cloud.common.BaseApp;

/**
 * One shared Baidu location client. init creates it (bd09ll coordinates, with address, GPS on,
 * a fix every second); every fix goes to the one listener set with setOnLocationListener, on the
 * main thread. start creates the client with the application context when init was not called;
 * reStart does nothing before there is a client.
 */
public class LocationUtil {

    /** Milliseconds between fixes. */
    private static final int SCAN_SPAN = 1000;

    private static LocationClient client;
    private static OnLocationListener onLocationListener;

    private static final BDLocationListener LISTENER = new BDLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation location) {
            onLocationListener.onLocation(location);
        }
    };

    public interface OnLocationListener {
        void onLocation(BDLocation location);
    }

    /** Creates the client; a running one is stopped and replaced. */
    public static void init(Activity activity) {
        create(activity.getApplicationContext());
    }

    private static void create(Context context) {
        if (client != null) {
            client.stop();
        }
        client = new LocationClient(context);
        client.registerLocationListener(LISTENER);
        LocationClientOption option = new LocationClientOption();
        option.setIsNeedAddress(true);
        option.setCoorType("bd09ll");
        option.setOpenGps(true);
        option.setScanSpan(SCAN_SPAN);
        client.setLocOption(option);
    }

    public static void setOnLocationListener(OnLocationListener listener) {
        onLocationListener = listener;
    }

    public static void start() {
        if (client == null) {
            create(BaseApp.getInstance());
        }
        client.start();
    }

    public static void stop() {
        client.stop();
    }

    public static void reStart() {
        if (client != null) {
            client.restart();
        }
    }
}
