/*
 * Fills the collection-selection list from one of two requests, chosen by the view's type
 * parameter. It can also remove an agent entry by id.
 */
package com.valnovan.manage.ui.presenter;

import android.text.TextUtils;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.RLRVPresenter;
import com.valnovan.manage.constants.RES;
import com.valnovan.manage.ui.view.SelectCollectionView;
import com.valnovan.manage.utils.NetEngine;

import java.util.Map;

public class SelectCollectionPresenter extends RLRVPresenter<SelectCollectionView> {

    @Override
    public void getData() {
        Map<String, String> map = (Map<String, String>) view.getParams_2();
        String keyWords = map.get("keyWords");
        String type = map.get("type");
        String seriesNo = map.get("seriesNo");
        String createTime = map.get("createTime");
        // Only the exact string "3" selects the fee-flow user list; null, empty or any other type
        // falls through to the agent list. For example, type "3" sends seriesNo, createTime and
        // keyWords.
        if (TextUtils.equals("3", type)) {
            // This request carries no page or pageSize, whereas the agent list below is paged.
            requestNormalListData(NetEngine.getService().feeFlowUserList(seriesNo, createTime, keyWords));
        } else{
            // Only keyWords and the paging values are sent here, so seriesNo and createTime are
            // ignored.
            requestNormalListData(NetEngine.getService().bossAgentList(keyWords, page + "", pageSize + ""));

        }
    }

    public void bossAgentRemove(String id) {
        // The whole response, cast to RES, goes to view.bossAgentRemove.
        requestNormalData(NetEngine.getService().bossAgentRemove(id),
                new OnAcceptResListener() {
                    @Override
                    public boolean onResAccept(Res res) {
                        view.bossAgentRemove((RES) res);
                        return false;
                    }
                }, true);
    }
}
