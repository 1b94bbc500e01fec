/*
 * Drives the paged message list through RLRVPresenter. It also marks one message or all messages
 * read and deletes a message, passing each raw RES to MsgView.
 */
package com.valnovan.manage.ui.presenter;

import com.cloud.common.mvp.RLRVPresenter;
import com.valnovan.manage.constants.RES;
import com.valnovan.manage.ui.view.MsgView;
import com.valnovan.manage.utils.NetEngine;

public class MsgPresenter extends RLRVPresenter<MsgView> {

    @Override
    public void getData() {
        // page and pageSize are inherited from RLRVPresenter and sent as strings; for example,
        // page 2 with size 20 becomes "2" and "20".
        requestNormalListData(NetEngine.getService().getMsgList(page + "", pageSize + ""));
    }


    /**
     * 标为已读
     */
    public void readOneMsg(String noticeId) {
        requestNormalData(NetEngine.getService().readOneMsg(noticeId), res -> {
            view.readOneMsg((RES) res);
            return false;
        });
    }

    /**
     * 全部已读
     */
    public void readAllMsg() {
        requestNormalData(NetEngine.getService().readAllMsg(), res -> {
            view.readAllMsg((RES) res);
            return false;
        }, true);
    }

    /**
     * 删除消息
     */
    public void deleteMsg(String noticeId) {
        requestNormalData(NetEngine.getService().deleteMsg(noticeId), res -> {
            // The view receives the full RES, and this presenter does not reload the list after a
            // delete.
            view.deleteMsg((RES) res);
            return false;
        });
    }
}
