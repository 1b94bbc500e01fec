package com.valnovan.manage.ui.bean;

public class SeriesTaskListBean {
    /**
     * type : 0
     * seriesNo : 3952755363
     * taskTitle : asfsdf
     * taskNo : 04、08、04、05、03、06、11、09、
     * createTime : 2020-02-23 13:58:10
     * taskNum : 8
     * isDayTask : 1
     * categoryName : 活禽
     */

    public String type;
    public String seriesNo;
    public String taskTitle;
    /**
     * Task numbers joined by "、" with a trailing separator. In the sample, the eight entries match
     * taskNum 8.
     */
    public String taskNo;
    public String createTime;
    public String taskNum;
    public String isDayTask;
    public String categoryName;
}
