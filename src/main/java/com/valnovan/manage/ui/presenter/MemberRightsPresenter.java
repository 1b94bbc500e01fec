/*
 * Fetches the membership-benefits overview and passes the data payload, cast to VipDetailBean, to
 * MemberRightsView.vipDetail.
 */
package com.valnovan.manage.ui.presenter;

import com.cloud.common.mvp.BasePresenter;
import com.valnovan.manage.ui.bean.VipDetailBean;
import com.valnovan.manage.ui.view.MemberRightsView;
import com.valnovan.manage.utils.NetEngine;

public class MemberRightsPresenter extends BasePresenter<MemberRightsView> {
    /**
     * 会员权益概述
     */
    public void vipDetail() {
        requestNormalData(NetEngine.getService().vipDetail(), res -> {
            // Only the data part of the response reaches the view.
            view.vipDetail((VipDetailBean) res.getData());
            return false;
        });
    }
}
