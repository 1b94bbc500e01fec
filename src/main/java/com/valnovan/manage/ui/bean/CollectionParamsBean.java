/*
 * Bundles parameter values so they can travel between Android components as a Parcelable. The time
 * range comes either as beginTime and endTime or as start and end year and month. Type, category
 * name and three ids complete the set. All eleven fields are strings, written in declaration order
 * and read back in that same order by the Parcel constructor through CREATOR. Unset fields travel
 * as null and come back as null, so the receiver sees exactly which values were filled.
 */
package com.valnovan.manage.ui.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CollectionParamsBean implements Parcelable {
    public String beginTime;
    public String endTime;
    public String type;
    public String startYear;
    public String startMonth;
    public String endYear;
    public String endMonth;
    public String categoryName;
    public String collectionId;
    public String marketId;
    public String loginUserId;


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.beginTime);
        dest.writeString(this.endTime);
        dest.writeString(this.type);
        dest.writeString(this.startYear);
        dest.writeString(this.startMonth);
        dest.writeString(this.endYear);
        dest.writeString(this.endMonth);
        dest.writeString(this.categoryName);
        dest.writeString(this.collectionId);
        dest.writeString(this.marketId);
        dest.writeString(this.loginUserId);
    }

    public CollectionParamsBean() {
    }

    /**
     * The order here must match writeToParcel. Every field is a string, so swapping two lines
     * would silently exchange those values.
     */
    protected CollectionParamsBean(Parcel in) {
        this.beginTime = in.readString();
        this.endTime = in.readString();
        this.type = in.readString();
        this.startYear = in.readString();
        this.startMonth = in.readString();
        this.endYear = in.readString();
        this.endMonth = in.readString();
        this.categoryName = in.readString();
        this.collectionId = in.readString();
        this.marketId = in.readString();
        this.loginUserId = in.readString();
    }

    public static final Creator<CollectionParamsBean> CREATOR = new Creator<CollectionParamsBean>() {
        @Override
        public CollectionParamsBean createFromParcel(Parcel source) {
            return new CollectionParamsBean(source);
        }

        @Override
        public CollectionParamsBean[] newArray(int size) {
            return new CollectionParamsBean[size];
        }
    };
}
