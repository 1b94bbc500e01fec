/*
 * Stand-in for the Baidu Search SDK (a network search service that can't be had here): receives
 * GeoCoder answers on the main thread. Written from its callers in this app.
 */
package com.baidu.mapapi.search.geocode;

public interface OnGetGeoCoderResultListener {

    void onGetGeoCodeResult(GeoCodeResult result);

    void onGetReverseGeoCodeResult(ReverseGeoCodeResult result);
}
