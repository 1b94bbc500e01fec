/*
 * Supports a collection detail screen. bossBossSearch runs a search with uuid, phone and id and
 * hands the resulting BossBossSearchBean to the view. Two further calls add or edit an agent
 * relation, and each returns the whole response. The search omits the third true argument that the
 * add and edit calls pass.
 */
package com.valnovan.manage.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.manage.constants.RES;
import com.valnovan.manage.ui.bean.BossBossSearchBean;
import com.valnovan.manage.ui.view.CollectionDetailView;
import com.valnovan.manage.utils.NetEngine;

public class CollectionDetailPresenter extends BasePresenter<CollectionDetailView> {
    public void bossBossSearch(String uuid, String phone, String id) {
        // Nothing here checks which of the three values is filled; all are sent as given.
        requestNormalData(NetEngine.getService().bossBossSearch(uuid, phone, id),
                new OnAcceptResListener() {
                    @Override
                    public boolean onResAccept(Res res) {
                        // The data must be a BossBossSearchBean, or the cast throws
                        // ClassCastException.
                        view.bossBossSearch((BossBossSearchBean) res.getData());
                        return false;
                    }
                });
    }


    /**
     * Adds memberId as an agent with an alias name and a type. The view receives the whole
     * response.
     */
    public void bossAgentAdd(String memberId, String aliasName, String type) {
        requestNormalData(NetEngine.getService().bossAgentAdd(memberId, aliasName, type),
                new OnAcceptResListener() {
                    @Override
                    public boolean onResAccept(Res res) {
                        view.bossAgentAdd((RES) res);
                        return false;
                    }
                }, true);
    }

    /**
     * Edits by relationId, not by an agent id. name and type are sent as given.
     */
    public void bossAgentEdit(String relationId, String name, String type) {
        // The edit is answered through bossAgentEdit, a callback separate from the one for adding.
        requestNormalData(NetEngine.getService().bossAgentEdit(relationId, name, type),
                new OnAcceptResListener() {
                    @Override
                    public boolean onResAccept(Res res) {
                        view.bossAgentEdit((RES) res);
                        return false;
                    }
                }, true);
    }
}
