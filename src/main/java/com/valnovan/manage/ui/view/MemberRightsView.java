/*
 * One callback delivers membership details as a VipDetailBean.
 */
package com.valnovan.manage.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.manage.ui.bean.VipDetailBean;

public interface MemberRightsView extends BaseView {
//会员详情
    void  vipDetail(VipDetailBean data);
}
