// Stand-in for the outside map SDK (com.amap.api.maps2d), written from its caller
// unnamed.MapCameraUpdateHandler: where the camera looks - its middle point (b) and zoom level (c).
package com.amap.api.maps2d.model;

public class CameraPosition {
    public final LatLng b;
    public final float c;

    public CameraPosition(LatLng target, float zoom) {
        this.b = target;
        this.c = zoom;
    }
}
