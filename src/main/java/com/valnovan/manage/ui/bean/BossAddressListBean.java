/*
 * Holds one address record: region parts, latitude and longitude as strings, a display name, an id
 * and an isDefault marker. It moves between Android components as a Parcelable. The nine strings
 * are written in declaration order. The Parcel constructor, called from CREATOR, reads them in
 * that same order. Latitude sits between city and name rather than next to longitude, so keep both
 * sequences matched when editing.
 */
package com.valnovan.manage.ui.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class BossAddressListBean implements Parcelable {

    public String area;
    public String address;
    public String province;
    public String city;
    public String latitude;
    public String name;
    public String addressId;
    public String longitude;
    public String isDefault;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.area);
        dest.writeString(this.address);
        dest.writeString(this.province);
        dest.writeString(this.city);
        dest.writeString(this.latitude);
        dest.writeString(this.name);
        dest.writeString(this.addressId);
        dest.writeString(this.longitude);
        dest.writeString(this.isDefault);
    }

    public BossAddressListBean() {
    }

    /**
     * Each readString consumes the next value, so this sequence must mirror writeToParcel exactly.
     * Every field is a string, so a mismatch would swap values without any error.
     */
    protected BossAddressListBean(Parcel in) {
        this.area = in.readString();
        this.address = in.readString();
        this.province = in.readString();
        this.city = in.readString();
        this.latitude = in.readString();
        this.name = in.readString();
        this.addressId = in.readString();
        this.longitude = in.readString();
        this.isDefault = in.readString();
    }

    public static final Parcelable.Creator<BossAddressListBean> CREATOR = new Parcelable.Creator<BossAddressListBean>() {
        @Override
        public BossAddressListBean createFromParcel(Parcel source) {
            return new BossAddressListBean(source);
        }

        @Override
        public BossAddressListBean[] newArray(int size) {
            return new BossAddressListBean[size];
        }
    };
}
