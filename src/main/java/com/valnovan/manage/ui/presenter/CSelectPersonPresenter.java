package com.valnovan.manage.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.manage.ui.view.CSelectPersonView;
import com.valnovan.manage.utils.NetEngine;

import java.util.ArrayList;

public class CSelectPersonPresenter extends BasePresenter<CSelectPersonView> {

    /**
     * Searches bosses by phone and real name.
     */
    public void bossList(String phone, String realName) {
        requestNormalData(NetEngine.getService().bossList(phone, realName), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.bossList((ArrayList) res.getData());
                return false;
            }
        });
    }

    /**
     * Also reports to bossList, so the view cannot tell which of the three searches produced the
     * list.
     */
    public void bossStaffList(String phone, String realName) {
        requestNormalData(NetEngine.getService().bossStaffList(phone, realName), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.bossList((ArrayList) res.getData());
                return false;
            }
        });
    }

    /**
     * Same callback as the other two searches. The last response to arrive is what the view shows.
     */
    public void incomeStaffList(String phone, String realName) {
        requestNormalData(NetEngine.getService().incomeStaffList(phone, realName), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.bossList((ArrayList) res.getData());
                return false;
            }
        });
    }
}
