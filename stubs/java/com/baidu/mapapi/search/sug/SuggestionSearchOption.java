/*
 * Stand-in for the Baidu Search SDK (a network search service that can't be had here): a
 * place-suggestion question, the text typed so far and the city to look in. Written from its
 * callers in this app.
 */
package com.baidu.mapapi.search.sug;

public class SuggestionSearchOption {

    private String keyword;
    private String city;

    public SuggestionSearchOption keyword(String keyword) {
        this.keyword = keyword;
        return this;
    }

    public SuggestionSearchOption city(String city) {
        this.city = city;
        return this;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getCity() {
        return city;
    }
}
