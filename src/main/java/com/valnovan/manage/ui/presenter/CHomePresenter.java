/*
 * Feeds the home screen from three independent requests that take no parameters: a task summary,
 * an order summary and a notice list, each delivered to its matching view method. The methods
 * share no state and can be called in any order, and each result reaches the view on its own.
 */
package com.valnovan.manage.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.manage.ui.bean.OrderIndexBean;
import com.valnovan.manage.ui.bean.TaskIndexBean;
import com.valnovan.manage.ui.view.CHomeView;
import com.valnovan.manage.utils.NetEngine;

import java.util.ArrayList;

/**
 * 首页
 */
public class CHomePresenter extends BasePresenter<CHomeView> {

    public void taskIndex() {
        requestNormalData(NetEngine.getService().taskIndex(), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.taskIndex((TaskIndexBean) res.getData());
                return false;
            }
        });
    }

    public void orderIndex2() {
        requestNormalData(NetEngine.getService().orderIndex2(), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.orderIndex2((OrderIndexBean) res.getData());
                return false;
            }
        });
    }

    public void getNoticeBean() {
        requestNormalData(NetEngine.getService().getNoticeBean(), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                // Notices arrive as a raw ArrayList, so the element type is left to the view.
                view.getNoticeBean((ArrayList) res.getData());
                return false;
            }
        });
    }
}
