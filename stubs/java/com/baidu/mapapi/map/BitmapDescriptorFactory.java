/*
 * Stand-in for the Baidu Map SDK (a map renderer that can't be had here): makes marker images.
 * Written from its callers in this app.
 */
package com.baidu.mapapi.map;

public class BitmapDescriptorFactory {

    private BitmapDescriptorFactory() {
    }

    /** The image of a drawable resource; nothing is drawn, so the resource is not read. */
    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor();
    }
}
