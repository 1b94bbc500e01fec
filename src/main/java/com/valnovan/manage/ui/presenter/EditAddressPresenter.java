/*
 * Adds, edits and deletes addresses through the bossAddress service calls and reports each reply,
 * cast to RES, to EditAddressView. Add and edit use the true overload of requestNormalData, and
 * delete uses the two-argument one.
 */
package com.valnovan.manage.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.manage.constants.RES;
import com.valnovan.manage.ui.view.EditAddressView;
import com.valnovan.manage.utils.NetEngine;

// 添加|编辑|删除地址
public class EditAddressPresenter extends BasePresenter<EditAddressView> {

    /**
     * The eight values, coordinates and isDefault included, are all strings and go to
     * bossAddressAdd in parameter order, so two swapped arguments still compile.
     */
    public void addAddress(String consignee,
                                  String province,
                                  String city,
                                  String area,
                                  String address,
                                  String longitude,
                                  String latitude,
                                  String isDefault) {
        requestNormalData(NetEngine.getService().bossAddressAdd(consignee, province, city, area, address, longitude, latitude, isDefault), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.addAddress((RES) res);
                return false;
            }
        }, true);
    }

    /**
     * Takes the same fields as addAddress with id first, and bossAddressEdit receives them in that
     * order; a field added to one call has to be added to the other.
     */
    public void editAddress(String id,
                                   String consignee,
                                   String province,
                                   String city,
                                   String area,
                                   String address,
                                   String longitude,
                                   String latitude,
                                   String isDefault) {
        requestNormalData(NetEngine.getService().bossAddressEdit(id, consignee, province, city, area, address, longitude, latitude, isDefault), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.editAddress((RES) res);
                return false;
            }
        }, true);
    }

    /**
     * Only the id is sent, and the reply must be an RES instance for the cast in the callback to
     * succeed.
     */
    public void deleteAddress(String id) {
        requestNormalData(NetEngine.getService().bossAddressDelete(id), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.deleteAddress((RES) res);
                return false;
            }
        });
    }
}
