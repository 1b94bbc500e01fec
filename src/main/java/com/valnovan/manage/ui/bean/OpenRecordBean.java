/*
 * Holds one opening record, with amounts, titles, a due time and a flow number as strings, and can
 * travel in an Android Parcel. endTime parses payDueTime, subtracts DateUtil.timeStamp() and keeps
 * the difference in valTime, which is parcelled after the strings. writeToParcel, readFromParcel
 * and the Parcel constructor must share one field order.
 */
package com.valnovan.manage.ui.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.valnovan.manage.utils.DateUtil;

public class OpenRecordBean implements Parcelable {
    public String amount;
    public String vipTitle;
    public String createTime;
    public String vipType;
    /**
     * 到期时间
     */
    public String payDueTime;

    /**
     * 赠送内容
     */
    public String giftTitle;
    /**
     * 流水号
     */
    public String flowNo;
    public String status;


    /**
     * Holds the last difference computed by endTime, which may be negative, or the value read from
     * a parcel. It stays 0 on a fresh instance.
     */
    private long valTime;

    public long endTime() {
        try {
            // For example, payDueTime "1000" with a timestamp of 400 gives 600, which is returned.
            // A timestamp of 1200 gives -200, which is stored but not returned. A null or
            // non-numeric payDueTime throws before this assignment, so valTime keeps its old
            // value.
            valTime = Long.parseLong(payDueTime) - DateUtil.timeStamp();
            Log.e("AAA进行中剩余时间", valTime + "");
            if (valTime > 0) {
                return valTime;
            }
        } catch (Exception e) {
            Log.e("AAA", e.toString());
        }
        // This line is reached on an elapsed due time or on any failure, so callers get 0 rather
        // than a negative number or an exception.
        return 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.amount);
        dest.writeString(this.vipTitle);
        dest.writeString(this.createTime);
        dest.writeString(this.vipType);
        dest.writeString(this.payDueTime);
        dest.writeString(this.giftTitle);
        dest.writeString(this.flowNo);
        dest.writeString(this.status);
        dest.writeLong(this.valTime);
    }

    public void readFromParcel(Parcel source) {
        this.amount = source.readString();
        this.vipTitle = source.readString();
        this.createTime = source.readString();
        this.vipType = source.readString();
        this.payDueTime = source.readString();
        this.giftTitle = source.readString();
        this.flowNo = source.readString();
        this.status = source.readString();
        this.valTime = source.readLong();
    }

    public OpenRecordBean() {
    }

    protected OpenRecordBean(Parcel in) {
        this.amount = in.readString();
        this.vipTitle = in.readString();
        this.createTime = in.readString();
        this.vipType = in.readString();
        this.payDueTime = in.readString();
        this.giftTitle = in.readString();
        this.flowNo = in.readString();
        this.status = in.readString();
        this.valTime = in.readLong();
    }

    public static final Parcelable.Creator<OpenRecordBean> CREATOR = new Parcelable.Creator<OpenRecordBean>() {
        @Override
        public OpenRecordBean createFromParcel(Parcel source) {
            return new OpenRecordBean(source);
        }

        @Override
        public OpenRecordBean[] newArray(int size) {
            return new OpenRecordBean[size];
        }
    };
}
