/*
 * Detail payload made of an OrderBean plus two lists of AddWeightBean entries, grossWeightList and
 * tareWeightList. The order carries farmer, boss and market contact fields, payment state, and
 * weight and price figures as strings. It also embeds a UserCategoryBean whose managePrice and
 * servicePrice are boxed Doubles rather than strings.
 */
package com.valnovan.manage.ui.bean;

import java.util.List;

public class TempDetailBean {
    public OrderBean order;
    public List<AddWeightBean> grossWeightList;
    /**
     * Declared at the top level, even though the sample shows a tareWeightList key inside order;
     * OrderBean has no field for that key.
     */
    public List<AddWeightBean> tareWeightList;

    public static class OrderBean {
        /**
         * categoryName : 活禽
         * userCategory : {"categoryId":"1245840456912867329","categoryName":"活禽","managePrice":3,"servicePrice":22.55,"lossRate":11}
         * price : 0.75
         * serviceFee : 0.66
         * taskTitle : 活禽
         * payAmount : 2
         * staffId : 1238445550631133186
         * lossRate : 11
         * amount : 0.3
         * marketId : 1102850027712524288
         * farmerAmount : 5555555
         * payType : 1
         * orderNo : 000000000000000008
         * tareWeightList : []
         * isPay : 1
         * taskNo : 活禽
         * weight : 55.5
         * serviceFeePrice : 22.55
         */
        public String categoryName;
        public UserCategoryBean userCategory;
        public String price;
        public String serviceFee;
        public String taskTitle;
        public String payAmount;
        public String staffId;
        public String marketAddress;
        public String lossRate;
        public String bossName;
        public String amount;
        public String marketId;
        public String marketName;
        public String farmerAmount;
        public String farmerPhone;
        public String bossPhone;
        public String payType;
        public String orderNo;
        public String isPay;
        public String taskNo;
        public String weight;
        /**
         * In the sample this equals userCategory.servicePrice, 22.55, but it is a separate string
         * field and is not kept in sync here.
         */
        public String serviceFeePrice;
        public String farmerName;

        public static class UserCategoryBean {
            /**
             * categoryId : 1245840456912867329
             * categoryName : 活禽
             * managePrice : 3
             * servicePrice : 22.55
             * lossRate : 11
             */

            public String categoryId;
            public String categoryName;
            /**
             * A boxed Double, so an absent key leaves null, and unboxing that null into a double
             * throws NullPointerException.
             */
            public Double managePrice;
            public Double servicePrice;
            /**
             * A string, unlike the two prices above, so it needs parsing before arithmetic.
             */
            public String lossRate;
        }
    }
}
