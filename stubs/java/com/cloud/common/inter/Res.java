/*
 * Replacement of the private com.cloud library (not available): the response every request
 * returns. Written from its callers; RES and RLRES implement it.
 */
package com.cloud.common.inter;

import android.content.Context;

public interface Res<T> {

    T getData();

    String getMsg();

    String getCode();

    String getUserName();

    /** True when the server accepted the request; the context is the screen that asked. */
    boolean isOk(Context context);
}
