/*
 * Stand-in for MPAndroidChart (a chart renderer, not served here): the text in the chart's bottom right corner. Only what this app calls.
 */
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {

    private String text = "Description Label";

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
