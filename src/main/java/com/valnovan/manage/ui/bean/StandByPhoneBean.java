/*
 * Phone number entry in which type and selectW stay null and 0 unless assigned later.
 */
package com.valnovan.manage.ui.bean;

public class StandByPhoneBean {
    public int selectW;
    public String type;

    public String phone;

    public StandByPhoneBean(String phone) {
        this.phone = phone;
    }

    public StandByPhoneBean() {
    }
}
