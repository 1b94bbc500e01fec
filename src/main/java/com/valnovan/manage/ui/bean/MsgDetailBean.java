/*
 * Holds the text fields of a single message's detail view.
 */
package com.valnovan.manage.ui.bean;

public class MsgDetailBean {
    //标题
    public String msgTitle;

    public String msgContent;

    public String createTime;

    public String pic;

}
