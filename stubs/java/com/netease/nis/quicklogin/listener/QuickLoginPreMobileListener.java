/*
 * Stand-in for the NetEase one-click login SDK (carrier sign-in): the answer of a number lookup.
 */
package com.netease.nis.quicklogin.listener;

public interface QuickLoginPreMobileListener {

    void onGetMobileNumberSuccess(String YDToken, String mobileNumber);

    void onGetMobileNumberError(String YDToken, String msg);
}
