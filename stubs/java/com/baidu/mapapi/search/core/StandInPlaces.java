/*
 * Not part of the Baidu SDKs: the place data that their search and location stand-ins answer
 * from, as the real SDKs answer from Baidu's map data. It is a JSON list of places (name,
 * province, city, district, street, lat, lng) in the file of the system property "baidu.places",
 * by default stubs/data/places.json. A missing or unreadable file is no places, and every search
 * then finds nothing.
 */
package com.baidu.mapapi.search.core;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

public final class StandInPlaces {

    public static final String PLACES_SETTING = "baidu.places";
    private static final String DEFAULT_FILE = "stubs/data/places.json";

    /** One listed place; lat and lng are in the map's coordinates. */
    public static class Place {
        public String name;
        public String province;
        public String city;
        public String district;
        public String street;
        public double lat;
        public double lng;
    }

    private StandInPlaces() {
    }

    /** The places of the file, read anew on each question; empty without a readable file. */
    public static List<Place> all() {
        File file = new File(System.getProperty(PLACES_SETTING, DEFAULT_FILE));
        try {
            String json = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
            List<Place> places = new Gson().fromJson(json, new TypeToken<List<Place>>() {
            }.getType());
            return places == null ? new ArrayList<Place>() : places;
        } catch (IOException e) {
            return new ArrayList<>();
        }
    }

    /** The places whose name holds the keyword, in the city (name or its start) when one is given. */
    public static List<Place> named(String keyword, String city) {
        List<Place> found = new ArrayList<>();
        for (Place place : all()) {
            if (place.name != null && place.name.contains(keyword)
                    && (city == null || city.isEmpty() || (place.city != null && place.city.startsWith(city)))) {
                found.add(place);
            }
        }
        return found;
    }

    /** The listed place nearest to the point, or null when there are none. */
    public static Place nearest(double lat, double lng) {
        Place nearest = null;
        double best = Double.MAX_VALUE;
        double scale = Math.cos(Math.toRadians(lat));
        for (Place place : all()) {
            double dLat = place.lat - lat;
            double dLng = (place.lng - lng) * scale;
            double distance = dLat * dLat + dLng * dLng;
            if (distance < best) {
                best = distance;
                nearest = place;
            }
        }
        return nearest;
    }
}
