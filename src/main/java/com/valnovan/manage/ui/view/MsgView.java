package com.valnovan.manage.ui.view;

import com.cloud.common.mvp.RLRVView;
import com.valnovan.manage.constants.RES;

/**
 * Paged message list. Reading one, deleting and reading all each report back as RES.
 */
public interface MsgView extends RLRVView {

    /**
     * 消息读取
     *
     * @param data */
    void  readOneMsg(RES data);

    /**
     * 删除消息
     *
     * @param data */
    void deleteMsg(RES data );

    /**
     * 全部消息已读
     *
     * @param data
     */
    void  readAllMsg(RES data);
}
