/*
 * Extends BaseView with two methods: bossBossSearch receives a BossBossSearchBean, and fail
 * receives a RES.
 */
package com.valnovan.manage.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.manage.constants.RES;
import com.valnovan.manage.ui.bean.BossBossSearchBean;

public interface QrScanView extends BaseView {
    void bossBossSearch(BossBossSearchBean bossBossSearchBean);

    void fail(RES res);
}
