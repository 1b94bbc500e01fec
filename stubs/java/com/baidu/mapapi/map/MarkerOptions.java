/*
 * Stand-in for the Baidu Map SDK (a map renderer that can't be had here): a marker, an image at a
 * point. Nothing is drawn, so neither is kept. Written from its callers in this app.
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class MarkerOptions extends OverlayOptions {

    public MarkerOptions position(LatLng position) {
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        return this;
    }
}
