/*
 * Pairs a numeric weight with a deletion-flag string, both set only by the single constructor.
 */
package com.valnovan.manage.ui.bean;

public class AddWeightBean {

    public double weight;
    public String delFlag;

    public AddWeightBean (double weight, String delFlag) {
        this.weight = weight;
        this.delFlag = delFlag;
    }
}
