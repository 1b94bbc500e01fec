/*
 * Holds one article row for a list, with every field kept as a string.
 */
package com.valnovan.manage.ui.bean;

public class MsgArticleListBean {
    public String articleId;
    public String articleTitle;
    public String articleType;
    public String totalView;
    public String createTime;
}
