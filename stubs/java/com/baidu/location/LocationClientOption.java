/*
 * Stand-in for the Baidu Location SDK (a device location service that can't be had here): the
 * settings of a LocationClient. Written from its callers in this app.
 */
package com.baidu.location;

public class LocationClientOption {

    private String coorType = "gcj02";
    private boolean needAddress;
    private int scanSpan;
    private boolean openGps;

    /** Coordinate system of the fixes, e.g. "bd09ll". */
    public void setCoorType(String coorType) {
        this.coorType = coorType;
    }

    public String getCoorType() {
        return coorType;
    }

    /** Without this, fixes carry no address (province, city, ...). */
    public void setIsNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
    }

    public boolean isNeedAddress() {
        return needAddress;
    }

    /** Interval between fixes in milliseconds. */
    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }

    public int getScanSpan() {
        return scanSpan;
    }

    public void setOpenGps(boolean openGps) {
        this.openGps = openGps;
    }

    public boolean isOpenGps() {
        return openGps;
    }
}
