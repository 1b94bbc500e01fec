/*
 * Stand-in for the Baidu Location SDK (a device location service that can't be had here): the
 * address part of a location fix. Written from its callers in this app.
 */
package com.baidu.location;

/** The address of a fix. address is the whole address in one string. */
public class Address {

    public final String address;

    Address(String address) {
        this.address = address;
    }
}
