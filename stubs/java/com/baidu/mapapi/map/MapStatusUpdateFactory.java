/*
 * Stand-in for the Baidu Map SDK (a map renderer that can't be had here): makes map status
 * changes. Written from its callers in this app.
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class MapStatusUpdateFactory {

    private MapStatusUpdateFactory() {
    }

    /** Moves to the status's centre and zoom level (the parts it was built with). */
    public static MapStatusUpdate newMapStatus(MapStatus status) {
        return new MapStatusUpdate(status.target, status.zoom);
    }

    /** Moves the centre, keeping the zoom level. */
    public static MapStatusUpdate newLatLng(LatLng target) {
        return new MapStatusUpdate(target, Float.NaN);
    }

    /** Changes the zoom level, keeping the centre. */
    public static MapStatusUpdate zoomTo(float zoom) {
        return new MapStatusUpdate(null, zoom);
    }
}
