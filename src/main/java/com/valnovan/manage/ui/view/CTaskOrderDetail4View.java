/*
 * Extends RLRVView with one method, completeTaskOrderList, taking an RLRES.
 */
package com.valnovan.manage.ui.view;

import com.cloud.common.mvp.RLRVView;
import com.valnovan.manage.constants.RLRES;

public interface CTaskOrderDetail4View extends RLRVView
{
    void completeTaskOrderList(RLRES res);
}
