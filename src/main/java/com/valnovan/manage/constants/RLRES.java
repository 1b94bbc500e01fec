/*
 * Wraps a paged server reply. The items sit inside data.list, next to page counters, and optional
 * summary blocks travel beside them. getData unwraps straight to the list. isOk succeeds only on
 * code "0" and handles the session-expired codes by clearing the token, opening the login screen
 * and finishing the calling Activity. SummaryBean is the one nested type that can be written to a
 * Parcel. Its writer, its reader method and its constructor must agree on field order.
 */
package com.valnovan.manage.constants;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.cloud.common.inter.Res;
import com.cloud.utils.SPUtil;
import com.valnovan.manage.ui.activity.OneKeyLoginActivity;

import java.util.Objects;

/**
 * Unlike RES, this class shows no dialog for codes 3003 or 3010. Those codes just return false.
 */
public class RLRES<T> implements Res<T> {
    /**
     * Paged payload: T is the list type itself, for example a List of items, and not a single
     * element.
     */
    public DataBean<T> data;
    public String msg;

    /**
     * This summary block and the two below arrive beside data, not inside it. getData never
     * returns them, so callers read these public fields directly.
     */
    public MontSummaryBean montSummary;
    public SummaryBean summary;
    public TotalBean total;
    public String code;
    public String userName;

    @Override
    public T getData() {
        // Only the list passes through the Res interface, so paging counters are reachable only
        // through the public data field. The result is null when data is null, and also when data
        // is present but its list was never set.
        return data != null ? data.list : null;
    }

    @Override
    public String getMsg() {
        return msg;
    }

    @Override
    public String getCode() {
        return code;
    }

    @Override
    public String getUserName() {
        return userName;
    }

    @Override
    public boolean isOk(Context context) {
        // Success rests on the exact string "0". A null code gives false here instead of throwing.
        boolean go = Objects.equals("0", code);
        // The empty check keeps a null code away from the String switch, which would otherwise
        // throw NullPointerException.
        if (!TextUtils.isEmpty(code))
            switch (code) {
                // All four codes take the same session-expired path. The token goes first, so the
                // login screen starts with no stored token.
                case "1003":
                case "1004":
                case "2004":
                case "2001":
                    // 登录失效，清除 token 并回到登录页
                    SPUtil.remove(SPManager.TOKEN);
                    Intent in = new Intent(context, OneKeyLoginActivity.class);
                    in.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(in);
                    ((Activity) context).finish();
                    break;
            }
        return go;
    }


    /**
     * Page envelope for list replies. With the sample values in the comment below, count 10 and
     * numsPerPage 10 give totalPages 1, even though currentPage reads 2. The counters come as
     * given by the server and are not checked against one another here.
     */
    public static class DataBean<T> {
        /**
         * currentPage : 2
         * list : []
         * numsPerPage : 10
         * count : 10
         * totalPages : 1
         */

        public int currentPage;
        public int numsPerPage;
        public int count;
        public int totalPages;
        /**
         * Generic so one envelope fits any list type. RLRES.getData returns exactly this field.
         */
        public T list;


    }

    /**
     * Flat record of amounts, fees, people, timestamps and task details, all kept as strings, so
     * number formats such as "0.00" stay as the server sent them. It implements Parcelable so it
     * can be placed in an Intent or a Bundle. Every field written in writeToParcel must be read
     * back in the same position.
     */
    public static class SummaryBean implements Parcelable {
        /**
         * costSum : 0.00
         * finishNumSum : 20.00
         * cost : 100.00
         * price : 10.00
         * dealNum : 2
         * finishNum : 10
         */
        public String costSum;
        public String finishNumSum;
        public String cost;
        public String price;
        public String dealNum;
        public String finishNum;
        public String totalFee;
        public String phone;
        public String aliasName;
        public String amount;
        public String bossName;
        public String weight;
        public String bossPhone;
        public String feePrice;
        public String costPrice;
        public String totalLoan;
        public String deferNum;
        public String type;
        public String seriesNo;
        public String finishTimeString;
        public String createTimeString;
        public String taskTitle;

        public String agentFee;
        public String extend1;
        public String extend2;
        public String extend3;
        public String extend4;
        public String extend5;
        public String handFee;
        public String manageFee;
        public String serviceFee;
        public String staffId;
        public String staffUserId;
        public String taskNo;
        public String staffNickName;


        public String packFee;
        public String carriageFee;
        public String status;
        public String createTime;
        public String updateTime;
        public String workFee;
        public String otherFee;
        public String createDate;
        public String privateflowId;
        public String categoryName;
        public String categoryNo;
        public String farmerName;
        public String flowType;
        public String oneStaffId;
        public String isFee;
        public String categoryId;
        public String bossStaffId;
        public String secondStaffId;
        public String isAnalog;

        /**
         * These four fields and the two timestamp pairs below are filled only from the server
         * reply. isShowAmount, beginTime, endTime and marketFarmerId are not written to the
         * parcel, so they come back null after a round trip through it.
         */
        public String isShowAmount;
        public String beginTime;
        public String endTime;
        public String marketFarmerId;

        public String createNickName;

        /**
         * Returns 0 because the parcel holds only strings and no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.costSum);
            dest.writeString(this.finishNumSum);
            dest.writeString(this.cost);
            dest.writeString(this.price);
            dest.writeString(this.dealNum);
            dest.writeString(this.finishNum);
            dest.writeString(this.totalFee);
            dest.writeString(this.phone);
            dest.writeString(this.aliasName);
            dest.writeString(this.amount);
            dest.writeString(this.bossName);
            dest.writeString(this.weight);
            dest.writeString(this.bossPhone);
            dest.writeString(this.feePrice);
            dest.writeString(this.costPrice);
            dest.writeString(this.totalLoan);
            dest.writeString(this.deferNum);
            dest.writeString(this.type);
            dest.writeString(this.seriesNo);
            dest.writeString(this.status);
            dest.writeString(this.createTime);
            dest.writeString(this.updateTime);
            dest.writeString(this.createTimeString);
            dest.writeString(this.finishTimeString);
            dest.writeString(this.taskTitle);
            dest.writeString(this.workFee);
            dest.writeString(this.packFee);
            dest.writeString(this.carriageFee);
            dest.writeString(this.agentFee);
            dest.writeString(this.otherFee);
            dest.writeString(this.extend1);
            dest.writeString(this.extend2);
            dest.writeString(this.extend3);
            dest.writeString(this.extend4);
            dest.writeString(this.extend5);
            dest.writeString(this.handFee);
            dest.writeString(this.manageFee);
            dest.writeString(this.serviceFee);
            dest.writeString(this.staffId);
            dest.writeString(this.staffUserId);
            dest.writeString(this.taskNo);
            dest.writeString(this.staffNickName);
            dest.writeString(this.createNickName);
            dest.writeString(this.createDate);
            dest.writeString(this.privateflowId);
            dest.writeString(this.categoryName);
            dest.writeString(this.categoryNo);
            dest.writeString(this.farmerName);
            dest.writeString(this.flowType);
            dest.writeString(this.oneStaffId);
            dest.writeString(this.isFee);
            dest.writeString(this.categoryId);
            dest.writeString(this.bossStaffId);
            dest.writeString(this.secondStaffId);
            dest.writeString(this.isAnalog);
        }

        /**
         * Refills an existing instance from a parcel. It reads in the same order as the Parcel
         * constructor, so the two must be changed together with writeToParcel.
         */
        public void readFromParcel(Parcel source) {
            this.costSum = source.readString();
            this.finishNumSum = source.readString();
            this.cost = source.readString();
            this.price = source.readString();
            this.dealNum = source.readString();
            this.finishNum = source.readString();
            this.totalFee = source.readString();
            this.phone = source.readString();
            this.aliasName = source.readString();
            this.amount = source.readString();
            this.bossName = source.readString();
            this.weight = source.readString();
            this.bossPhone = source.readString();
            this.feePrice = source.readString();
            this.costPrice = source.readString();
            this.totalLoan = source.readString();
            this.deferNum = source.readString();
            this.type = source.readString();
            this.seriesNo = source.readString();
            this.status = source.readString();
            this.createTime = source.readString();
            this.updateTime = source.readString();
            this.createTimeString = source.readString();
            this.finishTimeString = source.readString();
            this.taskTitle = source.readString();
            this.workFee = source.readString();
            this.packFee = source.readString();
            this.carriageFee = source.readString();
            this.agentFee = source.readString();
            this.otherFee = source.readString();
            this.extend1 = source.readString();
            this.extend2 = source.readString();
            this.extend3 = source.readString();
            this.extend4 = source.readString();
            this.extend5 = source.readString();
            this.handFee = source.readString();
            this.manageFee = source.readString();
            this.serviceFee = source.readString();
            this.staffId = source.readString();
            this.staffUserId = source.readString();
            this.taskNo = source.readString();
            this.staffNickName = source.readString();
            this.createNickName = source.readString();
            this.createDate = source.readString();
            this.privateflowId = source.readString();
            this.categoryName = source.readString();
            this.categoryNo = source.readString();
            this.farmerName = source.readString();
            this.flowType = source.readString();
            this.oneStaffId = source.readString();
            this.isFee = source.readString();
            this.categoryId = source.readString();
            this.bossStaffId = source.readString();
            this.secondStaffId = source.readString();
            this.isAnalog = source.readString();
        }

        /**
         * Needed so that instances can be built empty and then filled field by field, since
         * declaring the Parcel constructor removes the default one.
         */
        public SummaryBean() {
        }

        /**
         * Called through CREATOR. Each readString consumes the next string in the order
         * writeToParcel wrote them, and a null written there reads back as null.
         */
        protected SummaryBean(Parcel in) {
            this.costSum = in.readString();
            this.finishNumSum = in.readString();
            this.cost = in.readString();
            this.price = in.readString();
            this.dealNum = in.readString();
            this.finishNum = in.readString();
            this.totalFee = in.readString();
            this.phone = in.readString();
            this.aliasName = in.readString();
            this.amount = in.readString();
            this.bossName = in.readString();
            this.weight = in.readString();
            this.bossPhone = in.readString();
            this.feePrice = in.readString();
            this.costPrice = in.readString();
            this.totalLoan = in.readString();
            this.deferNum = in.readString();
            this.type = in.readString();
            this.seriesNo = in.readString();
            this.status = in.readString();
            this.createTime = in.readString();
            this.updateTime = in.readString();
            this.createTimeString = in.readString();
            this.finishTimeString = in.readString();
            this.taskTitle = in.readString();
            this.workFee = in.readString();
            this.packFee = in.readString();
            this.carriageFee = in.readString();
            this.agentFee = in.readString();
            this.otherFee = in.readString();
            this.extend1 = in.readString();
            this.extend2 = in.readString();
            this.extend3 = in.readString();
            this.extend4 = in.readString();
            this.extend5 = in.readString();
            this.handFee = in.readString();
            this.manageFee = in.readString();
            this.serviceFee = in.readString();
            this.staffId = in.readString();
            this.staffUserId = in.readString();
            this.taskNo = in.readString();
            this.staffNickName = in.readString();
            this.createNickName = in.readString();
            this.createDate = in.readString();
            this.privateflowId = in.readString();
            this.categoryName = in.readString();
            this.categoryNo = in.readString();
            this.farmerName = in.readString();
            this.flowType = in.readString();
            this.oneStaffId = in.readString();
            this.isFee = in.readString();
            this.categoryId = in.readString();
            this.bossStaffId = in.readString();
            this.secondStaffId = in.readString();
            this.isAnalog = in.readString();
        }

        /**
         * Android looks up this static field by the name CREATOR when it rebuilds the object from
         * a parcel, so the name and its public static final modifiers must stay.
         */
        public static final Creator<SummaryBean> CREATOR = new Creator<SummaryBean>() {
            @Override
            public SummaryBean createFromParcel(Parcel source) {
                return new SummaryBean(source);
            }

            @Override
            public SummaryBean[] newArray(int size) {
                // The array is created with all slots null; the framework fills it.
                return new SummaryBean[size];
            }
        };
    }

    /**
     * Small summary of two string totals, not Parcelable, so it is read only from the reply and
     * cannot be put into an Intent as is.
     */
    public static class MontSummaryBean {
        public String totalLoan;
        public String finishNum;
    }

    /**
     * Grand totals for the whole query rather than for one page, going by the sample values. Like
     * MontSummaryBean it is a plain holder that is not parcelled.
     */
    public static class TotalBean {
        /**
         * amount : 0.00
         * cost : 0.00
         * price : 20.00
         * dealNum : 2
         * finishNum : 10
         */
        public String amount;
        public String cost;
        public String price;
        public String dealNum;
        public String finishNum;
    }
}
