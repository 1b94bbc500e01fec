package com.valnovan.manage.ui.bean;

public class ScaleDetailBean {
    /**
     * createTime : 2020-01-15
     * id : 1217969812906381312
     * spec : 5
     * desc : 改剩的
     * gradeName : 改剩
     * unit : 斤
     */

    public String userName;
    public String createTime;
    /**
     * Kept as a String because a 19-digit id like the sample has more digits than a double holds
     * exactly.
     */
    public String id;
    public String spec;
    public String desc;
    public String gradeName;
    public String unit;
}
