/*
 * Holds the same category fields as CategoryDetailBean, plus isDel and weight, all as plain
 * strings.
 */
package com.valnovan.manage.ui.bean;

public class CategoryInitBean {

    public String isDel;
    public String packWay;
    public String packType;
    public String priceWay;
    public String lossRate;
    public String categoryNo;
    public String categoryName;
    public String packSpecs;
    public String specsUnit;
    public String weight;
}
