// Stand-in for the outside map SDK (com.amap.api.maps2d): how the map draws the own position.
package com.amap.api.maps2d.model;

public class MyLocationStyle {
    private BitmapDescriptor icon;

    public MyLocationStyle myLocationIcon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public BitmapDescriptor getMyLocationIcon() {
        return icon;
    }
}
