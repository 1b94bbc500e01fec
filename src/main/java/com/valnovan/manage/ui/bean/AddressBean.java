/*
 * Holds an address identifier together with its address text.
 */
package com.valnovan.manage.ui.bean;

public class AddressBean {
    public String addressId;
    public String address;
}
