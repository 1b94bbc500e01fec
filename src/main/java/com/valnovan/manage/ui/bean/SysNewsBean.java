/*
 * News item with a title, content and URL, all strings that stay null if unset.
 */
package com.valnovan.manage.ui.bean;

public class SysNewsBean {

    /**
     * newsTitle : test
     */

    public String newsContent;
    public String newsTitle;
    public String newsUrl;
}
