/*
 * One completed-task row held entirely as strings. taskNo can join several numbers with 、, as in
 * the sample "130、".
 */
package com.valnovan.manage.ui.bean;

public class TaskCompleteListBean {
    /**
     * seriesNo : 0000000000000000005
     * cost : 2.00
     * finishNum : 300.00
     * price : 0.00
     * type : 3
     * taskNo : 130、
     * dealNum : 300
     */

    public String seriesNo;
    public String taskTitle;
    public String cost;
    public String finishNum;
    public String price;
    public String type;
    public String taskNo;
    public String dealNum;
}
