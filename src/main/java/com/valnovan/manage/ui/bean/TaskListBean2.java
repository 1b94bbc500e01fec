/*
 * Task-listing record with contact, category and fee strings, including managePrice, servicePrice
 * and lossRate. It implements Parcelable. Two read paths share one field order: the Parcel
 * constructor used by CREATOR builds a fresh instance, while readFromParcel refills an existing
 * one. writeToParcel, readFromParcel and the constructor must all list the twelve fields in the
 * same sequence.
 */
package com.valnovan.manage.ui.bean;

import android.os.Parcel;
import android.os.Parcelable;

//挂单bean，
public class TaskListBean2 implements Parcelable {
    //********************挂单接口字段*************************
    public String phone;
    public String taskNo;
    public String taskTitle;
    public String bossStaffId;
    public String categoryName;
    public String finishNum;
    public String categoryId;
    public String status;
    public String bossName;
    public String managePrice;  //管理费
    public String servicePrice; //服务费(水费)
    /**
     * Kept as a string like the fees, so it must be parsed before use in arithmetic.
     */
    public String lossRate;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The sequence starts with phone and ends with lossRate, and both read paths depend on it
        // position by position.
        dest.writeString(this.phone);
        dest.writeString(this.taskNo);
        dest.writeString(this.taskTitle);
        dest.writeString(this.bossStaffId);
        dest.writeString(this.categoryName);
        dest.writeString(this.finishNum);
        dest.writeString(this.categoryId);
        dest.writeString(this.status);
        dest.writeString(this.bossName);
        dest.writeString(this.managePrice);
        dest.writeString(this.servicePrice);
        dest.writeString(this.lossRate);
    }

    /**
     * Overwrites every field of this instance from the Parcel. It must start reading where
     * writeToParcel began, otherwise every value shifts into the wrong field. CREATOR does not
     * call it.
     */
    public void readFromParcel(Parcel source) {
        this.phone = source.readString();
        this.taskNo = source.readString();
        this.taskTitle = source.readString();
        this.bossStaffId = source.readString();
        this.categoryName = source.readString();
        this.finishNum = source.readString();
        this.categoryId = source.readString();
        this.status = source.readString();
        this.bossName = source.readString();
        this.managePrice = source.readString();
        this.servicePrice = source.readString();
        this.lossRate = source.readString();
    }

    /**
     * No-argument form for building an instance field by field before writing it.
     */
    public TaskListBean2() {
    }

    /**
     * Repeats readFromParcel's sequence, so changing one without the other makes the two read
     * paths disagree.
     */
    protected TaskListBean2(Parcel in) {
        this.phone = in.readString();
        this.taskNo = in.readString();
        this.taskTitle = in.readString();
        this.bossStaffId = in.readString();
        this.categoryName = in.readString();
        this.finishNum = in.readString();
        this.categoryId = in.readString();
        this.status = in.readString();
        this.bossName = in.readString();
        this.managePrice = in.readString();
        this.servicePrice = in.readString();
        this.lossRate = in.readString();
    }

    /**
     * Static field that Android reads by name when unparceling a TaskListBean2.
     */
    public static final Creator<TaskListBean2> CREATOR = new Creator<TaskListBean2>() {
        @Override
        public TaskListBean2 createFromParcel(Parcel source) {
            return new TaskListBean2(source);
        }

        @Override
        public TaskListBean2[] newArray(int size) {
            return new TaskListBean2[size];
        }
    };
}
