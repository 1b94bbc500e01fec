/*
 * Extends RLRVView with callbacks for the results of adding and deleting a category, each
 * delivered as a RES.
 */
package com.valnovan.manage.ui.view;

import com.cloud.common.mvp.RLRVView;
import com.valnovan.manage.constants.RES;

public interface CategoryManage2View extends RLRVView {
    /**
     * 添加品类
     * @param res
     */
    void categoryAdd(RES res);

    /**
     * 删除品类
     * @param res
     */
    void categoryDelete(RES res);
}
