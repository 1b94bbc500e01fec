/*
 * Pairs a summary typed by RLRES.SummaryBean with a list of per-category rows.
 */
package com.valnovan.manage.ui.bean;

import com.valnovan.manage.constants.RLRES;

import java.util.List;

public class FlowCategoryCollectBean {

    public RLRES.SummaryBean summary;
    public List<CategoryListBean> categoryList;

    public static class CategoryListBean {
        public String orderNo;
        public String categoryName;
        public String cost;
        public String price;
        public String finishNum;
        public String farmerName;

        /**
         * Sets four of the six fields; orderNo and categoryName stay null until assigned, and
         * there is no no-argument constructor.
         */
        public CategoryListBean(String cost, String price, String finishNum, String farmerName) {
            this.cost = cost;
            this.price = price;
            this.finishNum = finishNum;
            this.farmerName = farmerName;
        }
    }
}
