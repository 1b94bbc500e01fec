/*
 * Extends RLRVView with one method, taskPreConfirm, taking a RES.
 */
package com.valnovan.manage.ui.view;

import com.cloud.common.mvp.RLRVView;
import com.valnovan.manage.constants.RES;

public interface CBelongTrustOrderView extends RLRVView
{
    void taskPreConfirm(RES res);
}
