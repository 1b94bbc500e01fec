/*
 * Extends RLRVView with a category filter callback that receives plain strings.
 */
package com.valnovan.manage.ui.view;

import com.cloud.common.mvp.RLRVView;

import java.util.ArrayList;

public interface HistoryDealView extends RLRVView {
    //品类筛选
    void getCategory(ArrayList<String> data);
}
