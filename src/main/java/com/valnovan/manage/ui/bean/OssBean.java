/*
 * Holds a code, a message and a list of strings as response data.
 */
package com.valnovan.manage.ui.bean;

import java.util.List;

public class OssBean {
    public String code;
    public String msg;
    public List<String> data;
}
