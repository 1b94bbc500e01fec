package com.valnovan.manage.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.manage.constants.RES;
import com.valnovan.manage.ui.view.EditPlantInfoView;
import com.valnovan.manage.utils.NetEngine;

public class EditPlantInfoPresenter extends BasePresenter<EditPlantInfoView> {

    /**
     * Ten positional strings are forwarded in order, and dealUserIds is one string. Neither method
     * here passes a third argument to requestNormalData.
     */
    public void myArchivesAdd(String plantingNo,
                                     String breed,
                                     String species,
                                     String plantingTime,
                                     String detailedAddress,
                                     String landArea,
                                     String soilType,
                                     String irrigateWay,
                                     String remark,
                                     String dealUserIds) {
        requestNormalData(NetEngine.getService().myArchivesAdd(plantingNo, breed, species, plantingTime, detailedAddress, landArea, soilType, irrigateWay, remark, dealUserIds), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.myArchivesAdd((RES) res);
                return false;
            }
        });
    }

    /**
     * Takes the same fields as myArchivesAdd in the same order, with myArchiveId first. When a
     * field is added, both lists must change together.
     */
    public void myArchivesEdit(String myArchiveId,
                                      String plantingNo,
                                      String breed,
                                      String species,
                                      String plantingTime,
                                      String detailedAddress,
                                      String landArea,
                                      String soilType,
                                      String irrigateWay,
                                      String remark,
                                      String dealUserIds) {
        requestNormalData(NetEngine.getService().myArchivesEdit(myArchiveId, plantingNo, breed, species, plantingTime, detailedAddress, landArea, soilType, irrigateWay, remark, dealUserIds), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.myArchivesEdit((RES) res);
                return false;
            }
        });
    }
}
