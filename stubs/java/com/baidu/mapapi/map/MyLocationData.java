/*
 * Stand-in for the Baidu Map SDK (a map renderer that can't be had here): the user's position as
 * shown by the map's my-location layer. Nothing is drawn, so the builder keeps none of it. Written
 * from its callers in this app.
 */
package com.baidu.mapapi.map;

public class MyLocationData {

    MyLocationData() {
    }

    public static class Builder {

        public Builder latitude(double latitude) {
            return this;
        }

        public Builder longitude(double longitude) {
            return this;
        }

        /** Heading in degrees. */
        public Builder direction(float direction) {
            return this;
        }

        /** Accuracy in metres. */
        public Builder accuracy(float accuracy) {
            return this;
        }

        public MyLocationData build() {
            return new MyLocationData();
        }
    }
}
