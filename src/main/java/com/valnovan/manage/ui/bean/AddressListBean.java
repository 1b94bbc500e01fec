/*
 * Carries a name and an address identifier so they can be passed between Android components as a
 * Parcelable. writeToParcel writes name and then addressId. The Parcel constructor and
 * readFromParcel read them back in that same order, so all three must change together.
 */
package com.valnovan.manage.ui.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class AddressListBean implements Parcelable {

    public String name;
    public String addressId;

    public AddressListBean() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.addressId);
    }

    /**
     * Refills an existing instance in place rather than building a new one. It reads the same two
     * strings in the same order as the Parcel constructor.
     */
    public void readFromParcel(Parcel source) {
        this.name = source.readString();
        this.addressId = source.readString();
    }

    protected AddressListBean(Parcel in) {
        this.name = in.readString();
        this.addressId = in.readString();
    }

    public static final Parcelable.Creator<AddressListBean> CREATOR = new Parcelable.Creator<AddressListBean>() {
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
