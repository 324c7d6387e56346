// Stand-in for the outside map SDK's camera/map-view internals (obfuscated name), written from its
// caller unnamed.MapCameraUpdateHandler: one camera update - its kind (a) and what the kind uses:
// scroll by b, c pixels; zoom to level d; zoom by e levels, around point k if given; move to the
// position h. m is set when the map view did not apply the update.
package com.amap.api.a;

import android.graphics.Point;

import com.amap.api.maps2d.model.CameraPosition;

public class t {
    public enum a_2 {
        scrollBy, zoomIn, zoomOut, zoomTo, zoomBy, newCameraPosition, changeCenter,
        newLatLngBounds, newLatLngBoundsWithSize
    }

    public a_2 a;
    public float b;
    public float c;
    public float d;
    public float e;
    public Point k;
    public CameraPosition h;
    public boolean m;
}
