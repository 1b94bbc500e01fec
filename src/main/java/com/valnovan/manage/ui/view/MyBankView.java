/*
 * Bank card callbacks: the card list arrives as a MyBankCardListBean, and a card removal answers
 * with a RES.
 */
package com.valnovan.manage.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.manage.constants.RES;
import com.valnovan.manage.ui.bean.MyBankCardListBean;

public interface   MyBankView extends BaseView {

    void bankCardList(MyBankCardListBean data);
    void bankCardRemove(RES data);
}
