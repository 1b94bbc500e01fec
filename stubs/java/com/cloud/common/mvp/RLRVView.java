/*
 * Replacement of the private com.cloud library (not available): a screen that shows a paged list.
 * Written from its callers.
 */
package com.cloud.common.mvp;

public interface RLRVView extends BaseView {

    /** The request parameters of the list, read by its presenter. */
    Object getParams_2();

    /** Shows one page of the list; isLoadMore is false for the first page. */
    void bindData(Object data, boolean isLoadMore);
}
