/*
 * Pages the customer list by keyword and uploads contact-book entries as one JSON string.
 */
package com.valnovan.manage.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.RLRVPresenter;
import com.valnovan.manage.ui.view.CustomerManageView;
import com.valnovan.manage.utils.NetEngine;

import java.util.Map;

public class CustomerManagePresenter extends RLRVPresenter<CustomerManageView> {
    @Override
    public void getData() {
        // Only "keyWords" is read from the view's map, and page and pageSize travel as strings, so
        // page 1 and size 20 are sent as "1" and "20".
        Map<String,String> map = (Map<String,String>)view.getParams_2();
        String keyWords = map.get("keyWords");
        requestNormalListData(NetEngine.getService().customerList(keyWords, page + "", pageSize + ""));
    }

    /**
     * 通讯录添加联系人
     * @param phoneBookJson
     */
    public void addPhoneBook(String phoneBookJson) {
        // The callback returns without using the reply or the view.
        requestNormalData(NetEngine.getService().addPhoneBook(phoneBookJson), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                return false;
            }
        });
    }
}
