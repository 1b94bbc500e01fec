/*
 * Stand-in for the Baidu Search SDK (a network search service that can't be had here): the
 * place search. This app makes one and never asks it anything.
 */
package com.baidu.mapapi.search.poi;

public class PoiSearch {

    private PoiSearch() {
    }

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    /** Lets go of the search; there is nothing to release here. */
    public void destroy() {
    }
}
