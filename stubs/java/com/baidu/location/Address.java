/*
 * Stand-in for the Baidu Location SDK (a device location service that can't be had here): the
 * address part of a location fix. Written from its callers in this app.
 */
package com.baidu.location;

/** The address of a fix. address is the whole address in one string. */
public class Address {

    public final String address;
    public final String province;
    public final String city;
    public final String district;
    public final String town;
    public final String street;
    public final String streetNumber;

    Address(String address, String province, String city, String district, String town,
            String street, String streetNumber) {
        this.address = address;
        this.province = province;
        this.city = city;
        this.district = district;
        this.town = town;
        this.street = street;
        this.streetNumber = streetNumber;
    }
}
