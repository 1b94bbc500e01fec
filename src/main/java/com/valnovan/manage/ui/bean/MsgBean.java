/*
 * Carries one message entry, including its read flag, with every field kept as text.
 */
package com.valnovan.manage.ui.bean;

public class MsgBean {
    public String msgTitle;
    public String msgContent;
    public String msgId;
    //是否已读
    public String isView;

    public String pic;
    public String createTime;
}
