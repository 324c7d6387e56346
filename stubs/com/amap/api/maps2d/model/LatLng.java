// Stand-in for the outside map SDK (com.amap.api.maps2d): a point on the map, in degrees
// (latitude, longitude; the SDK's camera code reads them under their short names b, c).
package com.amap.api.maps2d.model;

public class LatLng {
    public final double latitude;
    public final double longitude;
    public final double b;
    public final double c;

    /**
     * Kept as given, unlike the SDK's LatLng, which clamps latitude and wraps longitude.
     */
    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.b = latitude;
        this.c = longitude;
    }

    @Override
    public String toString() {
        return "lat/lng: (" + latitude + "," + longitude + ")";
    }
}
