/*
 * Replacement of the Android-PickerView library (not served): told when a WheelView settles on an
 * item after the user scrolled it.
 */
package com.contrarywind.listener;

public interface OnItemSelectedListener {

    void onItemSelected(int index);
}
