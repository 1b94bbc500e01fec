/*
 * Pairs a summary of type RLRES.SummaryBean with a list of nested AddressListBean entries. The
 * nested entry is Parcelable; the outer class is not. Each entry has ten string fields: market
 * name, amount, creation time, date string, deal and finish counts, two kpy fields, a second staff
 * id and a task number. writeToParcel, readFromParcel and the Parcel constructor all use that same
 * order. This nested AddressListBean is separate from the top-level AddressListBean in the same
 * package, so the import decides which one a caller gets.
 */
package com.valnovan.manage.ui.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.valnovan.manage.constants.RLRES;

import java.util.List;

public class CustomerAddressListBean {

    public RLRES.SummaryBean summary;
    public List<AddressListBean> addressList;

    public static class AddressListBean implements Parcelable {

        public String marketName;
        public String amount;
        public String createTime;
        public String dateString;
        public String dealNum;
        public String finishNum;
        public String kpyId;
        public String kpyName;
        public String secondStaffId;
        public String taskNo;

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Ten writes, one per field, in declaration order. A new field must be added here, in
         * readFromParcel and in the Parcel constructor, all at the same position.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.marketName);
            dest.writeString(this.amount);
            dest.writeString(this.createTime);
            dest.writeString(this.dateString);
            dest.writeString(this.dealNum);
            dest.writeString(this.finishNum);
            dest.writeString(this.kpyId);
            dest.writeString(this.kpyName);
            dest.writeString(this.secondStaffId);
            dest.writeString(this.taskNo);
        }

        /**
         * Refills this instance in place, overwriting every field with the next value from the
         * parcel.
         */
        public void readFromParcel(Parcel source) {
            this.marketName = source.readString();
            this.amount = source.readString();
            this.createTime = source.readString();
            this.dateString = source.readString();
            this.dealNum = source.readString();
            this.finishNum = source.readString();
            this.kpyId = source.readString();
            this.kpyName = source.readString();
            this.secondStaffId = source.readString();
            this.taskNo = source.readString();
        }

        public AddressListBean() {
        }

        protected AddressListBean(Parcel in) {
            this.marketName = in.readString();
            this.amount = in.readString();
            this.createTime = in.readString();
            this.dateString = in.readString();
            this.dealNum = in.readString();
            this.finishNum = in.readString();
            this.kpyId = in.readString();
            this.kpyName = in.readString();
            this.secondStaffId = in.readString();
            this.taskNo = in.readString();
        }

        /**
         * Creator for the nested type. Unparcelling must use
         * CustomerAddressListBean.AddressListBean.CREATOR, not the top-level AddressListBean
         * creator, whose two-string layout does not match.
         */
        public static final Parcelable.Creator<AddressListBean> CREATOR = new Parcelable.Creator<AddressListBean>() {
            @Override
            public AddressListBean createFromParcel(Parcel source) {
                return new AddressListBean(source);
            }

            @Override
            public AddressListBean[] newArray(int size) {
                return new AddressListBean[size];
            }
        };
    }
}
