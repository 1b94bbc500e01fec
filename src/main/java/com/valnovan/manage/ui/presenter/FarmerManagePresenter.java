/*
 * Loads a paged farmer list filtered by one keyword. The keyword is read from the view's
 * getParams_2 map under "keyWords" and sent with the inherited page and pageSize.
 */
package com.valnovan.manage.ui.presenter;

import com.cloud.common.mvp.RLRVPresenter;
import com.valnovan.manage.ui.view.FarmerManageView;
import com.valnovan.manage.utils.NetEngine;

import java.util.Map;

public class FarmerManagePresenter extends RLRVPresenter<FarmerManageView> {

    @Override
    public void getData() {
        Map<String,String> map=(Map<String,String>) view.getParams_2();

        String selfEmployName=map.get("keyWords");

        requestNormalListData(NetEngine.getService().farmerList(selfEmployName,""+page,""+pageSize));
    }

}
