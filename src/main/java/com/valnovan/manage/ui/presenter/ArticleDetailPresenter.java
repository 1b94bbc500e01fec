/*
 * Loads one article by id and passes the returned data, cast to MsgArticleDetailBean, to the
 * view's articles method.
 */
package com.valnovan.manage.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.manage.ui.bean.MsgArticleDetailBean;
import com.valnovan.manage.ui.view.ArticleDetailView;
import com.valnovan.manage.utils.NetEngine;

public class ArticleDetailPresenter extends BasePresenter<ArticleDetailView> {

    /**
     * Sent without the true flag. If the response data has another type, the cast throws inside
     * the callback.
     */
    public void msgArticleDetail(String articleId) {
        requestNormalData(NetEngine.getService().msgArticleDetail(articleId), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.articles((MsgArticleDetailBean) res.getData());
                return false;
            }
        });
    }

}
