/*
 * Holds fixed strings shared across the app: package names of other apps, an app id, the local
 * database file name, and the key, secret, business id and channel used to set up a messaging
 * service.
 */
package com.valnovan.manage.constants;

public class Constant {
    public static final String WE_CHAT = "com.tencent.mm";  //微信
    public static final String GAODE_PACKAGENAME = "com.autonavi.minimap";    //高德包名
    public static final String BAIDU_PACKAGENAME = "com.baidu.BaiduMap";  //百度包名
    public static final String TENCENT_PACKAGENAME = "com.tencent.map";  //腾讯包名

    public static final String APP_ID = "YOUR_WECHAT_APP_ID"; //微信APP_ID

    //DataBase
    public static final String DB_NAME = "market.db";

    public static final String UMENG_APP_KEY = "YOUR_UMENG_APP_KEY";
    public static final String UMENG_MESSAGE_SECRET = "YOUR_UMENG_MESSAGE_SECRET";
    public static final String BUSINESS_ID = "YOUR_BUSINESS_ID";
    public static final String CHANNEL = "Umeng";
}
