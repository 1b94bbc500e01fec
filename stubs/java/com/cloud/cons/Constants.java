/*
 * Replacement of the private com.cloud library (not available): server addresses.
 * The host comes from the setting "cloud.base.host" (a system property), which points the app at
 * the stand-in server on this machine (stubs/server); by default http://127.0.0.1:18080.
 */
package com.cloud.cons;

public class Constants {

    public static final String HOST_SETTING = "cloud.base.host";
    public static final String DEFAULT_HOST = "http://127.0.0.1:18080";

    /** Multipart upload of a photo, answered with the stored file's address. */
    public static String UPLOAD_PHOTO_URL = "/tapi/file/ossUpload";

    /** Prefix for relative image addresses. */
    public static String BASE_URL = getBaseHost() + "/";

    /** Pages opened in the web view, passed as its "from" extra. */
    public static String agreement = getBaseHost() + "/h5/agreement.html";
    public static String privacy = getBaseHost() + "/h5/privacy.html";
    public static String help = getBaseHost() + "/h5/help.html";

    /** Scheme and host of the business server, without a trailing slash. */
    public static String getBaseHost() {
        String host = System.getProperty(HOST_SETTING, DEFAULT_HOST);
        return host.endsWith("/") ? host.substring(0, host.length() - 1) : host;
    }
}
