/*
 * Task row that implements Parcelable so it can be put into an Intent or Bundle. It holds task
 * identity, progress and pricing as strings, plus a double rate and an int isShow. writeToParcel
 * and the Parcel constructor exchange all 24 fields in one shared order. rate and isShow are the
 * only non-string members, so their write and read calls must use matching types.
 */
package com.valnovan.manage.ui.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class TaskListBean implements Parcelable {

    /**
     * seriesNo : ZX201912230000000144
     * type : 1
     * createTime : 2019-12-23 15:03:38
     * owner : 1214579621148057602
     * taskNo : 12、12-1、12-2、12-3、12-4、12-5、12-6、12-7、12-8、12-9、12-1、12-12、
     * taskTitle : 梨花巷
     * categoryName : 肉肉汤
     * taskNum : 249
     * status : 2
     * userType:1门店
     * urlString 头像地址
     * name : 员工姓名
     * rate:委托费
     */

    public String seriesNo;
    public String superiorNickName;
    public String type;
    public String isSecond;//是否是二次挂单  0
    public String createTime;
    public String requiredTime;
    public String owner;
    /**
     * A primitive double, so a missing value is 0.0 rather than null. It crosses the Parcel
     * through writeDouble and readDouble.
     */
    public double rate;//佣金
    /**
     * Can join several task numbers with 、, as in the sample "12、12-1、12-2、…", so treat it as text
     * rather than as a single number.
     */
    public String taskNo;
    public String taskTitle;
    public String categoryName;
    public String taskNum;
    public String status;
    public String isCreate;//是否是发的委托单
    public String userType;

    public String phone; //电话
    public String taskId;
    //雇佣列表跳转进度，品类
    public String price; //报价
    public String relateTitle; //关联流程任务标题
    public String isFee;//是否填写费用
    public String finishNum;//完成数量
    public String relateNo;//关联的流程任务编号
    public String staffId;
    /**
     * A primitive int that stays 0 when not set.
     */
    public int isShow;//是否显示加号

    /**
     * Parameters come in taskNo, taskTitle, owner order even though owner is assigned first. All
     * three are strings, so swapped arguments at a call site still compile. There is no
     * no-argument constructor.
     */
    public TaskListBean(String taskNo, String taskTitle, String owner) {
        this.owner = owner;
        this.taskNo = taskNo;
        this.taskTitle = taskTitle;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the Parcel layout: the constructor reads the same 24 values in the same
        // sequence, so a field added here must be added at the same position there.
        dest.writeString(this.seriesNo);
        dest.writeString(this.superiorNickName);
        dest.writeString(this.type);
        dest.writeString(this.isSecond);
        dest.writeString(this.createTime);
        dest.writeString(this.requiredTime);
        dest.writeString(this.owner);
        // The only double in the sequence. Reading it back with any call other than readDouble
        // would misread this value and every field after it.
        dest.writeDouble(this.rate);
        dest.writeString(this.taskNo);
        dest.writeString(this.taskTitle);
        dest.writeString(this.categoryName);
        dest.writeString(this.taskNum);
        dest.writeString(this.status);
        dest.writeString(this.isCreate);
        dest.writeString(this.userType);
        dest.writeString(this.phone);
        dest.writeString(this.taskId);
        dest.writeString(this.price);
        dest.writeString(this.relateTitle);
        dest.writeString(this.isFee);
        dest.writeString(this.finishNum);
        dest.writeString(this.relateNo);
        dest.writeString(this.staffId);
        // Written last with writeInt and read last with readInt.
        dest.writeInt(this.isShow);
    }

    /**
     * Protected and used by CREATOR. Values land purely by position, because a Parcel carries no
     * field names.
     */
    protected TaskListBean(Parcel in) {
        this.seriesNo = in.readString();
        this.superiorNickName = in.readString();
        this.type = in.readString();
        this.isSecond = in.readString();
        this.createTime = in.readString();
        this.requiredTime = in.readString();
        this.owner = in.readString();
        this.rate = in.readDouble();
        this.taskNo = in.readString();
        this.taskTitle = in.readString();
        this.categoryName = in.readString();
        this.taskNum = in.readString();
        this.status = in.readString();
        this.isCreate = in.readString();
        this.userType = in.readString();
        this.phone = in.readString();
        this.taskId = in.readString();
        this.price = in.readString();
        this.relateTitle = in.readString();
        this.isFee = in.readString();
        this.finishNum = in.readString();
        this.relateNo = in.readString();
        this.staffId = in.readString();
        this.isShow = in.readInt();
    }

    /**
     * Android looks up this static field by name to rebuild a TaskListBean from a Parcel.
     */
    public static final Creator<TaskListBean> CREATOR = new Creator<TaskListBean>() {
        @Override
        public TaskListBean createFromParcel(Parcel source) {
            return new TaskListBean(source);
        }

        @Override
        public TaskListBean[] newArray(int size) {
            return new TaskListBean[size];
        }
    };
}
