/*
 * Stand-in for the Baidu Location SDK (a device location service that can't be had here): one
 * location fix. LocationClient fills it from a setting on this machine; a test can build its own
 * with the setters. Written from its callers in this app.
 */
package com.baidu.location;

public class BDLocation {

    private double latitude;
    private double longitude;
    private float radius;
    private float direction;
    private String province;
    private String city;
    private String district;
    private String town;
    private String street;
    private String streetNumber;
    private String addrStr;

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    /** Accuracy in metres. */
    public float getRadius() {
        return radius;
    }

    public void setRadius(float radius) {
        this.radius = radius;
    }

    /** Heading in degrees. */
    public float getDirection() {
        return direction;
    }

    public void setDirection(float direction) {
        this.direction = direction;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getTown() {
        return town;
    }

    public void setTown(String town) {
        this.town = town;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getStreetNumber() {
        return streetNumber;
    }

    public void setStreetNumber(String streetNumber) {
        this.streetNumber = streetNumber;
    }

    /** The whole address in one string; see getAddrStr(). */
    public void setAddrStr(String addrStr) {
        this.addrStr = addrStr;
    }

    /**
     * The whole address: the one given with setAddrStr, else province, city, district, town,
     * street and number joined; null when the fix has no address.
     */
    public String getAddrStr() {
        if (addrStr != null) {
            return addrStr;
        }
        StringBuilder sb = new StringBuilder();
        for (String part : new String[]{province, city, district, town, street, streetNumber}) {
            if (part != null) {
                sb.append(part);
            }
        }
        return sb.length() == 0 ? null : sb.toString();
    }

    /** Never null; its fields are null when the fix has no address. */
    public Address getAddress() {
        return new Address(getAddrStr(), province, city, district, town, street, streetNumber);
    }

    @Override
    public String toString() {
        return "BDLocation{" + latitude + "," + longitude + " " + getAddrStr() + "}";
    }
}
