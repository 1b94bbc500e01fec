/*
 * Market record callbacks: ID photo and business licence uploads each return a URL string through
 * separate methods, an edit answers with a RES, and details arrive as a MarketRecordBean.
 */
package com.valnovan.manage.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.manage.constants.RES;
import com.valnovan.manage.ui.bean.AllMarketImgBean;
import com.valnovan.manage.ui.bean.MarketRecordBean;

public interface MarketRecordView extends BaseView {

    /**
     * 上传证件照成功
     * @param url
     */
    void uploadSuccess(String url);

    /**
     * 编辑品类档案
     * @param data
     */
    void marketBuyEdit(RES data);
    /**
     * 上传营业执照成功
     * @param url
     */
    void uploadLicense(String url);
    /**
     * 品类档案详情
     * @param data */
    void marketBuyDetail(MarketRecordBean data);

    /**
     * Delivers all market images as one AllMarketImgBean.
     */
    void getAllMarketImg(AllMarketImgBean data);
}
