/*
 * Extends BaseView with a single method that receives an ArchivesListBean.
 */
package com.valnovan.manage.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.manage.ui.bean.ArchivesListBean;

public interface PlantingInfoView extends BaseView {
    void myArchivesList(ArchivesListBean archivesListBean);
}
