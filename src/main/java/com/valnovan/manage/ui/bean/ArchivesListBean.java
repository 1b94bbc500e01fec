/*
 * Groups a weather snapshot with a list of archive records. Only the archive records can be
 * parcelled: neither the outer class nor WeatherBean implements Parcelable. ArchivesBean writes
 * its eleven string fields in a fixed order. Its Parcel constructor reads them back in that same
 * order, and CREATOR passes the parcel to that constructor. Adding, removing or reordering a field
 * in only one of the two places shifts every later value into the wrong field. Because all fields
 * are strings, such a mismatch raises no error.
 */
package com.valnovan.manage.ui.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ArchivesListBean {


    public WeatherBean weather;
    public List<ArchivesBean> archives;

    public static class WeatherBean {

        public String windDir;
        public String windClass;
        public String upTime;
        public String relativeHumidity;
        public String weather;
        public String temp;
        public String district;
        public String imageUrl;
    }

    /**
     * Parcelable archive entry. Coordinates, area and plantTime are stored as strings and are not
     * parsed in this class.
     */
    public static class ArchivesBean implements Parcelable {

        public String area;
        public String address;
        public String province;
        public String city;
        public String plantAre;
        public String id;
        public String categoryName;
        public String latitude;
        public String longitude;
        public String plantTime;
        public String type;

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The order written here is the contract for the Parcel constructor: area, address,
         * province, city, plantAre, id, categoryName, latitude, longitude, plantTime, type.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.area);
            dest.writeString(this.address);
            dest.writeString(this.province);
            dest.writeString(this.city);
            dest.writeString(this.plantAre);
            dest.writeString(this.id);
            dest.writeString(this.categoryName);
            dest.writeString(this.latitude);
            dest.writeString(this.longitude);
            dest.writeString(this.plantTime);
            dest.writeString(this.type);
        }

        public ArchivesBean() {
        }

        /**
         * Each readString takes the next value in writeToParcel order. A field that was null when
         * written comes back as null.
         */
        protected ArchivesBean(Parcel in) {
            this.area = in.readString();
            this.address = in.readString();
            this.province = in.readString();
            this.city = in.readString();
            this.plantAre = in.readString();
            this.id = in.readString();
            this.categoryName = in.readString();
            this.latitude = in.readString();
            this.longitude = in.readString();
            this.plantTime = in.readString();
            this.type = in.readString();
        }

        /**
         * Lets Android rebuild ArchivesBean instances and typed arrays from a parcel, for example
         * from an Intent extra.
         */
        public static final Parcelable.Creator<ArchivesBean> CREATOR = new Parcelable.Creator<ArchivesBean>() {
            @Override
            public ArchivesBean createFromParcel(Parcel source) {
                return new ArchivesBean(source);
            }

            @Override
            public ArchivesBean[] newArray(int size) {
                return new ArchivesBean[size];
            }
        };
    }
}
