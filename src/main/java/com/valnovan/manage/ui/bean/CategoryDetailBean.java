/*
 * String fields describing one category: packing, price way, loss rate, number, name, specs and
 * unit.
 */
package com.valnovan.manage.ui.bean;

public class CategoryDetailBean {

    public String packWay;
    public String packType;
    public String priceWay;
    public String lossRate;
    public String categoryNo;
    public String categoryName;
    public String packSpecs;
    public String specsUnit;
}
