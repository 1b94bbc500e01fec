/*
 * Extends BaseView with four methods: marketAdd and marketDetail take their own beans, while
 * quitMarket and marketEdit take only a RES.
 */
package com.valnovan.manage.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.manage.constants.RES;
import com.valnovan.manage.ui.bean.MarketAddBean;
import com.valnovan.manage.ui.bean.MarketDetailBean;

public interface ApplyMarketView extends BaseView
{
    void marketAdd(MarketAddBean marketAddBean);

    void marketDetail(MarketDetailBean marketDetail);

    void quitMarket(RES res);

    void marketEdit(RES res);
}
