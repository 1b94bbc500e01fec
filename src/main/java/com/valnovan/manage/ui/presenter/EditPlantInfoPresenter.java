/*
 * Creates and edits plant records through myArchivesAdd and myArchivesEdit, handing each whole
 * reply to EditPlantInfoView as RES. Each method builds its service call from its own parameters
 * in declaration order. It then registers an anonymous listener that forwards the cast reply to
 * the view method of the same name.
 */
package com.valnovan.manage.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.manage.constants.RES;
import com.valnovan.manage.ui.view.EditPlantInfoView;
import com.valnovan.manage.utils.NetEngine;

public class EditPlantInfoPresenter extends BasePresenter<EditPlantInfoView> {

    /**
     * Ten positional strings are forwarded in order, and plantTime is one string. Neither method
     * here passes a third argument to requestNormalData.
     */
    public void myArchivesAdd(String categoryName,
                                     String plantArea,
                                     String province,
                                     String city,
                                     String area,
                                     String address,
                                     String longitude,
                                     String latitude,
                                     String type,
                                     String plantTime) {
        // The arguments reach myArchivesAdd unchanged, coordinates included as strings, and this
        // method does no parsing or range check of its own.
        requestNormalData(NetEngine.getService().myArchivesAdd(categoryName, plantArea, province, city, area, address, longitude, latitude, type, plantTime), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                // The cast throws ClassCastException if the reply object is not an RES instance.
                view.myArchivesAdd((RES) res);
                return false;
            }
        });
    }

    /**
     * Takes the same fields as myArchivesAdd in the same order, with id before type. When a
     * field is added, both lists must change together.
     */
    public void myArchivesEdit(String categoryName,
                                      String plantArea,
                                      String province,
                                      String city,
                                      String area,
                                      String address,
                                      String longitude,
                                      String latitude,
                                      String id,
                                      String type,
                                      String plantTime) {
        // The first eight values keep their myArchivesAdd positions, while id takes slot nine and
        // pushes type and plantTime to slots ten and eleven.
        requestNormalData(NetEngine.getService().myArchivesEdit(categoryName, plantArea, province, city, area, address, longitude, latitude, id, type, plantTime), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                // The edit reply goes to view.myArchivesEdit, separate from the add callback, so
                // the view receives the two results through different methods.
                view.myArchivesEdit((RES) res);
                return false;
            }
        });
    }
}
