/*
 * Flat list entry for a user: label, names, contact, auth flag and ids. isSelect is stored as a
 * string rather than a boolean.
 */
package com.valnovan.manage.ui.bean;

public class BossListBean {
    public String label;
    public String avatar;
    public String aliasName;
    public String type;
    public String isAuth;
    public String id;
    public String phone;
    public String userId;
    public String nickName;
    public String isSelect;
}
