/*
 * Stand-in for the Baidu Location SDK, a device location service that can't be had here. There is
 * no positioning: start() hands the registered listeners one fix read from a setting on this
 * machine, the system property "baidu.location" = "lat,lng", with an address from the optional
 * "baidu.location.province", ".city", ".district", ".town", ".street" and ".streetNumber" (parts
 * left out are empty strings). With none of them, the address is that of the nearest place in
 * the place list of the search stand-in (StandInPlaces), as the SDK looks the address of a fix up
 * in Baidu's map data; with no places, or when the option does not ask for an address, the fix
 * has no address. Without the setting, or with a malformed one, no fix comes, as on a
 * phone that can't find itself. Fixes are posted to the main thread. Written from its callers in
 * this app.
 */
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.StandInPlaces;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {

    public static final String LOCATION_SETTING = "baidu.location";

    private static final String[] ADDRESS_PARTS =
            {"province", "city", "district", "town", "street", "streetNumber"};

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    /** The context is not needed: there is no device to ask. */
    public LocationClient(Context context) {
    }

    public void registerLocationListener(BDLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void setLocOption(LocationClientOption option) {
        if (option != null) {
            this.option = option;
        }
    }

    /** Starts locating: the fix from the setting, if any, follows on the main thread. */
    public void start() {
        if (started) {
            return;
        }
        started = true;
        BDLocation fix = readSetting(option.isNeedAddress());
        if (fix != null) {
            post(fix);
        }
    }

    /** Stops locating; fixes not yet handed over are dropped. */
    public void stop() {
        started = false;
    }

    /** stop() then start(), so the fix from the setting comes again. */
    public void restart() {
        stop();
        start();
    }

    private void post(final BDLocation location) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!started) {
                    return;
                }
                for (BDLocationListener listener : new ArrayList<>(listeners)) {
                    listener.onReceiveLocation(location);
                }
            }
        });
    }

    /** The fix from the system properties, or null without a valid "baidu.location". */
    static BDLocation readSetting(boolean withAddress) {
        String value = System.getProperty(LOCATION_SETTING, "").trim();
        String[] parts = value.split(",");
        if (parts.length != 2) {
            return null;
        }
        BDLocation fix = new BDLocation();
        try {
            fix.setLatitude(Double.parseDouble(parts[0].trim()));
            fix.setLongitude(Double.parseDouble(parts[1].trim()));
        } catch (NumberFormatException e) {
            return null;
        }
        if (withAddress && hasAddress()) {
            fix.setProvince(part("province"));
            fix.setCity(part("city"));
            fix.setDistrict(part("district"));
            fix.setTown(part("town"));
            fix.setStreet(part("street"));
            fix.setStreetNumber(part("streetNumber"));
        } else if (withAddress) {
            StandInPlaces.Place place = StandInPlaces.nearest(fix.getLatitude(), fix.getLongitude());
            if (place != null) {
                fix.setProvince(place.province);
                fix.setCity(place.city);
                fix.setDistrict(place.district);
                fix.setTown("");
                fix.setStreet(place.street);
                fix.setStreetNumber("");
            }
        }
        return fix;
    }

    private static boolean hasAddress() {
        for (String name : ADDRESS_PARTS) {
            if (System.getProperty(LOCATION_SETTING + "." + name) != null) {
                return true;
            }
        }
        return false;
    }

    private static String part(String name) {
        return System.getProperty(LOCATION_SETTING + "." + name, "");
    }
}
