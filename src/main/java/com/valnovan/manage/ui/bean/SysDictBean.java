/*
 * Label/value pair whose constructor sets only those two fields, leaving dictType null and
 * isSelect 0.
 */
package com.valnovan.manage.ui.bean;

public class SysDictBean {
    public String dictLabel;
    public String dictType;
    public String dictValue;
    public int isSelect;

    public SysDictBean(String dictLabel, String dictValue) {
        this.dictLabel = dictLabel;
        this.dictValue = dictValue;
    }
}
