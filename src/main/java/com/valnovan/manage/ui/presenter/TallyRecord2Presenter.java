/*
 * Fetches the log for one month with flowIndexLogList and passes the data, cast to
 * FlowIndexDayBean, to TallyRecord2View. queryMonth is forwarded unchanged, and this class does
 * not check its format.
 */
package com.valnovan.manage.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.manage.ui.bean.FlowIndexDayBean;
import com.valnovan.manage.ui.view.TallyRecord2View;
import com.valnovan.manage.utils.NetEngine;

public class TallyRecord2Presenter extends BasePresenter<TallyRecord2View> {
    public void flowIndexLogList(String queryMonth) {
        requestNormalData(NetEngine.getService().flowIndexLogList(queryMonth), new OnAcceptResListener() {
                    @Override
                    public boolean onResAccept(Res res) {
                        view.flowIndexLogList((FlowIndexDayBean) res.getData());
                        return false;
                    }
                }, true);
    }
}
