/*
 * Stand-in for MPAndroidChart (a chart renderer, not served here): the text in the chart's bottom right corner. Only what this app calls.
 */
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {

    private final String text = "Description Label";

    public String getText() {
        return text;
    }
}
