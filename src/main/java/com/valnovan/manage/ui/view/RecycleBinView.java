/*
 * Extends RLRVView, adding one method that receives a RES.
 */
package com.valnovan.manage.ui.view;

import com.cloud.common.mvp.RLRVView;
import com.valnovan.manage.constants.RES;

public interface RecycleBinView extends RLRVView {
    void orderRecycleCancel(RES res);
}
