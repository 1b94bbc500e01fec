/*
 * Extends RLRVView, adding one method that receives a whole RLRES.
 */
package com.valnovan.manage.ui.view;

import com.cloud.common.mvp.RLRVView;
import com.valnovan.manage.constants.RLRES;

public interface TallyBook2View extends RLRVView {
    void getHeadData(RLRES data);
}
