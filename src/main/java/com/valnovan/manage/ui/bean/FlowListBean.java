/*
 * Holds one month's flow statement with in and out amounts and a list of entries, each Parcelable
 * so it can pass through an Android Parcel.
 */
package com.valnovan.manage.ui.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class FlowListBean {

    public String queryMonth;
    public String inAmount;
    public String outAmount;
    public List<ListBean> list;

    public static class ListBean implements Parcelable {

        public String flowNo;
        public String amount;
        public String reason;
        public String createTime;
        public String relateNo;
        public String type;
        public String status;

        public ListBean() {

        }

        /**
         * Reads the seven strings in the exact order writeToParcel writes them, reason first and
         * status last, not declaration order. The Parcel stores values by position only, so
         * changing one order without the other shifts every later field onto its neighbour's
         * value.
         */
        protected ListBean(Parcel in) {
            reason = in.readString();
            amount = in.readString();
            createTime = in.readString();
            relateNo = in.readString();
            flowNo = in.readString();
            type = in.readString();
            status = in.readString();
        }


        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(reason);
            dest.writeString(amount);
            dest.writeString(createTime);
            dest.writeString(relateNo);
            dest.writeString(flowNo);
            dest.writeString(type);
            dest.writeString(status);
        }

        @Override
        public int describeContents() {
            // Zero flags no special contents such as file descriptors.
            return 0;
        }

        /**
         * Android finds this static field by its name to rebuild entries; newArray returns an
         * array whose slots are all null.
         */
        public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
            @Override
            public ListBean createFromParcel(Parcel in) {
                return new ListBean(in);
            }

            @Override
            public ListBean[] newArray(int size) {
                return new ListBean[size];
            }
        };
    }
}
