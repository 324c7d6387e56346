// Stand-in for the outside map SDK's location fix (com.amap.api.location), a plain location-device
// stand-in written from its callers (whose calls use the SDK's short method names): a platform
// Location plus the address fields a geocoder would fill (none here: this stand-in has no geocoder,
// so they stay empty) and the error of the fix (c(); code 0 when it is a valid fix).
package com.amap.api.location;

import android.location.Location;

import com.amap.api.location.core.AMapLocException;

public class AMapLocation extends Location {

    private final AMapLocException error;

    public AMapLocation(Location location) {
        super(location);
        error = new AMapLocException(0, "success");
    }

    /** A failed fix: no coordinates, the error's code and message. */
    public AMapLocation(String provider, AMapLocException error) {
        super(provider);
        this.error = error;
    }

    /** POI name. */
    public String a() { return ""; }
    /** Road. */
    public String b() { return ""; }
    /** The error of this fix; code 0 for a valid one. */
    public AMapLocException c() { return error; }
    /** POI id. */
    public String d() { return ""; }
    /** Province. */
    public String e() { return ""; }
    /** City name. */
    public String f() { return ""; }
    /** District. */
    public String g() { return ""; }
    /** City code. */
    public String h() { return ""; }
    /** Area (adcode); empty when unknown. */
    public String i() { return ""; }
    /** Address. */
    public String j() { return ""; }
}
