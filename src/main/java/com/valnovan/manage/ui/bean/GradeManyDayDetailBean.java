/*
 * Holds one grading task; finishNum here is a nullable Double, and the grade rows reuse
 * GradeManyDayListBean.StaffGradeListBean.
 */
package com.valnovan.manage.ui.bean;

import java.util.List;

public class GradeManyDayDetailBean {

    public String id;
    public String taskNo;
    public Double finishNum;
    public String gradeName;
    public String unit;
    public String spec;
    public String buyTime;
    public String desc;
    public String buyTimeStirng;
    public List<GradeManyDayListBean.StaffGradeListBean> gradeBoList;

}
