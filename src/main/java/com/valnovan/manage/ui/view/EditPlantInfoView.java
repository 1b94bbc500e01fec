/*
 * Callbacks for adding and editing an archive record, with each result arriving as a RES.
 */
package com.valnovan.manage.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.manage.constants.RES;

public interface EditPlantInfoView extends BaseView {

    /**
     * 添加档案
     * @param data
     */
    void myArchivesAdd(RES data);

    /**
     * 编辑档案
     * @param data
     */
    void myArchivesEdit(RES data);
}
