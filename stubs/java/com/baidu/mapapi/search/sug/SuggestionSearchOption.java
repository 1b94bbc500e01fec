/*
 * Stand-in for the Baidu Search SDK (a network search service that can't be had here): a
 * place-suggestion question, the text typed so far and the city to look in. Written from its
 * callers in this app.
 */
package com.baidu.mapapi.search.sug;

public class SuggestionSearchOption {

    private String keyword;

    public SuggestionSearchOption keyword(String keyword) {
        this.keyword = keyword;
        return this;
    }

    /** Ignored: with no place data there is no city to narrow down. */
    public SuggestionSearchOption city(String city) {
        return this;
    }

    public String getKeyword() {
        return keyword;
    }
}
