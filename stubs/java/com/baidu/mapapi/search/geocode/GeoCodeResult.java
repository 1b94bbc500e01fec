/*
 * Stand-in for the Baidu Search SDK (a network search service that can't be had here): the answer
 * to an address-to-point search. This app never makes one; the type is in the listener.
 */
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.SearchResult;

public class GeoCodeResult extends SearchResult {
}
