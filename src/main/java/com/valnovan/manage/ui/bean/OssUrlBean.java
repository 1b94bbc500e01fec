/*
 * Has the same code, message and string list shape as OssBean.
 */
package com.valnovan.manage.ui.bean;

import java.util.List;

/**
 * 图片上传阿里云
 */
public class OssUrlBean {

    public String code;
    public String msg;
    public List<String> data;

}
