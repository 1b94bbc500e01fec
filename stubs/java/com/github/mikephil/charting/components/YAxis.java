/*
 * Stand-in for MPAndroidChart (a chart renderer, not served here): a vertical axis, left or right. Only what this app calls.
 */
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
