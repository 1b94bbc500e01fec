/*
 * Stand-in for the Baidu Map SDK (a map renderer that can't be had here): what to put on the map
 * with BaiduMap.addOverlay. Written from its callers in this app.
 */
package com.baidu.mapapi.map;

public abstract class OverlayOptions {
}
