/*
 * One callback receives the result of a grading edit as a RES.
 */
package com.valnovan.manage.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.manage.constants.RES;

public interface EditGoodsGradingView extends BaseView {

    /**
     * 编辑分级
     * @param data
     */
    void gradeEdit(RES data);
}
