/*
 * Carries a chosen address with its area, province, city and a latitude/longitude pair. It
 * implements Parcelable so it can be put into an Intent or Bundle. writeToParcel and the Parcel
 * constructor must keep one shared field order.
 */
package com.valnovan.manage.ui.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SelectAddress implements Parcelable {
    public String address;
    public String area;
    /**
     * lat and lng are primitives, so an unset coordinate is 0.0 rather than null.
     */
    public double lat;
    public double lng;
    public String province;
    public String city;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The write order must match the Parcel constructor exactly: address, area, lat, lng,
        // province, city. All six fields cross the Parcel.
        parcel.writeString(address);
        parcel.writeString(area);
        parcel.writeDouble(lat);
        parcel.writeDouble(lng);
        parcel.writeString(province);
        parcel.writeString(city);
    }

    /**
     * Used to fill the fields by hand, while the Parcel constructor is reached through CREATOR.
     */
    public SelectAddress() {
    }

    protected SelectAddress(Parcel in) {
        this.address = in.readString();
        this.area = in.readString();
        this.lat = in.readDouble();
        this.lng = in.readDouble();
        this.province = in.readString();
        this.city = in.readString();
    }

    /**
     * Android looks up this static field by name when unparceling. Renaming or removing it stops
     * SelectAddress from being read back out of a Parcel.
     */
    public static final Parcelable.Creator<SelectAddress> CREATOR = new Parcelable.Creator<SelectAddress>() {
        @Override
        public SelectAddress createFromParcel(Parcel source) {
            return new SelectAddress(source);
        }

        @Override
        public SelectAddress[] newArray(int size) {
            return new SelectAddress[size];
        }
    };
}
