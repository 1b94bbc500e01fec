/*
 * Stand-in for the Baidu Search SDK, a network search service that can't be had here. It answers
 * from the place list of StandInPlaces: a point-to-address question gets the address (province,
 * city, district, street) of the listed place nearest to the point; with no places, error
 * RESULT_NOT_FOUND and no address, as the service answers for a point it knows nothing about.
 * Answers are posted to the main thread. destroy() lets go of the listener: no question is
 * answered after it, not even one already asked. Written from its callers in this app.
 */
package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.StandInPlaces;

public class GeoCoder {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetGeoCoderResultListener listener;
    private boolean destroyed;

    private GeoCoder() {
    }

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    /** Asks for the address of the option's point; false if it can't be asked. */
    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        if (destroyed || option == null || option.getLocation() == null) {
            return false;
        }
        LatLng point = option.getLocation();
        StandInPlaces.Place place = StandInPlaces.nearest(point.latitude, point.longitude);
        ReverseGeoCodeResult.AddressComponent address = null;
        if (place != null) {
            address = new ReverseGeoCodeResult.AddressComponent();
            address.province = place.province;
            address.city = place.city;
            address.district = place.district;
            address.street = place.street;
        }
        final ReverseGeoCodeResult result = new ReverseGeoCodeResult(address);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onGetReverseGeoCodeResult(result);
                }
            }
        });
        return true;
    }

    public void destroy() {
        destroyed = true;
        listener = null;
    }
}
