/*
 * Extends RLRVView with one header data callback that takes an RLRES.
 */
package com.valnovan.manage.ui.view;

import com.cloud.common.mvp.RLRVView;
import com.valnovan.manage.constants.RLRES;

public interface FarmerRecord2View extends RLRVView {


    /*品类交易头部*/
    void  getHeadData(RLRES data);
}
