/*
 * Stand-in for the Baidu Map SDK (a map renderer that can't be had here): the map of a
 * TextureMapView. Nothing is drawn; it keeps the map status (centre and zoom level), which the app
 * and the zoom controls change. The my-location layer and the overlays would only be drawn, so
 * what the app hands them is not kept. Animations finish at once. Written from its callers in
 * this app.
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class BaiduMap {

    static final float MIN_ZOOM = 4f;
    static final float MAX_ZOOM = 21f;

    /** The map opens on Beijing at zoom level 12. */
    private MapStatus mapStatus = new MapStatus(new LatLng(39.915, 116.404), 12f);

    BaiduMap() {
    }

    public void setMapStatus(MapStatusUpdate update) {
        if (update != null) {
            mapStatus = update.applyTo(mapStatus);
        }
    }

    public void animateMapStatus(MapStatusUpdate update) {
        setMapStatus(update);
    }

    public MapStatus getMapStatus() {
        return mapStatus;
    }

    /** Nothing is drawn, so there is no my-location layer to turn on or off. */
    public void setMyLocationEnabled(boolean enabled) {
    }

    /** Nothing is drawn, so the position is not kept. */
    public void setMyLocationData(MyLocationData data) {
    }

    /** Nothing is drawn, so the layer's look is not kept. */
    public void setMyLocationConfiguration(MyLocationConfiguration configuration) {
    }

    /** Nothing is drawn, so the overlay is not kept. */
    public void addOverlay(OverlayOptions options) {
    }
}
