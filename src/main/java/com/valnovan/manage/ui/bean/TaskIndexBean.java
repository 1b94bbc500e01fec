/*
 * Holds two counted lists: trustCount with trustList, and taskCount with taskList. The lists use
 * different element types. trustList holds the top-level Parcelable TaskListBean, written with its
 * full package name. taskList holds the nested TaskIndexBean.TaskListBean declared here, which
 * adds an isShowAdd flag. Code that moves items between the two lists has to convert between these
 * types.
 */
package com.valnovan.manage.ui.bean;

import java.util.List;

public class TaskIndexBean {

    /**
     * trustCount : 0
     * trustList : [{"owner":"1214579621148057602","taskNo":"02006817685946595","taskTitle":"是海","taskNum":0,"categoryName":"牛肉","status":"2","requiredTime":"2020-02-28 18:21:00","rate":5.5,"staffId":"0"}]
     * taskCount : 8
     * taskList : [{"finishNum":"0.00","isCreate":"0","price":"0.00","owner":"1234328075035168771","taskNo":"0502、0502-1、0502-2、0502-3、0502-4、0502-5、","taskTitle":"牛肉","taskNum":1,"categoryName":"牛肉","status":"2","requiredTime":"2020-05-05 14:41:00","rate":0,"staffId":"0"}]
     */

    public int trustCount;
    public int taskCount;
    /**
     * The fully qualified name is needed because the nested TaskListBean below shadows the
     * top-level class inside this file.
     */
    public List<com.valnovan.manage.ui.bean.TaskListBean> trustList;
    public List<TaskListBean> taskList;

    public static class TaskListBean {
        /**
         * owner : 1214579621148057602
         * taskNo : 02006817685946595
         * taskTitle : 是海
         * taskNum : 0
         * categoryName : 牛肉
         * status : 2
         * requiredTime : 2020-02-28 18:21:00
         * rate : 5.5
         * staffId : 0
         * finishNum : 0.00
         * isCreate : 0
         * price : 0.00
         */

        public String owner;
        public String taskNo;
        public String taskTitle;
        public String taskNum;
        public String categoryName;
        public String status;
        public String requiredTime;
        public double rate;
        public String staffId;
        public String finishNum;
        public String isCreate;
        public String price;
        public String seriesNo;
        public String createTime;
        public String userType;

        public int isShowAdd;//是否显示加号

        /**
         * This is the only constructor, so there is no no-argument form. Creating a row directly
         * means passing the isShowAdd flag explicitly.
         */
        public TaskListBean(int isShowAdd) {
            this.isShowAdd = isShowAdd;
        }
    }
}
