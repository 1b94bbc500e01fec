/*
 * Loads one page of series log entries and picks the service by the orderType entry in the view's
 * parameter map.
 */
package com.valnovan.manage.ui.presenter;

import android.text.TextUtils;

import com.cloud.common.mvp.RLRVPresenter;
import com.valnovan.manage.ui.view.TallyRecord3View;
import com.valnovan.manage.utils.NetEngine;

import java.util.Map;

public class TallyRecord3Presenter extends RLRVPresenter<TallyRecord3View> {
    @Override
    public void getData() {
        Map map = (Map) view.getParams_2();
        String seriesNo = (String) map.get("seriesNo");
        String type = (String) map.get("orderType");
        // A null or empty orderType takes the task log list. Any other value queries staff detail
        // with an empty month and the fixed fifth value "logFlag", where TallyBook2Presenter sends
        // an empty string.
        if (TextUtils.isEmpty(type)) {
            requestNormalListData(NetEngine.getService().flowSeriesTaskLogList(seriesNo, page + "", pageSize + ""));
        } else {
            requestNormalListData(NetEngine.getService().staffFeeSeriesStaffDetail(seriesNo, page + "",
                    pageSize + "", "", "logFlag"));
        }
    }

}
