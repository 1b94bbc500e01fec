/*
 * Replacement of the Android-PickerView library (not served): receives the date of the time
 * picker's wheels when it is confirmed.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {

    void onTimeSelect(Date date, View v);
}
