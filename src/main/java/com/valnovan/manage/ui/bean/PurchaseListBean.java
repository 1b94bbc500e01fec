/*
 * Holds one purchase listing's boss, publish time, bid number, market status, quantity and
 * category as strings, and can travel in an Android Parcel. The seven strings are written and read
 * in declaration order by writeToParcel, readFromParcel and the Parcel constructor.
 */
package com.valnovan.manage.ui.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PurchaseListBean implements Parcelable {

    public String bossNickName;
    public String bossPhone;
    public String pubTime;
    public String bidNo;
    public String marketStatus;
    public String purchaseNum;
    public String categoryName;

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Each field becomes one string entry in the parcel, null included, so the reader must take
     * exactly seven strings in this order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.bossNickName);
        dest.writeString(this.bossPhone);
        dest.writeString(this.pubTime);
        dest.writeString(this.bidNo);
        dest.writeString(this.marketStatus);
        dest.writeString(this.purchaseNum);
        dest.writeString(this.categoryName);
    }

    public void readFromParcel(Parcel source) {
        this.bossNickName = source.readString();
        this.bossPhone = source.readString();
        this.pubTime = source.readString();
        this.bidNo = source.readString();
        this.marketStatus = source.readString();
        this.purchaseNum = source.readString();
        this.categoryName = source.readString();
    }

    public PurchaseListBean() {
    }

    /**
     * Rebuilds an instance for CREATOR by reading the seven strings back in write order.
     */
    protected PurchaseListBean(Parcel in) {
        this.bossNickName = in.readString();
        this.bossPhone = in.readString();
        this.pubTime = in.readString();
        this.bidNo = in.readString();
        this.marketStatus = in.readString();
        this.purchaseNum = in.readString();
        this.categoryName = in.readString();
    }

    /**
     * Android looks this field up by name when reading a PurchaseListBean from a parcel.
     */
    public static final Parcelable.Creator<PurchaseListBean> CREATOR = new Parcelable.Creator<PurchaseListBean>() {
        @Override
        public PurchaseListBean createFromParcel(Parcel source) {
            return new PurchaseListBean(source);
        }

        @Override
        public PurchaseListBean[] newArray(int size) {
            return new PurchaseListBean[size];
        }
    };
}
