/*
 * Stand-in for the Baidu Map SDK (a map renderer that can't be had here): the user's position as
 * shown by the map's my-location layer. Written from its callers in this app.
 */
package com.baidu.mapapi.map;

public class MyLocationData {

    public final double latitude;
    public final double longitude;
    /** Heading in degrees. */
    public final float direction;
    /** Accuracy in metres. */
    public final float accuracy;

    MyLocationData(double latitude, double longitude, float direction, float accuracy) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.direction = direction;
        this.accuracy = accuracy;
    }

    public static class Builder {

        private double latitude;
        private double longitude;
        private float direction;
        private float accuracy;

        public Builder latitude(double latitude) {
            this.latitude = latitude;
            return this;
        }

        public Builder longitude(double longitude) {
            this.longitude = longitude;
            return this;
        }

        public Builder direction(float direction) {
            this.direction = direction;
            return this;
        }

        public Builder accuracy(float accuracy) {
            this.accuracy = accuracy;
            return this;
        }

        public MyLocationData build() {
            return new MyLocationData(latitude, longitude, direction, accuracy);
        }
    }
}
