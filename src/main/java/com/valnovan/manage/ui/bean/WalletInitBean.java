/*
 * Holds wallet summary values as strings, matching the JSON sample below: amounts arrive as text
 * like "0.00" and flags as "0".
 */
package com.valnovan.manage.ui.bean;

public class WalletInitBean {

    /*
     * {"isPwd":"0","usableAmount":"0.00","todayInAmount":"0.00","isCard":"0","todayOutAmount":"0.00"}
     */

    public String isPwd;
    public String usableAmount;
    public String todayInAmount;
    public String isCard;
    public String todayOutAmount;
}
