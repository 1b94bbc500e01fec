/*
 * Stand-in for the Baidu Map SDK (a map renderer that can't be had here): a marker image. Nothing
 * is drawn, so it holds no picture. Written from its callers in this app.
 */
package com.baidu.mapapi.map;

public class BitmapDescriptor {

    BitmapDescriptor() {
    }
}
