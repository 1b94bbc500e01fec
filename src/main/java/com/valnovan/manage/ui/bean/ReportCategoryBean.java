/*
 * Pairs a report category id with its name, both strings.
 */
package com.valnovan.manage.ui.bean;

/**
 * 报表分类
 */
public class ReportCategoryBean {

    public String categoryId;
    public String categoryName;

}
