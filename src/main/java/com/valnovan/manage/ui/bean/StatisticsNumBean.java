/*
 * Three int counters: noPayCount, noOfferCount and hangCount. As primitives they default to 0 when
 * unset.
 */
package com.valnovan.manage.ui.bean;

public class StatisticsNumBean {

    /**
     * noPayCount : 0
     * noOfferCount : 0
     * hangCount : 8
     */

    public int noPayCount;
    public int noOfferCount;
    public int hangCount;
}
