/*
 * Offers three person searches, by task number, by staff id and by income number, each combined
 * with keywords. All three deliver their list to the same view method, bossList, so the view
 * cannot tell from the callback which search produced a result.
 */
package com.valnovan.manage.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.manage.ui.view.CSelectPersonView;
import com.valnovan.manage.utils.NetEngine;

import java.util.ArrayList;

public class CSelectPersonPresenter extends BasePresenter<CSelectPersonView> {

    /**
     * Searches bosses by task number and keywords.
     */
    public void bossList(String taskNo, String keyWords) {
        requestNormalData(NetEngine.getService().bossList(taskNo, keyWords), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.bossList((ArrayList) res.getData());
                return false;
            }
        });
    }

    public void bossStaffList(String staffId, String keyWords) {
        requestNormalData(NetEngine.getService().bossStaffList(staffId, keyWords), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                // As in the other two searches, the raw ArrayList cast leaves the element type to
                // the view.
                view.bossList((ArrayList) res.getData());
                return false;
            }
        });
    }

    /**
     * incomeNo takes the place of the task number or staff id that the other two searches use.
     */
    public void incomeStaffList(String incomeNo, String keyWords) {
        requestNormalData(NetEngine.getService().incomeStaffList(incomeNo, keyWords), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.bossList((ArrayList) res.getData());
                return false;
            }
        });
    }
}
