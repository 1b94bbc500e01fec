/*
 * Stand-in for the Baidu Search SDK (a network search service that can't be had here): a
 * point-to-address question, the point and how far from it (metres) an address may be.
 * Written from its callers in this app.
 */
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;

public class ReverseGeoCodeOption {

    private LatLng location;
    private int radius = 1000;

    public ReverseGeoCodeOption location(LatLng location) {
        this.location = location;
        return this;
    }

    public ReverseGeoCodeOption radius(int radius) {
        this.radius = radius;
        return this;
    }

    public LatLng getLocation() {
        return location;
    }

    public int getRadius() {
        return radius;
    }
}
