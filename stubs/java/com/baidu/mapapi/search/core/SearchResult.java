/*
 * Stand-in for the Baidu Search SDK (a network search service that can't be had here): what every
 * search answer has, its error. Written from its callers in this app.
 */
package com.baidu.mapapi.search.core;

public class SearchResult {

    public enum ERRORNO {
        NO_ERROR, RESULT_NOT_FOUND
    }

    public ERRORNO error = ERRORNO.NO_ERROR;
}
