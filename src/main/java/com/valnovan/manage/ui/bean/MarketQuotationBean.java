/*
 * Holds one price quotation as five strings and implements Parcelable, writing and reading them in
 * declaration order, releaseTime to unit.
 */
package com.valnovan.manage.ui.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class MarketQuotationBean implements Parcelable {
    public String releaseTime;//发布时间
    public String categoryName;//分类
    public String priceRange;//价格区间
    public String address;//地址
    public String unit;//单位

    @Override
    public int describeContents() {
        // Zero flags no file descriptors or other special objects.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.releaseTime);
        dest.writeString(this.categoryName);
        dest.writeString(this.priceRange);
        dest.writeString(this.address);
        dest.writeString(this.unit);
    }

    /**
     * Fills an existing instance in the same order as the Parcel constructor, overwriting all five
     * fields.
     */
    public void readFromParcel(Parcel source) {
        this.releaseTime = source.readString();
        this.categoryName = source.readString();
        this.priceRange = source.readString();
        this.address = source.readString();
        this.unit = source.readString();
    }

    public MarketQuotationBean() {
    }

    /**
     * Called by CREATOR; values are matched by position, so swapping categoryName and priceRange
     * here would put the price range text into the category.
     */
    protected MarketQuotationBean(Parcel in) {
        this.releaseTime = in.readString();
        this.categoryName = in.readString();
        this.priceRange = in.readString();
        this.address = in.readString();
        this.unit = in.readString();
    }

    /**
     * Android looks this field up by the name CREATOR when unmarshalling.
     */
    public static final Creator<MarketQuotationBean> CREATOR = new Creator<MarketQuotationBean>() {
        @Override
        public MarketQuotationBean createFromParcel(Parcel source) {
            return new MarketQuotationBean(source);
        }

        @Override
        public MarketQuotationBean[] newArray(int size) {
            return new MarketQuotationBean[size];
        }
    };
}
