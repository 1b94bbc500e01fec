/*
 * Parcelable holder for one VIP plan's amount, titles and type, plus two int month counts
 * (giftMonth and vipMonth), so it can be passed between Android components through a Parcel.
 */
package com.valnovan.manage.ui.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class VipDetailBean implements Parcelable {
    /*
    * amount : 21
    * vipTitle : 官方正版
    * giftMonth : 0
    * vipType : 2
    * giftTitle :
    * vipMonth : 12
    * */

    public String amount;
    public String vipTitle;
    public int giftMonth;
    public String vipType;
    public String giftTitle;
    public int vipMonth;


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parcel order is amount, vipTitle, giftMonth, vipType, giftTitle, vipMonth, with the
        // ints written as ints. readFromParcel and the Parcel constructor must read the same types
        // in the same order, or later fields are read from the wrong positions.
        dest.writeString(this.amount);
        dest.writeString(this.vipTitle);
        dest.writeInt(this.giftMonth);
        dest.writeString(this.vipType);
        dest.writeString(this.giftTitle);
        dest.writeInt(this.vipMonth);
    }

    public void readFromParcel(Parcel source) {
        this.amount = source.readString();
        this.vipTitle = source.readString();
        this.giftMonth = source.readInt();
        this.vipType = source.readString();
        this.giftTitle = source.readString();
        this.vipMonth = source.readInt();
    }

    public VipDetailBean() {
    }

    /**
     * Used by CREATOR.createFromParcel; it repeats readFromParcel's sequence rather than calling
     * it.
     */
    protected VipDetailBean(Parcel in) {
        this.amount = in.readString();
        this.vipTitle = in.readString();
        this.giftMonth = in.readInt();
        this.vipType = in.readString();
        this.giftTitle = in.readString();
        this.vipMonth = in.readInt();
    }

    public static final Parcelable.Creator<VipDetailBean> CREATOR = new Parcelable.Creator<VipDetailBean>() {
        @Override
        public VipDetailBean createFromParcel(Parcel source) {
            return new VipDetailBean(source);
        }

        @Override
        public VipDetailBean[] newArray(int size) {
            return new VipDetailBean[size];
        }
    };
}
