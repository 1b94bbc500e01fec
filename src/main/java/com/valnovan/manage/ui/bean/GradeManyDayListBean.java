/*
 * Holds a grading view for one buying day: the viewer type, whether the current user has graded,
 * counts, and four lists. StaffGradeListBean implements Parcelable, and its writer, its Parcel
 * constructor and readFromParcel all use one shared field order.
 */
package com.valnovan.manage.ui.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class GradeManyDayListBean {

    /**
     * type : 1-货主查看 2-员工查看
     * curUserIsGrade : 0-未打分 1-已打分
     * finishNum : 完成数量 货主
     */

    public String type;
    public String curUserIsGrade;
    public String finishNum;
    public String unratedFinishNum;
    public String gradedFinisNum;
    public String buyTime;
    public List<StaffGradeListBean> staffGradeList;
    /**
     * staffGradeList and gradeSummaryList share the row type StaffGradeListBean, while unratedList
     * and gradedList share GradedListBean.
     */
    public List<StaffGradeListBean> gradeSummaryList;
    public List<GradedListBean> unratedList;
    public List<GradedListBean> gradedList;

    public static class GradedListBean {

        public String sysUserId;
        public String secondStaffId;
        public String userName;
        public String finishNum;
    }

    public static class StaffGradeListBean implements Parcelable {

        public String id;
        public String taskNo;
        public String gradeName;
        public String unit;
        public String desc;
        public String spec;
        public String buyTimeStirng;
        public String buyTime;
        public String finishNum;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes nine strings, gradeName first and buyTimeStirng last; this order, not
            // declaration order, is the layout both readers replay.
            dest.writeString(this.gradeName);
            dest.writeString(this.unit);
            dest.writeString(this.id);
            dest.writeString(this.spec);
            dest.writeString(this.desc);
            dest.writeString(this.taskNo);
            dest.writeString(this.finishNum);
            dest.writeString(this.buyTime);
            dest.writeString(this.buyTimeStirng);
        }

        /**
         * Overwrites all nine fields of an existing instance in the same order as the Parcel
         * constructor, so the two readers change together with writeToParcel.
         */
        public void readFromParcel(Parcel source) {
            this.gradeName = source.readString();
            this.unit = source.readString();
            this.id = source.readString();
            this.spec = source.readString();
            this.desc = source.readString();
            this.taskNo = source.readString();
            this.finishNum = source.readString();
            this.buyTime = source.readString();
            this.buyTimeStirng = source.readString();
        }

        public StaffGradeListBean() {
        }

        /**
         * Called by CREATOR; reading unit before gradeName would silently swap the two values,
         * since nothing in the Parcel checks names.
         */
        protected StaffGradeListBean(Parcel in) {
            this.gradeName = in.readString();
            this.unit = in.readString();
            this.id = in.readString();
            this.spec = in.readString();
            this.desc = in.readString();
            this.taskNo = in.readString();
            this.finishNum = in.readString();
            this.buyTime = in.readString();
            this.buyTimeStirng = in.readString();
        }

        /**
         * Android requires this public static field named CREATOR to rebuild rows from a Parcel.
         */
        public static final Creator<StaffGradeListBean> CREATOR = new Creator<StaffGradeListBean>() {
            @Override
            public StaffGradeListBean createFromParcel(Parcel source) {
                return new StaffGradeListBean(source);
            }

            @Override
            public StaffGradeListBean[] newArray(int size) {
                return new StaffGradeListBean[size];
            }
        };
    }
}
