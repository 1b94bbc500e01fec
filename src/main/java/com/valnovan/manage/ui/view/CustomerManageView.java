/*
 * Adds no methods to RLRVView, so implementers get only its callbacks.
 */
package com.valnovan.manage.ui.view;

import com.cloud.common.mvp.RLRVView;

public interface CustomerManageView extends RLRVView {
}
