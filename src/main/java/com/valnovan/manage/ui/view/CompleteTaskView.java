/*
 * Extends RLRVView with one callback that receives the completed task list as an RLRES.
 */
package com.valnovan.manage.ui.view;

import com.cloud.common.mvp.RLRVView;
import com.valnovan.manage.constants.RLRES;

public interface CompleteTaskView extends RLRVView{

    //小微老板获取结单列表
    void taskCompleteList(RLRES data);
}
