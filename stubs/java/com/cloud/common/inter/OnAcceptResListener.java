/*
 * Replacement of the private com.cloud library (not available): called with a response that the
 * server accepted (Res.isOk). Written from its callers.
 */
package com.cloud.common.inter;

public interface OnAcceptResListener<T> {

    boolean onResAccept(Res<T> res);
}
