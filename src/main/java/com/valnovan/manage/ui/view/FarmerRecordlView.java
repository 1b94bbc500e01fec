/*
 * Extends RLRVView with one callback for trade record header data, delivered as an RLRES.
 */
package com.valnovan.manage.ui.view;

import com.cloud.common.mvp.RLRVView;
import com.valnovan.manage.constants.RLRES;

public interface FarmerRecordlView extends RLRVView {

    /*交易记录头部*/
    void  getHeadData(RLRES data);
}
