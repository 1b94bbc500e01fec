/*
 * Wraps a single customer record whose address, remark, contact, amount, id and alias fields are
 * all strings.
 */
package com.valnovan.manage.ui.bean;

public class CustomerDetailBean {

    public CustomerBean customer;

    public static class CustomerBean {

        public String address;
        public String remark;
        public String customerId;
        public String tel;
        public String amount;
        public String userId;
        public String phone;
        public String aliasName;
    }
}
