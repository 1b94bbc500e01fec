/*
 * Lists the user's bank cards as a MyBankCardListBean and unbinds a card by id, passing the full
 * RES for the unbind to MyBankView.
 */
package com.valnovan.manage.ui.presenter;

import com.cloud.common.mvp.BasePresenter;
import com.valnovan.manage.constants.RES;
import com.valnovan.manage.ui.bean.MyBankCardListBean;
import com.valnovan.manage.ui.view.MyBankView;
import com.valnovan.manage.utils.NetEngine;

public class MyBankPresenter extends BasePresenter<MyBankView> {

    /**
     * 我的银行卡列表
     */
    public void bankCardList() {
        requestNormalData(NetEngine.getService().bankCardList(), res -> {
            view.bankCardList((MyBankCardListBean) res.getData());
            return false;
        });
    }

    /**
     * 解绑银行卡
     */
    public void bankCardRemove(String bankCardId) {
        // The card list is not reloaded here after an unbind; the view gets only the RES for the
        // removal.
        requestNormalData(NetEngine.getService().bankCardRemove(bankCardId), res -> {
            view.bankCardRemove((RES) res);
            return false;
        });
    }
}
