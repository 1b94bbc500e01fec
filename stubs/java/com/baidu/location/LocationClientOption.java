/*
 * Stand-in for the Baidu Location SDK (a device location service that can't be had here): the
 * settings of a LocationClient. Written from its callers in this app.
 */
package com.baidu.location;

public class LocationClientOption {

    private boolean needAddress;

    /**
     * Coordinate system of the fixes, e.g. "bd09ll". Ignored: a fix from the setting is taken as
     * given, in the coordinates the map uses.
     */
    public void setCoorType(String coorType) {
    }

    /** Without this, fixes carry no address (province, city, ...). */
    public void setIsNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
    }

    public boolean isNeedAddress() {
        return needAddress;
    }

    /**
     * Interval between fixes in milliseconds. Ignored: the setting does not move, so start()
     * hands over its one fix.
     */
    public void setScanSpan(int scanSpan) {
    }

    /** Ignored: there is no GPS to turn on. */
    public void setOpenGps(boolean openGps) {
    }
}
