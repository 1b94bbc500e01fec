/*
 * Holds one purchase record with boss, farmer, staff, category, weight, price and fee details, and
 * is Parcelable so it can pass between Android components. Every value except rate is a string.
 * writeToParcel, readFromParcel and the Parcel constructor share one field order, and that order
 * differs from the declaration order.
 */
package com.valnovan.manage.ui.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class RecordBean implements Parcelable {
    /**
     * 是否预估
     */
    public String isAnalog;
    /**
     * 成本
     */
    public String cost;
    /**
     * 老板名
     */
    public String bossName;
    /**
     * 农户名
     */
    public String farmerName;
    /**
     * 农户手机号
     */
    public String farmerPhone;
    /**
     * 重量
     */
    public String weight;
    /**
     * This is the only non-string field. It is a double defaulting to 0.0 and is parcelled with
     * writeDouble, so it cannot carry null.
     */
    public double rate;
    /**
     * 老板电话
     */
    public String bossPhone;
    /**
     * 单价
     */
    public String price;
    /**
     * 收购编号
     */
    public String taskNo;
    /**
     * 客户经理
     */
    public String kpyName;
    public String taskTitle;
    /**
     * 分类名称
     */
    public String categoryName;
    public String finishNum;
    /**
     * 业务员id
     */
    public String staffId;
    public String categoryId;
    /**
     * 编号
     */
    public String seriesNo;

    public String manageFee;
    /**
     * 累计次数
     */
    public String dealNum;
    /**
     * 整买尾数时间
     */
    public String tradeTime;

    public String tradeTimeString;
    public String aliasName;
    public String phone;
    public String deferNum;
    public String amount;
    /**
     * 客户id
     */
    public String customerId;
    public String isFee;


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes 26 strings with one double in sixth place. The read side must take a double at
     * exactly that spot, because reading it as a string would shift every later field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.cost);
        dest.writeString(this.bossName);
        dest.writeString(this.farmerName);
        dest.writeString(this.farmerPhone);
        dest.writeString(this.weight);
        dest.writeDouble(this.rate);
        dest.writeString(this.bossPhone);
        dest.writeString(this.price);
        dest.writeString(this.taskNo);
        dest.writeString(this.kpyName);
        dest.writeString(this.taskTitle);
        dest.writeString(this.categoryName);
        dest.writeString(this.finishNum);
        dest.writeString(this.staffId);
        dest.writeString(this.categoryId);
        dest.writeString(this.seriesNo);
        dest.writeString(this.manageFee);
        dest.writeString(this.dealNum);
        dest.writeString(this.tradeTime);
        dest.writeString(this.tradeTimeString);
        dest.writeString(this.aliasName);
        dest.writeString(this.phone);
        dest.writeString(this.deferNum);
        dest.writeString(this.amount);
        dest.writeString(this.customerId);
        dest.writeString(this.isFee);
        // isAnalog is declared first but written last, and both readers match that. New fields can
        // be appended at the end as long as all three methods agree.
        dest.writeString(this.isAnalog);
    }

    /**
     * Refills this instance in writeToParcel order. It repeats the Parcel constructor, so any
     * change must be made in both.
     */
    public void readFromParcel(Parcel source) {
        this.cost = source.readString();
        this.bossName = source.readString();
        this.farmerName = source.readString();
        this.farmerPhone = source.readString();
        this.weight = source.readString();
        // Matches the writeDouble in sixth position.
        this.rate = source.readDouble();
        this.bossPhone = source.readString();
        this.price = source.readString();
        this.taskNo = source.readString();
        this.kpyName = source.readString();
        this.taskTitle = source.readString();
        this.categoryName = source.readString();
        this.finishNum = source.readString();
        this.staffId = source.readString();
        this.categoryId = source.readString();
        this.seriesNo = source.readString();
        this.manageFee = source.readString();
        this.dealNum = source.readString();
        this.tradeTime = source.readString();
        this.tradeTimeString = source.readString();
        this.aliasName = source.readString();
        this.phone = source.readString();
        this.deferNum = source.readString();
        this.amount = source.readString();
        this.customerId = source.readString();
        this.isFee = source.readString();
        this.isAnalog = source.readString();
    }

    public RecordBean() {
    }

    /**
     * Called through CREATOR with a parcel produced by writeToParcel.
     */
    protected RecordBean(Parcel in) {
        this.cost = in.readString();
        this.bossName = in.readString();
        this.farmerName = in.readString();
        this.farmerPhone = in.readString();
        this.weight = in.readString();
        this.rate = in.readDouble();
        this.bossPhone = in.readString();
        this.price = in.readString();
        this.taskNo = in.readString();
        this.kpyName = in.readString();
        this.taskTitle = in.readString();
        this.categoryName = in.readString();
        this.finishNum = in.readString();
        this.staffId = in.readString();
        this.categoryId = in.readString();
        this.seriesNo = in.readString();
        this.manageFee = in.readString();
        this.dealNum = in.readString();
        this.tradeTime = in.readString();
        this.tradeTimeString = in.readString();
        this.aliasName = in.readString();
        this.phone = in.readString();
        this.deferNum = in.readString();
        this.amount = in.readString();
        this.customerId = in.readString();
        this.isFee = in.readString();
        this.isAnalog = in.readString();
    }

    /**
     * Android finds this field by name when unparcelling a RecordBean.
     */
    public static final Creator<RecordBean> CREATOR = new Creator<RecordBean>() {
        @Override
        public RecordBean createFromParcel(Parcel source) {
            return new RecordBean(source);
        }

        @Override
        public RecordBean[] newArray(int size) {
            return new RecordBean[size];
        }
    };
}
