/*
 * Describes one bank card entry and can be passed between Android components as a Parcelable. It
 * holds display data (image URL, background colour, bank name) plus card identifiers and the user
 * name. writeToParcel writes all nine string fields in declaration order. The Parcel constructor,
 * reached through CREATOR, reads them back in that same order. The two lists must stay aligned, or
 * values land silently in the wrong fields.
 */
package com.valnovan.manage.ui.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class BankCardConfigBean implements Parcelable {

    public String imgUrl;
    public String bgColor;
    public String bankName;
    public String type;
    public String bankCard;
    public String configId;
    public String bankCardId;
    public String bankCardValue;
    public String userName;

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Null fields are written as null strings and read back as null, so a partly filled bean
     * survives the round trip unchanged.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.imgUrl);
        dest.writeString(this.bgColor);
        dest.writeString(this.bankName);
        dest.writeString(this.type);
        dest.writeString(this.bankCard);
        dest.writeString(this.configId);
        dest.writeString(this.bankCardId);
        dest.writeString(this.bankCardValue);
        dest.writeString(this.userName);
    }

    public BankCardConfigBean() {
    }

    protected BankCardConfigBean(Parcel in) {
        this.imgUrl = in.readString();
        this.bgColor = in.readString();
        this.bankName = in.readString();
        this.type = in.readString();
        this.bankCard = in.readString();
        this.configId = in.readString();
        this.bankCardId = in.readString();
        this.bankCardValue = in.readString();
        this.userName = in.readString();
    }

    public static final Creator<BankCardConfigBean> CREATOR = new Creator<BankCardConfigBean>() {
        @Override
        public BankCardConfigBean createFromParcel(Parcel source) {
            return new BankCardConfigBean(source);
        }

        @Override
        public BankCardConfigBean[] newArray(int size) {
            return new BankCardConfigBean[size];
        }
    };
}
