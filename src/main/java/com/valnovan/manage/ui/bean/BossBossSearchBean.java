/*
 * Holds one searched user: ids, display names, an auth flag, and partner and agent markers, all as
 * strings.
 */
package com.valnovan.manage.ui.bean;

public class BossBossSearchBean {
    public String userId;
    public String isPartner;
    public String nickName;
    public String isAuth;
    public String phone;
    public String relationId;
    public String aliasName;
    public String isAgent;
    public String avatar;

}
