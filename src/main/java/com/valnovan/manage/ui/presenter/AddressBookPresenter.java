/*
 * Loads a paged address list for the address-book view and submits address edits. getData is the
 * RLRVPresenter hook that loads a page. It reads the keyword from the view's parameter map and
 * sends it with the inherited page and pageSize, both converted to strings.
 */
package com.valnovan.manage.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.RLRVPresenter;
import com.valnovan.manage.constants.RES;
import com.valnovan.manage.ui.view.AddressBookView;
import com.valnovan.manage.utils.NetEngine;

import java.util.Map;

public class AddressBookPresenter extends RLRVPresenter<AddressBookView> {

    @Override
    public void getData() {
        // getParams_2 must return a Map or the cast throws. If the map has no keyWords entry, null
        // is passed on as the search value.
        Map params = (Map) view.getParams_2();
        String searchPhone = (String) params.get("keyWords");

        requestNormalListData(NetEngine.getService().bossAddressList(searchPhone, page + "", pageSize + ""));
    }

    /**
     * All nine values, including the coordinates and isDefault, are strings sent as given. The
     * view receives the whole response as RES.
     */
    public void editAddress(String id, String consignee, String province, String city, String area, String address, String longitude, String latitude, String isDefault) {
        requestNormalData(NetEngine.getService().bossAddressEdit(id, consignee, province, city, area, address, longitude, latitude, isDefault), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.editAddress((RES) res);
                return false;
            }
        }, true);
    }

}
