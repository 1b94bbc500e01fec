/*
 * Parcels its map as an entry count followed by alternating keys and values. The protected
 * constructor, reached through CREATOR, reads that same sequence back into a new map.
 */
package com.valnovan.manage.ui.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

/**
 * A String map that can travel in a Bundle, e.g. the list filters (keyWords, startDate, endDate,
 * categoryName, customerId) handed from the pending-price list to the batch price screen.
 */
public class ParcelableMap implements Parcelable {

    /**
     * Starts empty, so a map with no entries parcels as just the count 0.
     */
    private HashMap<String, String> map = new HashMap<>();

    public ParcelableMap() {
    }

    /**
     * This is the live map, so puts made through it change what gets parcelled.
     */
    public HashMap<String, String> getMap() {
        return map;
    }

    public void setMap(HashMap<String, String> map) {
        this.map = map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // For example, {keyWords=a, startDate=b} writes 2, then keyWords, a, startDate, b, in
        // whatever order the HashMap iterates; any order reads back to the same map.
        dest.writeInt(map.size());
        for (Map.Entry<String, String> entry : map.entrySet()) {
            dest.writeString(entry.getKey());
            dest.writeString(entry.getValue());
        }
    }

    /**
     * The reads must mirror writeToParcel exactly: the count first, then key before value for each
     * pair.
     */
    protected ParcelableMap(Parcel in) {
        int size = in.readInt();
        for (int i = 0; i < size; i++) {
            String key = in.readString();
            String value = in.readString();
            map.put(key, value);
        }
    }

    public static final Parcelable.Creator<ParcelableMap> CREATOR = new Parcelable.Creator<ParcelableMap>() {
        @Override
        public ParcelableMap createFromParcel(Parcel source) {
            return new ParcelableMap(source);
        }

        @Override
        public ParcelableMap[] newArray(int size) {
            return new ParcelableMap[size];
        }
    };
}
