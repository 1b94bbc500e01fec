package com.valnovan.manage.ui.bean;

/**
 * A single path string, composed as the field comment says.
 */
public class PathBean {
    //图片路径  图片前缀+图片名字
    public String path;
}
