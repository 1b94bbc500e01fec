package com.valnovan.manage.wxapi;

/**
 * 微信支付的下单参数，由 /tapi/vip/toPay 和 /tapi/vip/rePay 返回，原样交给微信 SDK。
 */
public class WeChatPayInfo {

    public String appid;
    public String partnerid;
    public String prepayid;
    /**
     * The "package" field of the pay request; package is a Java keyword.
     */
    @com.google.gson.annotations.SerializedName("package")
    public String packageValue;
    public String noncestr;
    public String timestamp;
    public String sign;
}
