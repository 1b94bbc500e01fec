/*
 * Holds a message together with an isShowConfirm flag kept as a string.
 */
package com.valnovan.manage.ui.bean;

public class EditConfirmBean {

    public String isShowConfirm;
    public String msg;
}
