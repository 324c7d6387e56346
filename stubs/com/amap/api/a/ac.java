// Stand-in for the outside map SDK's camera/map-view internals (obfuscated name), written from its
// caller unnamed.MapCameraUpdateHandler: a point on the map in millionths of a degree.
package com.amap.api.a;

public class ac {
    final int latitudeE6;
    final int longitudeE6;

    public ac(int latitudeE6, int longitudeE6) {
        this.latitudeE6 = latitudeE6;
        this.longitudeE6 = longitudeE6;
    }
}
