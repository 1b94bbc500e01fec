/*
 * Stand-in for the Baidu Search SDK (a network search service that can't be had here): a
 * point-to-address question, the point and how far from it (metres) an address may be.
 * Written from its callers in this app.
 */
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;

public class ReverseGeoCodeOption {

    private LatLng location;

    public ReverseGeoCodeOption location(LatLng location) {
        this.location = location;
        return this;
    }

    /** Ignored: the address of the nearest listed place comes back, however far it is. */
    public ReverseGeoCodeOption radius(int radius) {
        return this;
    }

    public LatLng getLocation() {
        return location;
    }
}
