/*
 * Replacement of the RangeSeekBar library (jaygoo, not served): told when a thumb of a
 * RangeSeekBar moves or is grabbed and let go.
 */
package com.jaygoo.widget;

public interface OnRangeChangedListener {

    void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser);

    void onStartTrackingTouch(RangeSeekBar view, boolean isLeft);

    void onStopTrackingTouch(RangeSeekBar view, boolean isLeft);
}
