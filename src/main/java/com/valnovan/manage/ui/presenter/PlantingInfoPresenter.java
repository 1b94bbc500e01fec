/*
 * Fetches the current archives list with no arguments and hands it to the planting-info view.
 */
package com.valnovan.manage.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.manage.ui.bean.ArchivesListBean;
import com.valnovan.manage.ui.view.PlantingInfoView;
import com.valnovan.manage.utils.NetEngine;

public class PlantingInfoPresenter extends BasePresenter<PlantingInfoView> {

    /**
     * The data is cast to ArchivesListBean, and this request passes no trailing true flag.
     */
    public void myArchivesList() {
        requestNormalData(NetEngine.getService().myArchivesList(),
                new OnAcceptResListener() {
                    @Override
                    public boolean onResAccept(Res res) {
                        view.myArchivesList((ArchivesListBean) res.getData());
                        return false;
                    }
                });
    }
}
