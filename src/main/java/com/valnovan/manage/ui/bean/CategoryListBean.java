/*
 * Holds one category with price and loss-rate strings, a delFlag, an int isShow and a boolean
 * isSelect, and can be passed as a Parcelable. writeToParcel, readFromParcel and the Parcel
 * constructor all use the order managePrice, servicePrice, lossRate, categoryName, categoryId,
 * delFlag, isShow. These three methods must change together. isSelect is never written, so a bean
 * built from a parcel by the constructor always starts with isSelect false.
 */
package com.valnovan.manage.ui.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CategoryListBean implements Parcelable {

    public String managePrice;
    public String servicePrice;
    public String lossRate;
    public String categoryName;
    public String categoryId;
    public String delFlag;
    public int isShow;
    /**
     * Not part of the parcel; it survives only on the same instance.
     */
    public boolean isSelect;

    /**
     * Builds an entry from a name and delFlag only; prices, loss rate and id stay null, and isShow
     * stays 0.
     */
    public CategoryListBean(String categoryName, String delFlag){
        this.categoryName=categoryName;
        this.delFlag=delFlag;
    }

    /**
     * Same as the two-argument form, but also sets categoryId.
     */
    public CategoryListBean(String categoryName, String categoryId, String delFlag){
        this.categoryName=categoryName;
        this.categoryId=categoryId;
        this.delFlag=delFlag;
    }

    public CategoryListBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.managePrice);
        dest.writeString(this.servicePrice);
        dest.writeString(this.lossRate);
        dest.writeString(this.categoryName);
        dest.writeString(this.categoryId);
        dest.writeString(this.delFlag);
        dest.writeInt(this.isShow);
    }

    /**
     * Overwrites this instance in place. isSelect keeps its current value because it is not in the
     * parcel.
     */
    public void readFromParcel(Parcel source) {
        this.managePrice = source.readString();
        this.servicePrice = source.readString();
        this.lossRate = source.readString();
        this.categoryName = source.readString();
        this.categoryId = source.readString();
        this.delFlag = source.readString();
        this.isShow = source.readInt();
    }

    protected CategoryListBean(Parcel in) {
        this.managePrice = in.readString();
        this.servicePrice = in.readString();
        this.lossRate = in.readString();
        this.categoryName = in.readString();
        this.categoryId = in.readString();
        this.delFlag = in.readString();
        this.isShow = in.readInt();
    }

    public static final Creator<CategoryListBean> CREATOR = new Creator<CategoryListBean>() {
        @Override
        public CategoryListBean createFromParcel(Parcel source) {
            return new CategoryListBean(source);
        }

        @Override
        public CategoryListBean[] newArray(int size) {
            return new CategoryListBean[size];
        }
    };
}
