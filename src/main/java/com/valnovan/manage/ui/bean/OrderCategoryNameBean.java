/*
 * Holds a category name and id with a selection flag defaulting to false.
 */
package com.valnovan.manage.ui.bean;

public class OrderCategoryNameBean {
    public String categoryName;
    public String categoryId;
    public boolean isSelect;
}
