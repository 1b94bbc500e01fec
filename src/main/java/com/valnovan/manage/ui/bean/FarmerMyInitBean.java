/*
 * Holds an isWrite flag and a weather snapshot; its WeatherBean matches FarmerHallDetailBean's
 * field for field but is a separate type.
 */
package com.valnovan.manage.ui.bean;

public class FarmerMyInitBean {

    public String isWrite;
    public WeatherBean weather;

    public static class WeatherBean {

        public String imageUrl;
        public String temp;
        public String relativeHumidity;
        public String weather;
        public String windClass;
        public String windDir;
        public String upTime;
        public String district;
    }
}
