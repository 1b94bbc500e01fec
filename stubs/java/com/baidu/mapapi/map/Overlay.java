/*
 * Stand-in for the Baidu Map SDK (a map renderer that can't be had here): something put on a
 * BaiduMap, kept with the options it was made from. Written from its callers in this app.
 */
package com.baidu.mapapi.map;

public class Overlay {

    private final BaiduMap map;
    private final OverlayOptions options;

    Overlay(BaiduMap map, OverlayOptions options) {
        this.map = map;
        this.options = options;
    }

    public OverlayOptions getOptions() {
        return options;
    }

    /** Takes it off the map. */
    public void remove() {
        map.removeOverlay(this);
    }
}
