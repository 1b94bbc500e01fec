/*
 * Stand-in for the Baidu Map SDK (a map renderer that can't be had here): a marker image, kept as
 * the drawable resource id it came from. Written from its callers in this app.
 */
package com.baidu.mapapi.map;

public class BitmapDescriptor {

    private final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }

    public int getResourceId() {
        return resourceId;
    }
}
