package com.valnovan.manage.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.manage.constants.RES;
import com.valnovan.manage.ui.bean.BossBossSearchBean;
import com.valnovan.manage.ui.view.CollectionDetailView;
import com.valnovan.manage.utils.NetEngine;

public class CollectionDetailPresenter extends BasePresenter<CollectionDetailView> {
    /**
     * The search result data must be a BossBossSearchBean. Unlike the add and edit calls, no third
     * argument is passed to requestNormalData.
     */
    public void bossBossSearch(String id, String keyword, String type) {
        requestNormalData(NetEngine.getService().bossBossSearch(id, keyword, type),
                new OnAcceptResListener() {
                    @Override
                    public boolean onResAccept(Res res) {
                        view.bossBossSearch((BossBossSearchBean) res.getData());
                        return false;
                    }
                });
    }


    /**
     * Links userId to bossId with a remark. The view receives the whole response.
     */
    public void bossAgentAdd(String bossId, String userId, String remark) {
        requestNormalData(NetEngine.getService().bossAgentAdd(bossId, userId, remark),
                new OnAcceptResListener() {
                    @Override
                    public boolean onResAccept(Res res) {
                        view.bossAgentAdd((RES) res);
                        return false;
                    }
                }, true);
    }

    /**
     * Edits by bossId, not by an agent id. name and phone are sent as given.
     */
    public void bossAgentEdit(String bossId, String name, String phone) {
        requestNormalData(NetEngine.getService().bossAgentEdit(bossId, name, phone),
                new OnAcceptResListener() {
                    @Override
                    public boolean onResAccept(Res res) {
                        view.bossAgentEdit((RES) res);
                        return false;
                    }
                }, true);
    }
}
