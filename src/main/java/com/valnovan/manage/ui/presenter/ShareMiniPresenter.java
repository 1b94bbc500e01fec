/*
 * Asks the server for a path for the given type and param, then shares that path through
 * WeChatUtil's mini-app share, using the application instance.
 */
package com.valnovan.manage.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.cloud.common.mvp.BaseView;
import com.valnovan.manage.App;
import com.valnovan.manage.ui.bean.PathBean;
import com.valnovan.manage.utils.NetEngine;
import com.valnovan.manage.wxapi.WeChatUtil;

public class ShareMiniPresenter extends BasePresenter<BaseView> {
    public void getPath(String type, String param) {
        requestNormalData(NetEngine.getService().getPath(type, param), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                // A null data value would throw NullPointerException at pathBean.path, and this
                // presenter never calls its view.
                PathBean pathBean = (PathBean) res.getData();
                // Each accepted response creates a new WeChatUtil and initialises it with the App
                // instance before the static share call uses the path.
                WeChatUtil weChatUtil = new WeChatUtil();
                weChatUtil.init(App.getInstance());
                WeChatUtil.shareMiniApp(App.getInstance(), pathBean.path);
                return false;
            }
        }, true);
    }
}
