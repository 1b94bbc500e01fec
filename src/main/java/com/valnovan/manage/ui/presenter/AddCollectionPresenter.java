/*
 * Looks up a boss or members for the add-collection view and reports the results. bossBossSearch
 * passes its data to the view and, on failure, calls view.bossSearchFail. bossMemberQuery sets no
 * failure callback and no true flag, so this presenter tells its view nothing when that request
 * fails.
 */
package com.valnovan.manage.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.OnFailListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.manage.ui.bean.BossBossSearchBean;
import com.valnovan.manage.ui.bean.BossMemberSearchBean;
import com.valnovan.manage.ui.view.AddCollectionView;
import com.valnovan.manage.utils.NetEngine;

public class AddCollectionPresenter extends BasePresenter<AddCollectionView> {

    /**
     * uuid, phone and id are sent as given. The view receives res.getData() rather than the whole
     * response, so data of another type fails the BossBossSearchBean cast inside the callback.
     */
    public void bossBossSearch(String uuid, String phone, String id) {
        requestNormalData(NetEngine.getService().bossBossSearch(uuid, phone, id), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.bossBossSearch((BossBossSearchBean) res.getData());
                return false;
            }
        }, new OnFailListener() {
            @Override
            public void onFail(Res res) {
                view.bossSearchFail();
            }
        }, true);
    }

    /**
     * The search values travel as strings, and id is forwarded unchanged.
     */
    public void bossMemberQuery(String keyWords,String uuid, String phone, String id) {
        requestNormalData(NetEngine.getService().bossMemberQuery(keyWords, uuid, phone, id), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.bossMemberQuery((BossMemberSearchBean) res.getData());
                return false;
            }
        });
    }

}
