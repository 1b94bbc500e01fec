/*
 * Extends BaseView with getWeight, which takes a WeightBean rather than returning one.
 */
package com.valnovan.manage.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.manage.ui.bean.WeightBean;

public interface CBalanceView extends BaseView
{
    void getWeight(WeightBean res);
}
