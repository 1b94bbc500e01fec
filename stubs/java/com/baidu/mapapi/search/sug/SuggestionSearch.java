/*
 * Stand-in for the Baidu Search SDK, a network search service that can't be had here. There is no
 * place data on this machine, so every place-suggestion question is answered with error
 * RESULT_NOT_FOUND and no places, as the service answers a text that matches nothing. Answers are
 * posted to the main thread. Written from its callers in this app.
 */
package com.baidu.mapapi.search.sug;

import android.os.Handler;
import android.os.Looper;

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
        final OnGetSuggestionResultListener target = listener;
        final SuggestionResult result = new SuggestionResult(null);
        if (target != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    target.onGetSuggestionResult(result);
                }
            });
        }
        return true;
    }
}
