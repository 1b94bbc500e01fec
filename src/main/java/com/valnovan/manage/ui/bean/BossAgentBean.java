/*
 * Holds one user entry with identity and profile strings plus an integer isShow, and travels
 * between Android components as a Parcelable. Eight strings are written first and isShow is
 * written last as an int. The Parcel constructor reads them in that same sequence. Strings and
 * ints are read differently, so moving isShow in only one of the two methods would misread the
 * parcel instead of just swapping values.
 */
package com.valnovan.manage.ui.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class BossAgentBean implements Parcelable {
    public String isAuth;
    public String phone;
    public String nickName;
    public String aliasName;
    public String id;
    public String avatar;
    public String memberId;
    public String type;
    /**
     * Primitive field, so it is 0 when never set. It is carried with writeInt and readInt.
     */
    public int isShow;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.isAuth);
        dest.writeString(this.phone);
        dest.writeString(this.nickName);
        dest.writeString(this.aliasName);
        dest.writeString(this.id);
        dest.writeString(this.avatar);
        dest.writeString(this.memberId);
        dest.writeString(this.type);
        dest.writeInt(this.isShow);
    }

    public BossAgentBean() {
    }

    protected BossAgentBean(Parcel in) {
        this.isAuth = in.readString();
        this.phone = in.readString();
        this.nickName = in.readString();
        this.aliasName = in.readString();
        this.id = in.readString();
        this.avatar = in.readString();
        this.memberId = in.readString();
        this.type = in.readString();
        this.isShow = in.readInt();
    }

    public static final Parcelable.Creator<BossAgentBean> CREATOR = new Parcelable.Creator<BossAgentBean>() {
        @Override
        public BossAgentBean createFromParcel(Parcel source) {
            return new BossAgentBean(source);
        }

        @Override
        public BossAgentBean[] newArray(int size) {
            return new BossAgentBean[size];
        }
    };
}
