/*
 * Stand-in for the Baidu Search SDK (a network search service that can't be had here): receives
 * SuggestionSearch answers on the main thread. Written from its callers in this app.
 */
package com.baidu.mapapi.search.sug;

public interface OnGetSuggestionResultListener {

    void onGetSuggestionResult(SuggestionResult result);
}
