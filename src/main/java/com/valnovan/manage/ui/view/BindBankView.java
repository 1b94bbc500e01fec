/*
 * Extends BaseView with one method, bankCardConfig, taking a RES.
 */
package com.valnovan.manage.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.manage.constants.RES;

public interface BindBankView extends BaseView
{
    void bankCardConfig(RES res);
}
