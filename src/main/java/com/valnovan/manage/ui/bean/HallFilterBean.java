/*
 * Holds a selectable number for a filter; isSelect starts false.
 */
package com.valnovan.manage.ui.bean;

public class HallFilterBean {

    public boolean isSelect;

    public int number;

    public HallFilterBean( int number) {
        this.number = number;
    }
}
