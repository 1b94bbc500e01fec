/*
 * Pairs a display flag string with a list of card configuration beans.
 */
package com.valnovan.manage.ui.bean;

import java.util.List;

public class MyBankCardListBean {
    //是否显示
    public String isDisplay;

    public List<BankCardConfigBean> cards;
}
