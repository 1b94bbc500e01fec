/*
 * Extends BaseView with three methods whose names and parameter types match three of
 * TallyBook3View's methods. TallyBook5View omits feeFlowAdd and staffFeeTaskDetail.
 */
package com.valnovan.manage.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.manage.constants.RES;
import com.valnovan.manage.ui.bean.FlowCategoryCollectBean;

import java.util.ArrayList;

public interface TallyBook5View extends BaseView {
    void flowCategoryCollect(FlowCategoryCollectBean flowCategoryCollectBean);

    /**
     * The list items are the nested FlowCategoryCollectBean.CategoryListBean type, not the
     * top-level CategoryListBean.
     */
    void flowCategoryOrderList(ArrayList<FlowCategoryCollectBean.CategoryListBean> categoryListBeanArrayList);

    void flowOrderAdd(RES res);
}
