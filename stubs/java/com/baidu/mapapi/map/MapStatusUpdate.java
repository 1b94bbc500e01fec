/*
 * Stand-in for the Baidu Map SDK (a map renderer that can't be had here): a change to the map
 * status, a new centre and/or zoom level. Made by MapStatusUpdateFactory. Written from its
 * callers in this app.
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class MapStatusUpdate {

    /** null keeps the centre. */
    final LatLng target;
    /** NaN keeps the zoom level. */
    final float zoom;

    MapStatusUpdate(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }

    /** The status after this change, with the zoom kept within the map's levels. */
    MapStatus applyTo(MapStatus status) {
        LatLng newTarget = target != null ? target : status.target;
        float newZoom = Float.isNaN(zoom) ? status.zoom : zoom;
        newZoom = Math.max(BaiduMap.MIN_ZOOM, Math.min(BaiduMap.MAX_ZOOM, newZoom));
        return new MapStatus(newTarget, newZoom);
    }
}
