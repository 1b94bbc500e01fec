/*
 * Replacement of the private com.cloud library (not available): result of a runtime permission
 * request. Written from its callers in com.valnovan.manage. It keeps two abstract methods, so
 * that no-argument lambdas resolve to OnGrantCallBack.
 */
package com.cloud.utils.permission;

public interface OnPermissionCallBack {

    /** Every requested permission was granted. */
    void onGranted();

    /** At least one requested permission was refused. */
    void onDenyed();
}
