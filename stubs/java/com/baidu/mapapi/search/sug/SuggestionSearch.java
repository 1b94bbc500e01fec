/*
 * Stand-in for the Baidu Search SDK, a network search service that can't be had here. It answers
 * place-suggestion questions from an in-memory table that a test (or the app's start-up) fills
 * with putResult(keyword, result): the answer is the entry for the trimmed keyword, whatever the
 * city; with none, an answer with error RESULT_NOT_FOUND and no places. Answers are posted to the
 * main thread. Written from its callers in this app.
 */
package com.baidu.mapapi.search.sug;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public class SuggestionSearch {

    private static final Map<String, SuggestionResult> RESULTS = new HashMap<>();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetSuggestionResultListener listener;

    private SuggestionSearch() {
    }

    public static SuggestionSearch newInstance() {
        return new SuggestionSearch();
    }

    /** Puts the answer for a keyword in the table. */
    public static synchronized void putResult(String keyword, SuggestionResult result) {
        RESULTS.put(keyword.trim(), result);
    }

    public static synchronized void clearResults() {
        RESULTS.clear();
    }

    private static synchronized SuggestionResult find(String keyword) {
        SuggestionResult result = RESULTS.get(keyword.trim());
        return result != null ? result : new SuggestionResult(null);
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
        final SuggestionResult result = find(option.getKeyword());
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
