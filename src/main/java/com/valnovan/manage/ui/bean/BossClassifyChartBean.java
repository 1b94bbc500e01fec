/*
 * Chart data with per-category totals in classify and per-point totals in lineChart. Amounts and
 * prices are doubles; counts are ints.
 */
package com.valnovan.manage.ui.bean;

import java.util.List;

public class BossClassifyChartBean {
    public List<ClassifyBean> classify;
    public List<LineChartBean> lineChart;

    public static class ClassifyBean {

        public String category;
        public double spentAmount;
        public String tone;
        public int finishedNum;
        public int orderCount;
        public double averagePrice;
    }

    public static class LineChartBean {

        /**
         * Kept as a string label for one line-chart point.
         */
        public String crossAxle;
        public double spentAmount;
        public int finishedNum;
    }
}
