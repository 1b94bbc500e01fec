/*
 * Holds a market's leader, phone, name and address plus its address list, whose entries are
 * Parcelable so each can pass through an Android Parcel.
 */
package com.valnovan.manage.ui.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class MarketDetailBean {

    public String leader;
    public String phone;
    public String deptName;
    public String deptAddress;
    public List<AddressListBean> addressList;


    public static class AddressListBean implements Parcelable {

        public String area;
        public String isDefault;
        public String address;
        public String province;
        public String city;
        public String latitude;
        public String name;
        public String addressId;
        public String longitude;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes nine strings in declaration order, area to longitude; the Parcel constructor
            // and readFromParcel read them back in this same order.
            dest.writeString(this.area);
            dest.writeString(this.isDefault);
            dest.writeString(this.address);
            dest.writeString(this.province);
            dest.writeString(this.city);
            dest.writeString(this.latitude);
            dest.writeString(this.name);
            dest.writeString(this.addressId);
            dest.writeString(this.longitude);
        }

        /**
         * Replaces all nine fields of this instance, keeping none of its earlier values.
         */
        public void readFromParcel(Parcel source) {
            this.area = source.readString();
            this.isDefault = source.readString();
            this.address = source.readString();
            this.province = source.readString();
            this.city = source.readString();
            this.latitude = source.readString();
            this.name = source.readString();
            this.addressId = source.readString();
            this.longitude = source.readString();
        }

        public AddressListBean() {
        }

        /**
         * Sets only name; the other eight fields stay null until assigned or read from a Parcel.
         */
        public AddressListBean(String name) {
            this.name = name;
        }

        /**
         * Called by CREATOR. Reading name before latitude would put the name text into latitude
         * with no error, since the Parcel stores values by position.
         */
        protected AddressListBean(Parcel in) {
            this.area = in.readString();
            this.isDefault = in.readString();
            this.address = in.readString();
            this.province = in.readString();
            this.city = in.readString();
            this.latitude = in.readString();
            this.name = in.readString();
            this.addressId = in.readString();
            this.longitude = in.readString();
        }

        /**
         * Android requires this public static field named CREATOR; newArray returns slots that are
         * all null.
         */
        public static final Creator<AddressListBean> CREATOR = new Creator<AddressListBean>() {
            @Override
            public AddressListBean createFromParcel(Parcel source) {
                return new AddressListBean(source);
            }

            @Override
            public AddressListBean[] newArray(int size) {
                return new AddressListBean[size];
            }
        };
    }
}
