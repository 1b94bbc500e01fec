/*
 * Holds a category name and a deletion-flag string, both set only through the constructor.
 */
package com.valnovan.manage.ui.bean;

public class AddCategoryBean {

    public String category;
    public String delFlag;

    public AddCategoryBean (String category, String delFlag) {
        this.category = category;
        this.delFlag = delFlag;
    }
}
