/*
 * Models a task's fee list in three parts. feeSum holds one summed figure per fee category.
 * listStaff holds staff rows with their own fees plus review and payment state. listEmpty holds
 * entries that carry only identity and contact fields. Only ListStaffBean is Parcelable, so a
 * single staff row can be put into an Intent or Bundle. Its writeToParcel and Parcel constructor
 * share a fixed sequence that differs from the declaration order, and that sequence is what must
 * stay in step when fields change.
 */
package com.valnovan.manage.ui.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

//流程任务 费用管理列表bean
public class TaskFeeListBean {

    /**
     * listStaff : [{"agentFee":"10.00","workFee":"10.00","carriageFee":"10.00","extrasFee":null,"otherFee":"10.00","marketId":"1238445550631133186","packFee":"10.00","taskStaffId":"1246951531710402562","remark":"10.00","staffId":"1214593545886044162","type":"1","feeCheckReason":"10.00","extend2":"10","extend5":"10","feePayType":null,"isSelf":1,"extend4":"10","manageFee":"10.00","staffNickName":"创建人姓名","extend3":"10","feeCheckStatus":"0","extend1":"10","handFee":"10.00","totalFee":"10","feePayStatus":null,"staffUserId":"1214579621148057602","staffAvatar":"den111vjd"}]
     * listEmpty : [{"staffAvatar":"sfsdf","taskStaffId":"1234835072109686785","type":"1","staffNickName":"合作方","staffPhone":"1234234234"}]
     * feeSum : {"agentFeeSum":"0.10","packFeeSum":"0.00","carriageFeeSum":"0.00","workFeeSum":"0.00","totalFeeSum":"0.00","otherFeeSum":"0.00","extend1Sum":"0.00","extend2Sum":"0.00","extend3Sum":"0.00","extend4Sum":"0.00","extend5Sum":"0.00","handFeeSum":"0.00","manageFeeSum":"0.00"}
     */

    public FeeSumBean feeSum;
    /**
     * Each element is a full fee row. The sample sends some keys, such as extrasFee and
     * feePayType, as null, so any field here may be null.
     */
    public List<ListStaffBean> listStaff;
    public List<ListEmptyBean> listEmpty;
    /**
     * Held as a string separate from listEmpty, and nothing in this class checks it against
     * listEmpty.size().
     */
    public String listEmptyNum; //listEmpty的数量

    /**
     * Column totals as decimal strings covering agent, pack, carriage, work, other, hand, manage
     * and total fees plus the five extend fields. There is no extrasFeeSum, even though
     * ListStaffBean has an extrasFee field.
     */
    public static class FeeSumBean {
        /**
         * agentFeeSum : 0.10
         * packFeeSum : 0.00
         * carriageFeeSum : 0.00
         * workFeeSum : 0.00
         * totalFeeSum : 0.00
         * otherFeeSum : 0.00
         * extend1Sum : 0.00
         * extend2Sum : 0.00
         * extend3Sum : 0.00
         * extend4Sum : 0.00
         * extend5Sum : 0.00
         * handFeeSum : 0.00
         * manageFeeSum : 0.00
         */
        public String agentFeeSum;
        public String packFeeSum;
        public String carriageFeeSum;
        public String workFeeSum;
        public String totalFeeSum;
        public String otherFeeSum;
        public String extend1Sum; //备用字段
        public String extend2Sum; //备用字段
        public String extend3Sum; //备用字段
        public String extend4Sum; //备用字段
        public String extend5Sum; //备用字段
        public String handFeeSum;
        public String manageFeeSum;
    }

    /**
     * Parcelable so one staff row can travel in an Intent or Bundle. All 28 fields are written as
     * strings, including isSelf, which the sample sends as the number 1.
     */
    public static class ListStaffBean implements Parcelable {
        /**
         * agentFee : 10.00
         * workFee : 10.00
         * carriageFee : 10.00
         * extrasFee : null
         * otherFee : 10.00
         * marketId : 1238445550631133186
         * packFee : 10.00
         * taskStaffId : 1246951531710402562
         * remark : 10.00
         * staffId : 1214593545886044162
         * type : 1
         * feeCheckReason : 10.00
         * extend2 : 10
         * extend5 : 10
         * feePayType : null
         * isSelf : 1
         * extend4 : 10
         * manageFee : 10.00
         * staffNickName : 创建人姓名
         * extend3 : 10
         * feeCheckStatus : 0
         * extend1 : 10
         * handFee : 10.00
         * totalFee : 10
         * feePayStatus : null
         * staffUserId : 1214579621148057602
         * staffAvatar : den111vjd
         */
        public String agentFee;
        public String workFee;
        public String carriageFee;//运费
        /**
         * The sample sends this key as null. Parcel writeString and readString carry null through,
         * so the field is still null after a round trip.
         */
        public String extrasFee;
        public String otherFee; //额外其他费用
        public String marketId; //员工所属门店id
        public String packFee; //包材费 1
        public String taskStaffId; //任务给员工编号  1
        public String remark; //备注
        public String staffId; //员工id 1
        public String staffPhone; //员工电话
        public String type; //类型 1：流程任务人员 2：普通员工 3：供货商 4 货源地 5免费合作伙伴  6 可收货的合作伙伴
        public String feeCheckReason; //审核原因
        public String extend2; //备用字段2   1
        public String extend5; //备用字段5   1
        public String feePayType; //支付方式  机构自建（1:微信 2:支付在 3:现金） 1
        /**
         * Declared as a String, although the sample payload sends the number 1.
         */
        public String isSelf; //是否是自己
        public String extend4; //备用字段4   1
        public String manageFee; //管理费 1
        public String staffNickName; //员工昵称 1
        public String extend3; //备用字段3   1
        public String feeCheckStatus; //审核状态 状态  0 未审核 1审核通过 2 不通过
        public String extend1; //备用字段1   1
        public String handFee; //搬手费 1
        public String totalFee; //总费用  1
        public String feePayStatus; //状态  0 未支付 1 已支付
        public String staffUserId; //员工所属机构id
        public String staffAvatar; //员工头像   1

        /**
         * Empty constructor for building a row field by field, whereas CREATOR uses the Parcel
         * constructor.
         */
        public ListStaffBean() {
        }

        @Override
        public int describeContents() {
            // Returns 0 because no file descriptors are written into the Parcel.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order starts agentFee, carriageFee, staffNickName and differs from the
            // declaration order. The Parcel constructor reads the same sequence, so a new field
            // must be inserted at the same position in both.
            dest.writeString(this.agentFee);
            dest.writeString(this.carriageFee);
            dest.writeString(this.staffNickName);
            dest.writeString(this.workFee);
            dest.writeString(this.extrasFee);
            dest.writeString(this.otherFee);
            dest.writeString(this.taskStaffId);
            dest.writeString(this.packFee);
            dest.writeString(this.type);
            dest.writeString(this.totalFee);
            // staffPhone is written even though the sample listStaff entry lacks it; a missing
            // value crosses the Parcel as null.
            dest.writeString(this.staffPhone);
            dest.writeString(this.staffAvatar);
            dest.writeString(this.remark);
            dest.writeString(this.extend3);
            dest.writeString(this.extend2);
            dest.writeString(this.extend5);
            dest.writeString(this.extend4);
            dest.writeString(this.extend1);
            dest.writeString(this.manageFee);
            dest.writeString(this.handFee);
            dest.writeString(this.marketId);
            dest.writeString(this.staffId);
            dest.writeString(this.feeCheckStatus);
            dest.writeString(this.feePayType);
            dest.writeString(this.feeCheckReason);
            dest.writeString(this.feePayStatus);
            dest.writeString(this.isSelf);
            dest.writeString(this.staffUserId);
        }

        /**
         * Reads strictly in writeToParcel's order. Parcel stores no field names, so a swapped pair
         * would load each value into the other's field without any error.
         */
        protected ListStaffBean(Parcel in) {
            this.agentFee = in.readString();
            this.carriageFee = in.readString();
            this.staffNickName = in.readString();
            this.workFee = in.readString();
            this.extrasFee = in.readString();
            this.otherFee = in.readString();
            this.taskStaffId = in.readString();
            this.packFee = in.readString();
            this.type = in.readString();
            this.totalFee = in.readString();
            this.staffPhone = in.readString();
            this.staffAvatar = in.readString();
            this.remark = in.readString();
            this.extend3 = in.readString();
            this.extend2 = in.readString();
            this.extend5 = in.readString();
            this.extend4 = in.readString();
            this.extend1 = in.readString();
            this.manageFee = in.readString();
            this.handFee = in.readString();
            this.marketId = in.readString();
            this.staffId = in.readString();
            this.feeCheckStatus = in.readString();
            this.feePayType = in.readString();
            this.feeCheckReason = in.readString();
            this.feePayStatus = in.readString();
            this.isSelf = in.readString();
            this.staffUserId = in.readString();
        }

        /**
         * Android locates this static CREATOR by name when unparceling a ListStaffBean, and
         * newArray supplies typed arrays.
         */
        public static final Creator<ListStaffBean> CREATOR = new Creator<ListStaffBean>() {
            @Override
            public ListStaffBean createFromParcel(Parcel source) {
                return new ListStaffBean(source);
            }

            @Override
            public ListStaffBean[] newArray(int size) {
                return new ListStaffBean[size];
            }
        };
    }

    /**
     * Lighter staff entry with only avatar, taskStaffId, type, nickname and phone. Unlike
     * ListStaffBean, it is not Parcelable.
     */
    public static class ListEmptyBean {
        /**
         * staffAvatar
         * taskStaffId : 1234835072109686785
         * type : 1     1：流程任务人员 2：普通员工 3：供货商 4 货源地
         * staffNickName : 合作方
         * staffPhone :
         */
        public String staffAvatar; //员工头像
        public String taskStaffId; //任务给员工编号
        public String type;
        public String staffNickName; //员工昵称
        public String staffPhone; //员工电话
    }
}
