/*
 * Extends BaseView with one method that takes a single String parameter named url.
 */
package com.valnovan.manage.ui.view;

import com.cloud.common.mvp.BaseView;

public interface UserInfoView extends BaseView {
    void uploadSuccess(String url);
}
