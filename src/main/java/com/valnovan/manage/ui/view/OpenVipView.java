/*
 * Extends BaseView with one method that receives a WeChatPayInfo from the wxapi package.
 */
package com.valnovan.manage.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.manage.wxapi.WeChatPayInfo;

public interface OpenVipView extends BaseView {
    void vipToPay(WeChatPayInfo data);
}
