/*
 * Extends RLRVView with six methods. Five of them each receive a RES, and taskInit receives a
 * TaskInitBean.
 */
package com.valnovan.manage.ui.view;

import com.cloud.common.mvp.RLRVView;
import com.valnovan.manage.constants.RES;
import com.valnovan.manage.ui.bean.TaskInitBean;

public interface TaskOrderView extends RLRVView {
    void staffRelieve(RES res);

    void taskRemove(RES res);

    void taskPreComplete(RES res);

    void taskComplete(RES res);

    void taskPreConfirm(RES res);

    void taskInit(TaskInitBean data);
}
