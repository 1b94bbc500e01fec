/*
 * Holds a name and an id string with an int type that defaults to 0.
 */
package com.valnovan.manage.ui.bean;

public class CustomListBean {

    public String cusName;
    public String cusId;
    public int type;
}
