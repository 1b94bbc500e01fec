/*
 * Stand-in for the Baidu Location SDK (a device location service that can't be had here): the
 * callback a LocationClient hands its fixes to, on the main thread. Written from its callers in
 * this app.
 */
package com.baidu.location;

public interface BDLocationListener {

    void onReceiveLocation(BDLocation location);
}
