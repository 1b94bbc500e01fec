/*
 * Stand-in for the Baidu Search SDK (a network search service that can't be had here): the address
 * found for a point. Written from its callers in this app.
 */
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

public class ReverseGeoCodeResult extends SearchResult {

    /** The parts of an address. adcode is the administrative division code of the district. */
    public static class AddressComponent {
        public String province;
        public String city;
        public String district;
        public String street;
        public String streetNumber;
        public int adcode;

        public AddressComponent() {
        }

        public AddressComponent(String province, String city, String district, String street) {
            this.province = province;
            this.city = city;
            this.district = district;
            this.street = street;
        }
    }

    private final LatLng location;
    private final AddressComponent addressDetail;

    /** An answer for the point; a null address means none was found. */
    public ReverseGeoCodeResult(LatLng location, AddressComponent addressDetail) {
        this.location = location;
        this.addressDetail = addressDetail;
        this.error = addressDetail == null ? ERRORNO.RESULT_NOT_FOUND : ERRORNO.NO_ERROR;
    }

    /** The point asked about. */
    public LatLng getLocation() {
        return location;
    }

    /** null when nothing was found. */
    public AddressComponent getAddressDetail() {
        return addressDetail;
    }

    /** 0 when nothing was found. */
    public int getAdcode() {
        return addressDetail == null ? 0 : addressDetail.adcode;
    }
}
