/*
 * Stand-in for the Baidu Map SDK (a map renderer that can't be had here): makes marker images.
 * Written from its callers in this app.
 */
package com.baidu.mapapi.map;

public class BitmapDescriptorFactory {

    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(resourceId);
    }
}
