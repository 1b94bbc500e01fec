/*
 * Holds five public String fields for one article and has no methods.
 */
package com.valnovan.manage.ui.bean;

public class MsgArticleDetailBean {
    public String articleTitle;//文章标题
    public String articleContent;//文章内容
    public String createTime;//创建时间
    public String totalView;//总浏览量
    public String articleId;
}
