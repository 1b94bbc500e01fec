/*
 * Holds one farm hall record as public fields with no behaviour, most of them strings, plus a
 * nested weather snapshot and a list of image groups. The image tree nests three levels: each
 * FarmerImgBosBean lists ListBean entries, each ListBean lists ChildListBean entries, and the
 * innermost list is untyped.
 */
package com.valnovan.manage.ui.bean;

import java.util.ArrayList;
import java.util.List;

public class FarmerHallDetailBean {

    public String id;
    public String area;
    public String address;
    public String phone;
    public String name;
    public String isCollect;
    public String plantTime;
    public String plantArea;
    public String plantNum;
    public String rate;
    public String matureTime;
    public String viewNum;
    public String visitNum;
    public String latitude;
    public String longitude;
    public String distance;
    public String categoryName;
    public String varietyName;
    public String createTime;
    public String createBy;
    /**
     * Separate from FarmerMyInitBean.WeatherBean even though the field sets match, so one cannot
     * be assigned to the other.
     */
    public WeatherBean weather;
    public String avatar;
    public String monthWeight;
    public String monthDealNum;
    public String recentWeight;
    public String plantDay;
    public String status;
    public String province;
    public String city;
    public String town;
    public String village;
    public String imgUrl;
    public List<FarmerImgBosBean> farmerImgBos;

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

    public static class FarmerImgBosBean {

        public Integer imgId;
        public String imageUrl;
        public String dateString;
        public ArrayList<ListBean> list;

        public static class ListBean {
            /**
             * The only boolean in the image tree; nothing here sets it, so it starts false.
             */
            public boolean showMonth;
            public Integer imgId;
            public String imageUrl;
            public String dateString;
            public ArrayList<ChildListBean> list;


            public static class ChildListBean {
                /**
                 * At this level imgId is a String, while the two outer levels declare it as
                 * Integer.
                 */
                public String imgId;
                public String imageUrl;
                public String dateString;

                public List<?> list;
            }

        }
    }
}
