package com.valnovan.manage.ui.bean;

public class LoginInfoBean {

    /**
     * token : token
     * address : {"address":"地址","addressId":"地址id","name":"地址名字"}
     * userName :
     * avatar :
     * phone :
     * role : 0-员工 1-货主
     * vipStatus : 0-体验会员  1-会员
     * vipExpire : 到期时间
     * isCreateMarket : 1-可以创建市场 0-不可以
     * fewDay : 剩余天数
     * vipDesc : 在哪里显示名字
     *
     */

    public String token;
    /**
     * address is an object, as the note shows, unlike the plain String fields around it.
     */
    public AddressBean address;
    public String userName;
    public String avatar;
    public String phone;
    /**
     * role, vipStatus and isCreateMarket hold their codes as Strings such as "0" or "1".
     */
    public String role;
    public String vipStatus;
    public String vipExpire;
    public String isCreateMarket;
    public String fewDay;
    public String vipDesc;

    public static class AddressBean {
        /**
         * address : 地址
         * addressId : 地址id
         * name : 地址名字
         */

        public String address;
        public String addressId;
        public String name;

    }
}
