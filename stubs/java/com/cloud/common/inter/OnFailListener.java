/*
 * Replacement of the private com.cloud library (not available): called with a response that the
 * server refused, in place of the default toast. Written from its callers.
 */
package com.cloud.common.inter;

public interface OnFailListener {

    void onFail(Res res);
}
