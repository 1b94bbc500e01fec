/*
 * Names the keys used to store values through SPUtil. RES and RLRES remove TOKEN on the
 * session-expired codes, so any code that reads the token must handle it being absent after such a
 * reply.
 */
package com.valnovan.manage.constants;

public class SPManager {

    public static final String TOKEN = "token";
    public static final String DEVICE_TOKEN = "device_token";
    public static final String TYPE = "type";
    public static final String FIRST_RESET = "first_reset";
    public static final String FIRST_DELETE_CHANGE = "first_delete_change";
    public static final String PHONE = "phone";
    public static final String SHOW_DATE = "show_date";
    public static final String ALLOW_PRIVACY = "allow_privacy";
    public static final String IS_SAVE = "is_save";
    public static final String ALREADY_OPEN = "already_open";
}
