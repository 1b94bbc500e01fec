/*
 * Holds a friend profile, a friend flag and the friend's address list, with every value a string.
 */
package com.valnovan.manage.ui.bean;

import java.util.List;

public class FriendBossDetailBean {

    /**
     * isFriend : 1-是好友 0-不是好友
     */

    public FriendBean friend;
    public String isFriend;
    public List<AddressListBean> addressList;

    public static class FriendBean {

        /**
         * FriendBean has the same field set as HomeInfoBean.FriendVosBean but is its own type, so
         * values cannot be passed between them directly.
         */
        public String friendId;
        public String agentId;
        public String nickName;
        public String realName;
        public String phone;
        public String avatar;
        public String tradeNum;
        public String totalTradeNum;
        public String spentAmount;
        public String isAuth;
    }

    public static class AddressListBean {

        public String addressId;
        public String address;
        public String marketName;
    }
}
