/*
 * Money detail callbacks: the flow list arrives as a single FlowListBean, and system dictionary
 * entries arrive as a list of SysDictBean items.
 */
package com.valnovan.manage.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.manage.ui.bean.FlowListBean;
import com.valnovan.manage.ui.bean.SysDictBean;

import java.util.ArrayList;

public interface MoneyDetailView extends BaseView {

    /**
     * 资金明细列表
     * @param flowListBean
     */
    void  getFlowList(FlowListBean flowListBean);

    void sysDict(ArrayList<SysDictBean> sysDictList);
}
