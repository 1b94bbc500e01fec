/*
 * Extends RLRVView, adding one method that receives an ArrayList of OrderBossQueryBean.
 */
package com.valnovan.manage.ui.view;

import com.cloud.common.mvp.RLRVView;
import com.valnovan.manage.ui.bean.OrderBossQueryBean;

import java.util.ArrayList;

public interface TimeDataView extends RLRVView {
    void orderBossQuery(ArrayList<OrderBossQueryBean> orderBossQueryBeanArrayList);
}
