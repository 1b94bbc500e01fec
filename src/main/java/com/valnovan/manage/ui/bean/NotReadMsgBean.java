/*
 * Carries a single unread count as a primitive int, which defaults to zero.
 */
package com.valnovan.manage.ui.bean;

public class NotReadMsgBean {
    /**
     * 未读数
     */
    public int count;
}
