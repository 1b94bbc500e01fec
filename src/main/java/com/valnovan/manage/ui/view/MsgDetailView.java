/*
 * One callback delivers a message's detail as a MsgDetailBean.
 */
package com.valnovan.manage.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.manage.ui.bean.MsgDetailBean;

public interface MsgDetailView extends BaseView {

    /**
     * 消息详情
     * @param data
     */
    void getMsgDetail(MsgDetailBean data);
}
