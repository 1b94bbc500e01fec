/*
 * Replacement of the private com.cloud library (not available): called once every requested
 * runtime permission is granted. Written from its callers in com.valnovan.manage.
 */
package com.cloud.utils.permission;

public interface OnGrantCallBack {

    void onGranted();
}
