/*
 * Search result that combines one targetUser with a list of BossAgentBean partners. Of these
 * types, only BossAgentBean is Parcelable.
 */
package com.valnovan.manage.ui.bean;

import java.util.List;

public class BossMemberSearchBean {
    public TargetUserBean targetUser;
    public List<BossAgentBean> myPartners;

    public static class TargetUserBean {

        public String phone;
        public String isAuth;
        public String userId;
        public String avatar;
        public String nickName;
    }

}
