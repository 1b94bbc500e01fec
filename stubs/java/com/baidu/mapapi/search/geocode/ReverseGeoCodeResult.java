/*
 * Stand-in for the Baidu Search SDK (a network search service that can't be had here): the address
 * found for a point. Written from its callers in this app.
 */
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.SearchResult;

public class ReverseGeoCodeResult extends SearchResult {

    /** The parts of an address. adcode is the administrative division code of the district. */
    public static class AddressComponent {
        public String province;
        public String city;
        public String district;
        public String street;
        public int adcode;
    }

    private final AddressComponent addressDetail;

    /** An answer; a null address means none was found. */
    ReverseGeoCodeResult(AddressComponent addressDetail) {
        this.addressDetail = addressDetail;
        this.error = addressDetail == null ? ERRORNO.RESULT_NOT_FOUND : ERRORNO.NO_ERROR;
    }

    /** null when nothing was found. */
    public AddressComponent getAddressDetail() {
        return addressDetail;
    }

    /** 0: the place list of the stand-in has no division codes. */
    public int getAdcode() {
        return addressDetail == null ? 0 : addressDetail.adcode;
    }
}
