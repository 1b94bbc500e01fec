/*
 * Customer list row. The constructor sets only aliasName and customerId, leaving userId, phone and
 * amount null until assigned.
 */
package com.valnovan.manage.ui.bean;

public class CustomerListBean {
    public String userId;
    public String phone;
    public String aliasName;
    public String customerId;
    public String amount;

    public CustomerListBean(String aliasName, String customerId){
        this.aliasName=aliasName;
        this.customerId=customerId;
    }
}
