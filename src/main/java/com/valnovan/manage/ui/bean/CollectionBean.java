/*
 * Holds one collection entry with profile, contact and trade-count strings plus an int isShow, and
 * can be passed as a Parcelable. The ten strings are written in declaration order, followed by
 * isShow as an int. The Parcel constructor, reached through CREATOR, reads them back in that same
 * order. Counts such as tradeNum and totalTradeNum stay strings and are copied as text without
 * parsing. Changing the order in only one method would shift the strings or misread the trailing
 * int.
 */
package com.valnovan.manage.ui.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CollectionBean implements Parcelable {

    public String nickName;
    public String avatar;
    public String agentId;
    public String spentAmount;
    public String tradeNum;
    public String realName;
    public String phone;
    public String friendId;
    public String totalTradeNum;
    public String isAuth;
    public int isShow;


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A null string field is written as null and read back as null, so unset fields keep that
     * state across the round trip.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.nickName);
        dest.writeString(this.avatar);
        dest.writeString(this.agentId);
        dest.writeString(this.spentAmount);
        dest.writeString(this.tradeNum);
        dest.writeString(this.realName);
        dest.writeString(this.phone);
        dest.writeString(this.friendId);
        dest.writeString(this.totalTradeNum);
        dest.writeString(this.isAuth);
        dest.writeInt(this.isShow);
    }

    public CollectionBean() {
    }

    protected CollectionBean(Parcel in) {
        this.nickName = in.readString();
        this.avatar = in.readString();
        this.agentId = in.readString();
        this.spentAmount = in.readString();
        this.tradeNum = in.readString();
        this.realName = in.readString();
        this.phone = in.readString();
        this.friendId = in.readString();
        this.totalTradeNum = in.readString();
        this.isAuth = in.readString();
        this.isShow = in.readInt();
    }

    public static final Parcelable.Creator<CollectionBean> CREATOR = new Parcelable.Creator<CollectionBean>() {
        @Override
        public CollectionBean createFromParcel(Parcel source) {
            return new CollectionBean(source);
        }

        @Override
        public CollectionBean[] newArray(int size) {
            return new CollectionBean[size];
        }
    };
}
