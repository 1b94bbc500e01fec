/*
 * Holds a single withdrawal number as a string.
 */
package com.valnovan.manage.ui.bean;

public class ApplyWithdrawBean {

    public String withdrawNo;
}
