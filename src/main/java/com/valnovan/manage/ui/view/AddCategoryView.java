/*
 * Extends BaseView with three methods, for adding, deleting and editing a category, each taking a
 * RES.
 */
package com.valnovan.manage.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.manage.constants.RES;

public interface AddCategoryView extends BaseView
{
    void categoryAdd(RES res);
    void categoryDelete(RES res);
    void categoryEdit(RES res);
}
