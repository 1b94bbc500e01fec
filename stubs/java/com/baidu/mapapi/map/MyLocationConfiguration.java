/*
 * Stand-in for the Baidu Map SDK (a map renderer that can't be had here): how the map's
 * my-location layer looks and follows the user. Nothing is drawn, so none of it is kept. Written
 * from its callers in this app.
 */
package com.baidu.mapapi.map;

public class MyLocationConfiguration {

    public enum LocationMode {
        NORMAL
    }

    public MyLocationConfiguration(LocationMode mode, boolean enableDirection,
                                   BitmapDescriptor customMarker) {
    }
}
