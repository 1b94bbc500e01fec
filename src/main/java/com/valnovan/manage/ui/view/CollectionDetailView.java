/*
 * Agent and partner callbacks: each add or edit result arrives as a RES, and a search delivers one
 * BossBossSearchBean.
 */
package com.valnovan.manage.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.manage.constants.RES;
import com.valnovan.manage.ui.bean.BossBossSearchBean;

public interface CollectionDetailView extends BaseView {
    /**
     * 添加经纪人
     * @param data
     */
    void bossAgentAdd(RES data);
    /**
     * 编辑经纪人
     * @param data
     */
    void bossAgentEdit(RES data);
    /**
     * 查询经纪人/供应商
     * @param partnerSearchBean
     */
    void bossBossSearch(BossBossSearchBean partnerSearchBean);

    /**
     * Partner counterpart of bossAgentAdd, reporting its result as a RES.
     */
    void bossPartnerAdd(RES data);

    void bossPartnerEdit(RES data);
}
