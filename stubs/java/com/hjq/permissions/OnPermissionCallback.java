/*
 * Replacement of the XXPermissions library (not served): the result of XXPermissions.request.
 */
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {

    /**
     * @param permissions the granted permissions
     * @param all         whether every requested permission is granted
     */
    void onGranted(List<String> permissions, boolean all);

    /**
     * @param permissions the denied permissions
     * @param never       whether one of them is denied for good (the system will not ask again)
     */
    default void onDenied(List<String> permissions, boolean never) {
    }
}
