/*
 * Holds one income record of twenty-two String fields, covering fees, amounts, balance, customer
 * and five extension slots, and implements Parcelable. writeToParcel, readFromParcel and the
 * Parcel constructor each handle all twenty-two fields in one shared order, and that order is the
 * only layout the Parcel carries.
 */
package com.valnovan.manage.ui.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class IncomeDetailBean implements Parcelable {

    public String carriageFee;
    public String amount;
    public String stallFee;
    public String address;
    public String num;
    public String weight;
    public String billDate;
    public String type;
    public String categoryName;
    public String incomeNo;
    public String balance;
    public String enterFee;
    public String extend3;
    public String extend2;
    public String totalFee;
    public String extend5;
    public String sharer;
    public String extend4;
    public String extend1;
    public String cusName;
    public String cusId;
    public String loss;



    @Override
    public int describeContents() {
        // Zero flags no special contents such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes in declaration order, carriageFee first and loss last, so the extension slots go
        // out as extend3, extend2, extend5, extend4, extend1 with totalFee and sharer between
        // them; both readers must replay that interleaving, not numeric order.
        dest.writeString(this.carriageFee);
        dest.writeString(this.amount);
        dest.writeString(this.stallFee);
        dest.writeString(this.address);
        dest.writeString(this.num);
        dest.writeString(this.weight);
        dest.writeString(this.billDate);
        dest.writeString(this.type);
        dest.writeString(this.categoryName);
        dest.writeString(this.incomeNo);
        dest.writeString(this.balance);
        dest.writeString(this.enterFee);
        dest.writeString(this.extend3);
        dest.writeString(this.extend2);
        dest.writeString(this.totalFee);
        dest.writeString(this.extend5);
        dest.writeString(this.sharer);
        dest.writeString(this.extend4);
        dest.writeString(this.extend1);
        dest.writeString(this.cusName);
        dest.writeString(this.cusId);
        dest.writeString(this.loss);
    }

    /**
     * Overwrites all twenty-two fields of this instance, so any earlier value is replaced even
     * when the Parcel holds null for that slot.
     */
    public void readFromParcel(Parcel source) {
        this.carriageFee = source.readString();
        this.amount = source.readString();
        this.stallFee = source.readString();
        this.address = source.readString();
        this.num = source.readString();
        this.weight = source.readString();
        this.billDate = source.readString();
        this.type = source.readString();
        this.categoryName = source.readString();
        this.incomeNo = source.readString();
        this.balance = source.readString();
        this.enterFee = source.readString();
        this.extend3 = source.readString();
        this.extend2 = source.readString();
        this.totalFee = source.readString();
        this.extend5 = source.readString();
        this.sharer = source.readString();
        this.extend4 = source.readString();
        this.extend1 = source.readString();
        this.cusName = source.readString();
        this.cusId = source.readString();
        this.loss = source.readString();
    }

    public IncomeDetailBean() {
    }

    /**
     * Called by CREATOR. Example: adding a field after amount in writeToParcel alone would make
     * stallFee read the new value, address read stallFee's value, and so on down to loss.
     */
    protected IncomeDetailBean(Parcel in) {
        this.carriageFee = in.readString();
        this.amount = in.readString();
        this.stallFee = in.readString();
        this.address = in.readString();
        this.num = in.readString();
        this.weight = in.readString();
        this.billDate = in.readString();
        this.type = in.readString();
        this.categoryName = in.readString();
        this.incomeNo = in.readString();
        this.balance = in.readString();
        this.enterFee = in.readString();
        this.extend3 = in.readString();
        this.extend2 = in.readString();
        this.totalFee = in.readString();
        this.extend5 = in.readString();
        this.sharer = in.readString();
        this.extend4 = in.readString();
        this.extend1 = in.readString();
        this.cusName = in.readString();
        this.cusId = in.readString();
        this.loss = in.readString();
    }

    /**
     * Android finds this field by its name CREATOR to unmarshal records; newArray gives a typed
     * array with every slot null.
     */
    public static final Parcelable.Creator<IncomeDetailBean> CREATOR = new Parcelable.Creator<IncomeDetailBean>() {
        @Override
        public IncomeDetailBean createFromParcel(Parcel source) {
            return new IncomeDetailBean(source);
        }

        @Override
        public IncomeDetailBean[] newArray(int size) {
            return new IncomeDetailBean[size];
        }
    };
}
