/*
 * Replacement of the private com.cloud library (not available): a fluent Bundle builder.
 * Written from its callers in com.valnovan.manage.
 */
package com.cloud.utils;

import android.os.Bundle;
import android.os.Parcelable;

import java.util.ArrayList;

public class BUN {

    private final Bundle bundle = new Bundle();

    public BUN putString(String key, String value) {
        bundle.putString(key, value);
        return this;
    }

    /** A single overload, so that callers may pass a literal null. */
    public BUN putP(String key, Parcelable value) {
        bundle.putParcelable(key, value);
        return this;
    }

    public BUN putPARR(String key, ArrayList<? extends Parcelable> value) {
        bundle.putParcelableArrayList(key, value);
        return this;
    }

    public BUN putInt(String key, int value) {
        bundle.putInt(key, value);
        return this;
    }

    public BUN putBoolean(String key, boolean value) {
        bundle.putBoolean(key, value);
        return this;
    }

    public Bundle ok() {
        return bundle;
    }
}
