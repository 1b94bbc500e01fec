/*
 * Extends RLRVView with orderOffer, taking an OrderOfferBean.
 */
package com.valnovan.manage.ui.view;

import com.cloud.common.mvp.RLRVView;
import com.valnovan.manage.ui.bean.OrderOfferBean;

public interface BatchPriceView extends RLRVView
{
    void orderOffer(OrderOfferBean res);
}
