/*
 * Stand-in for the Baidu Search SDK, a network search service that can't be had here. It answers
 * from the place list of StandInPlaces: a place-suggestion question gets the listed places whose
 * name holds the keyword, in the asked city when one is given; with none, error RESULT_NOT_FOUND
 * and no places, as the service answers a text that matches nothing. Answers are posted to the
 * main thread. Written from its callers in this app.
 */
package com.baidu.mapapi.search.sug;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.StandInPlaces;

import java.util.ArrayList;
import java.util.List;

public class SuggestionSearch {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetSuggestionResultListener listener;

    private SuggestionSearch() {
    }

    public static SuggestionSearch newInstance() {
        return new SuggestionSearch();
    }

    public void setOnGetSuggestionResultListener(OnGetSuggestionResultListener listener) {
        this.listener = listener;
    }

    /** Asks for places matching the option's keyword; false without a keyword. */
    public boolean requestSuggestion(SuggestionSearchOption option) {
        if (option == null || option.getKeyword() == null || option.getKeyword().trim().isEmpty()) {
            return false;
        }
        List<SuggestionResult.SuggestionInfo> suggestions = new ArrayList<>();
        for (StandInPlaces.Place place : StandInPlaces.named(option.getKeyword().trim(), option.getCity())) {
            SuggestionResult.SuggestionInfo info = new SuggestionResult.SuggestionInfo();
            info.key = place.name;
            info.city = place.city;
            info.district = place.district;
            info.pt = new LatLng(place.lat, place.lng);
            suggestions.add(info);
        }
        final SuggestionResult result = new SuggestionResult(suggestions);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onGetSuggestionResult(result);
                }
            }
        });
        return true;
    }

    /** Lets go of the listener: no question is answered after this, not even one already asked. */
    public void destroy() {
        listener = null;
    }
}
