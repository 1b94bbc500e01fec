/*
 * Stand-in for the Baidu Search SDK, a network search service that can't be had here. It answers
 * point-to-address questions from an in-memory table that a test (or the app's start-up) fills
 * with putAddress: the answer is the entry nearest the point within the option's radius; with none,
 * an answer with error RESULT_NOT_FOUND and no address. Answers are posted to the main thread.
 * destroy() stops new questions but lets one already asked be answered (this app destroys the
 * coder right after asking). Written from its callers in this app.
 */
package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;

import java.util.LinkedHashMap;
import java.util.Map;

public class GeoCoder {

    private static final Map<LatLng, ReverseGeoCodeResult.AddressComponent> ADDRESSES =
            new LinkedHashMap<>();
    private static final double EARTH_RADIUS_M = 6371000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetGeoCoderResultListener listener;
    private boolean destroyed;

    private GeoCoder() {
    }

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    /** Puts the address of a point in the table. */
    public static synchronized void putAddress(LatLng point,
                                               ReverseGeoCodeResult.AddressComponent address) {
        ADDRESSES.put(point, address);
    }

    public static synchronized void clearAddresses() {
        ADDRESSES.clear();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    /** Asks for the address of the option's point; false if it can't be asked. */
    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        if (destroyed || option == null || option.getLocation() == null) {
            return false;
        }
        final OnGetGeoCoderResultListener target = listener;
        final ReverseGeoCodeResult result = new ReverseGeoCodeResult(option.getLocation(),
                find(option.getLocation(), option.getRadius()));
        if (target != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    target.onGetReverseGeoCodeResult(result);
                }
            });
        }
        return true;
    }

    public void destroy() {
        destroyed = true;
        listener = null;
    }

    private static synchronized ReverseGeoCodeResult.AddressComponent find(LatLng point,
                                                                          int radius) {
        ReverseGeoCodeResult.AddressComponent best = null;
        double bestDistance = radius;
        for (Map.Entry<LatLng, ReverseGeoCodeResult.AddressComponent> entry
                : ADDRESSES.entrySet()) {
            double distance = distance(point, entry.getKey());
            if (distance <= bestDistance) {
                best = entry.getValue();
                bestDistance = distance;
            }
        }
        return best;
    }

    /** Great-circle distance in metres. */
    static double distance(LatLng a, LatLng b) {
        double lat1 = Math.toRadians(a.latitude);
        double lat2 = Math.toRadians(b.latitude);
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(b.longitude - a.longitude);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * EARTH_RADIUS_M * Math.asin(Math.min(1, Math.sqrt(h)));
    }
}
