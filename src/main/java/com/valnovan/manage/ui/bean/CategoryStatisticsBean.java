/*
 * Holds a category id with two name strings, a plain name and a desc name.
 */
package com.valnovan.manage.ui.bean;

public class CategoryStatisticsBean {

    public String categoryId;
    public String categoryNameDesc;
    public String categoryName;
}
