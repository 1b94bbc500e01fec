package com.valnovan.manage.ui.bean;

/**
 * isUpdate
 * versionName
 * versionCode
 * isForce
 * upgradePoint
 * apkUrl
 */

public class ApkInfoBean {
    /**
     * Every field, versionCode and the is-flags included, is a String and must be parsed before
     * numeric use.
     */
    public String isUpdate;
    public String versionName;
    public String versionCode;
    public String isForce;
    public String upgradePoint;
    public String apkUrl;
}
