/*
 * Fetches one notice by its id and passes the data payload, cast to MsgDetailBean, to
 * MsgDetailView.getMsgDetail.
 */
package com.valnovan.manage.ui.presenter;

import com.cloud.common.mvp.BasePresenter;
import com.valnovan.manage.ui.bean.MsgDetailBean;
import com.valnovan.manage.ui.view.MsgDetailView;
import com.valnovan.manage.utils.NetEngine;

public class MsgDetailPresenter extends BasePresenter<MsgDetailView> {

    /**
     * 消息详情
     *
     * @param noticeId 通知id
     */
    public void getMsgDetail(String noticeId) {
        // noticeId is sent as given, with no null or empty check here.
        requestNormalData(NetEngine.getService().getMsgDetail(noticeId), res -> {
            view.getMsgDetail((MsgDetailBean) res.getData());
            return false;
        });
    }
}
