/*
 * Stand-in for the Baidu Location SDK (a device location service that can't be had here): one
 * location fix. LocationClient fills it from a setting on this machine. Written from its callers
 * in this app.
 */
package com.baidu.location;

public class BDLocation {

    private double latitude;
    private double longitude;
    private String province;
    private String city;
    private String district;
    private String town;
    private String street;
    private String streetNumber;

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

    /** Accuracy in metres: 0, as a fix from a setting has no measured accuracy. */
    public float getRadius() {
        return 0f;
    }

    /** Heading in degrees: 0, as there is no compass behind a fix from a setting. */
    public float getDirection() {
        return 0f;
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

    /**
     * The whole address: province, city, district, town, street and number joined; null when the
     * fix has no address.
     */
    public String getAddrStr() {
        StringBuilder sb = new StringBuilder();
        for (String part : new String[]{province, city, district, town, street, streetNumber}) {
            if (part != null) {
                sb.append(part);
            }
        }
        return sb.length() == 0 ? null : sb.toString();
    }

    /** Never null; its address is null when the fix has no address. */
    public Address getAddress() {
        return new Address(getAddrStr());
    }
}
