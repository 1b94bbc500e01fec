/*
 * Replacement of the Android-PickerView library (not served): receives the positions of the three
 * option wheels when OptionsPickerView.returnData() is called.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {

    void onOptionsSelect(int options1, int options2, int options3, View v);
}
