package com.valnovan.manage.ui.bean;

/**
 * giftDay is a boxed Integer and may be null. Unboxing a null throws NullPointerException.
 */
public class MarketAddBean {

    /**
     * giftDay : 赠送会员天数
     * isShow :是否显示 一元弹窗 1-显示 0不显示
     */

    public Integer giftDay;
    public String isShow;
}
