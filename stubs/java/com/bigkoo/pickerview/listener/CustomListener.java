/*
 * Replacement of the Android-PickerView library (not served): called with the inflated custom
 * layout of a picker so that the app can wire its buttons.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {

    void customLayout(View v);
}
