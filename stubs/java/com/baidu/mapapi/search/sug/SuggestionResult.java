/*
 * Stand-in for the Baidu Search SDK (a network search service that can't be had here): the places
 * suggested for a typed text. Written from its callers in this app.
 */
package com.baidu.mapapi.search.sug;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SuggestionResult extends SearchResult {

    /** One suggested place: its name, city, district and point. */
    public static class SuggestionInfo {
        public String key;
        public String city;
        public String district;
        public LatLng pt;

        public LatLng getPt() {
            return pt;
        }

        @Override
        public String toString() {
            return "SuggestionInfo{" + key + ", " + city + district + ", " + pt + "}";
        }
    }

    private final List<SuggestionInfo> suggestions;

    /** An answer with these places; none means RESULT_NOT_FOUND. */
    SuggestionResult(List<SuggestionInfo> suggestions) {
        this.suggestions = suggestions == null
                ? new ArrayList<SuggestionInfo>() : new ArrayList<>(suggestions);
        this.error = this.suggestions.isEmpty() ? ERRORNO.RESULT_NOT_FOUND : ERRORNO.NO_ERROR;
    }

    /** Never null. */
    public List<SuggestionInfo> getAllSuggestions() {
        return Collections.unmodifiableList(suggestions);
    }
}
