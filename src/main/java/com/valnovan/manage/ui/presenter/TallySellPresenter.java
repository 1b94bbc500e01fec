/*
 * Creates and edits income records and loads the category, customer and address pick lists for
 * TallySellView. incomeCreate and incomeEdit both report through view.incomeCreate with the whole
 * response cast to RES, and customerAdd reports the same way through view.customerAdd. The three
 * list lookups cast getData() to a raw ArrayList and use the two-argument requestNormalData, while
 * the writes use the overload with a trailing true. Every value is a String forwarded by position,
 * and this class checks none of them.
 */
package com.valnovan.manage.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.manage.constants.RES;
import com.valnovan.manage.ui.view.TallySellView;
import com.valnovan.manage.utils.NetEngine;

import java.util.ArrayList;

public class TallySellPresenter extends BasePresenter<TallySellView> {

    /**
     * Sixteen String values go to the service in declared order, and because they share a type the
     * compiler cannot catch a swapped pair such as weight and num.
     */
    public void incomeCreate(String categoryName, String address, String weight, String num, String amount,
                             String billDate, String stallFee, String carriageFee, String enterFee, String extend1, String extend2,
                             String extend3, String extend4, String extend5, String cusId, String loss) {
        requestNormalData(NetEngine.getService().incomeCreate(categoryName, address, weight, num, amount, billDate, stallFee, carriageFee, enterFee, extend1, extend2, extend3, extend4
                , extend5, cusId, loss), new OnAcceptResListener() {
                    @Override
                    public boolean onResAccept(Res res) {
                        // Passing the response object rather than getData() lets the view read the
                        // whole reply.
                        view.incomeCreate((RES) res);
                        return false;
                    }
                }, true);
    }

    /**
     * incomeNo takes the slot that cusId has in incomeCreate. Results go through
     * view.incomeCreate, so the view handles create and edit alike.
     */
    public void incomeEdit(String id, String categoryName, String address, String weight, String num, String amount, String billDate, String stallFee,
                           String carriageFee, String enterFee, String extend1, String extend2, String extend3, String extend4, String extend5, String incomeNo, String loss) {
        // ApiService.incomeEdit takes sixteen fields and no id, so id is not sent.
        requestNormalData(NetEngine.getService().incomeEdit(categoryName, address, weight, num, amount, billDate, stallFee, carriageFee, enterFee, extend1,
                extend2, extend3, extend4, extend5, incomeNo, loss), new OnAcceptResListener() {
                    @Override
                    public boolean onResAccept(Res res) {
                        view.incomeCreate((RES) res);
                        return false;
                    }
                }, true);
    }

    /**
     * keyWords goes unchanged to incomeCategoryList; a null or empty keyword is not handled here.
     */
    public void incomeCategoryList(String keyWords) {
        requestNormalData(NetEngine.getService().incomeCategoryList(keyWords), new OnAcceptResListener() {
                    @Override
                    public boolean onResAccept(Res res) {
                        view.incomeCategoryList((ArrayList) res.getData());
                        return false;
                    }
                });
    }

    /**
     * 客户列表
     */
    public void customerList() {
        requestNormalData(NetEngine.getService().customerList(), new OnAcceptResListener() {
                    @Override
                    public boolean onResAccept(Res res) {
                        // The customer list arrives as a raw ArrayList, so the view must cast its
                        // elements.
                        view.customerList((ArrayList) res.getData());
                        return false;
                    }
                });
    }

    /**
     * Works like incomeCategoryList but for addresses, and reports through view.incomeAddressList.
     */
    public void incomeAddressList(String keyWords) {
        requestNormalData(NetEngine.getService().incomeAddressList(keyWords), new OnAcceptResListener() {
                    @Override
                    public boolean onResAccept(Res res) {
                        view.incomeAddressList((ArrayList) res.getData());
                        return false;
                    }
                });
    }


    /**
     * Only cusName is sent. The whole response reaches the view as RES.
     */
    public void customerAdd(String cusName) {
        requestNormalData(NetEngine.getService().customerAdd(cusName), new OnAcceptResListener() {
                    @Override
                    public boolean onResAccept(Res res) {
                        view.customerAdd((RES) res);
                        return false;
                    }
                }, true);
    }
}
