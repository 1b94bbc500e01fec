/*
 * Stand-in for the NetEase one-click login SDK (carrier sign-in): the answer of a token request.
 */
package com.netease.nis.quicklogin.listener;

public interface QuickLoginTokenListener {

    void onGetTokenSuccess(String YDToken, String accessCode);

    void onGetTokenError(String YDToken, String msg);
}
