/*
 * Holds a single weight value kept as a string.
 */
package com.valnovan.manage.ui.bean;

public class OrderScanBean {
    public String weight;
}
