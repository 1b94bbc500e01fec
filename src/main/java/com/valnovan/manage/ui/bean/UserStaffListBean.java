/*
 * Holds two lists of staff entries, adminList and kpys, which share one entry type. Each entry can
 * be passed between Android components as a Parcelable, and its parcel layout is fixed by the
 * order of the reads and writes below.
 */
package com.valnovan.manage.ui.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class UserStaffListBean {

    public List<AdminListBean> adminList;
    public List<AdminListBean> kpys;

    public static class AdminListBean implements Parcelable {
        public String isSelf;
        public String role;
        public String phonenumber;
        public String userName;
        public String userId;

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Five strings are written in the order role, phonenumber, userName, userId, isSelf.
            // readFromParcel and the Parcel constructor read them in the same order, so adding or
            // moving a field means changing all three together.
            dest.writeString(this.role);
            dest.writeString(this.phonenumber);
            dest.writeString(this.userName);
            dest.writeString(this.userId);
            dest.writeString(this.isSelf);
        }

        public void readFromParcel(Parcel source) {
            this.role = source.readString();
            this.phonenumber = source.readString();
            this.userName = source.readString();
            this.userId = source.readString();
            this.isSelf = source.readString();
        }

        public AdminListBean() {
        }

        /**
         * Sets only the name and id. Role, phonenumber and isSelf stay null and are written as
         * null strings if the entry is parcelled.
         */
        public AdminListBean(String userName, String userId) {
            this.userName = userName;
            this.userId = userId;
        }

        protected AdminListBean(Parcel in) {
            this.role = in.readString();
            this.phonenumber = in.readString();
            this.userName = in.readString();
            this.userId = in.readString();
            this.isSelf = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<AdminListBean> CREATOR = new Creator<AdminListBean>() {
            @Override
            public AdminListBean createFromParcel(Parcel source) {
                return new AdminListBean(source);
            }

            @Override
            public AdminListBean[] newArray(int size) {
                return new AdminListBean[size];
            }
        };
    }
}
