/*
 * Extends RLRVView with a trade record callback taking an RLRES, and one for a deletion result
 * delivered as a RES.
 */
package com.valnovan.manage.ui.view;

import com.cloud.common.mvp.RLRVView;
import com.valnovan.manage.constants.RES;
import com.valnovan.manage.constants.RLRES;

public interface CustomerRecordView extends RLRVView {
    /**
     * 交易记录
     * @param data */
    void getData(RLRES data);
    /**
     * 删除客补单
     * @param data */
    void taskTaskDel(RES data);

}
