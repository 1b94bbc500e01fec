/*
 * Carries a single weight value, kept as a string.
 */
package com.valnovan.manage.ui.bean;

public class WeightBean {

    public String weight;
}
