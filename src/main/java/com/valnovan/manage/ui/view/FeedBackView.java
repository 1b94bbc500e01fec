/*
 * Feedback callbacks: a submission answers with a RES, and an image upload returns its URL as a
 * string.
 */
package com.valnovan.manage.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.manage.constants.RES;

public interface FeedBackView extends BaseView {
    //意见反馈接口
    void feedBack(RES data);
    //图片上传返回
    void uploadSuccess(String url);

}
