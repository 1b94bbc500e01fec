/*
 * Extends BaseView with articles, which takes one MsgArticleDetailBean.
 */
package com.valnovan.manage.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.manage.ui.bean.MsgArticleDetailBean;

public interface ArticleDetailView extends BaseView
{
    void articles(MsgArticleDetailBean detail);
}
