/*
 * Extends RLRVView with one method, taskInit, taking a TaskInitBean.
 */
package com.valnovan.manage.ui.view;

import com.cloud.common.mvp.RLRVView;
import com.valnovan.manage.ui.bean.TaskInitBean;

public interface CBelongTrustOrder2View extends RLRVView
{
    void taskInit(TaskInitBean res);
}
