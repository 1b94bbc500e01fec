/*
 * Pairs a name with an address string, both set through the constructor.
 */
package com.valnovan.manage.ui.bean;

public class BluetoothBean {
    public BluetoothBean (String name, String address) {
        this.name = name;
        this.address = address;
    }

    public String name;
    public String address;
}
