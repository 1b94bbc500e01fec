/*
 * Replacement of the private com.cloud library (not available): what a presenter needs of its
 * screen. Written from its callers.
 */
package com.cloud.common.mvp;

import android.content.Context;

public interface BaseView {

    Context getContext();
}
