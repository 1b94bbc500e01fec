/*
 * Extends RLRVView with one callback for a purchase rejection result, delivered as a RES.
 */
package com.valnovan.manage.ui.view;

import com.cloud.common.mvp.RLRVView;
import com.valnovan.manage.constants.RES;

public interface CustomerBuyView extends RLRVView {
    /**
     * 买货拒绝
     * @param data */
    void purchaseReject(RES data);
}
