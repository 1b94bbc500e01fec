/*
 * Extends BaseView with five methods. flowCategoryCollect and staffFeeTaskDetail each receive a
 * bean, while flowOrderAdd and feeFlowAdd each receive a RES.
 */
package com.valnovan.manage.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.manage.constants.RES;
import com.valnovan.manage.ui.bean.FlowCategoryCollectBean;
import com.valnovan.manage.ui.bean.TallyBookCollectionBean;

import java.util.ArrayList;

public interface TallyBook3View extends BaseView {
    void flowCategoryCollect(FlowCategoryCollectBean flowCategoryCollectBean);

    void flowOrderAdd(RES res);

    /**
     * Receives the nested FlowCategoryCollectBean.CategoryListBean, not the top-level
     * CategoryListBean that RecordView and ToOffView use.
     */
    void flowCategoryOrderList(ArrayList<FlowCategoryCollectBean.CategoryListBean> categoryListBeanArrayList);

    void feeFlowAdd(RES res);

    void staffFeeTaskDetail(TallyBookCollectionBean tallyBookCollectionBean);
}
