/*
 * Extends RLRVView with a callback for a category trade summary and one for header data delivered
 * as an RLRES.
 */
package com.valnovan.manage.ui.view;

import com.cloud.common.mvp.RLRVView;
import com.valnovan.manage.constants.RLRES;

public interface FarmerDetail2View  extends RLRVView {

/*品类交易*/
    void farmerCategoryNameDetail(RLRES.SummaryBean list);
/* 品类交易头部*/
    void  getHeadData(RLRES data);

}
