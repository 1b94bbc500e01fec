/*
 * Extends RLRVView with two methods: feeFlowUserList receives an ArrayList of BossAgentBean, and
 * bossAgentRemove receives a RES.
 */
package com.valnovan.manage.ui.view;

import com.cloud.common.mvp.RLRVView;
import com.valnovan.manage.constants.RES;
import com.valnovan.manage.ui.bean.BossAgentBean;

import java.util.ArrayList;

public interface SelectCollectionView extends RLRVView {
    void feeFlowUserList(ArrayList<BossAgentBean> bossAgentBeanList);

    void bossAgentRemove(RES res);
}
