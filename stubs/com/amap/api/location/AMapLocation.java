// Stand-in for the outside map SDK's location fix (com.amap.api.location), a plain location-device
// stand-in written from its callers (whose calls use the SDK's short method names): a platform
// Location plus the address fields a geocoder would fill (here only province, city, city code and
// area code: those of the nearest city of the city table cities.json in the folder of the system
// property "map.standin.files", default start/files, a JSON array of {"province", "name", "cityCode",
// "areaCode", "lat", "lng"}; empty without it) and the error of the fix (c(); code 0 when valid).
package com.amap.api.location;

import android.location.Location;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.location.core.AMapLocException;

import java.io.File;

public class AMapLocation extends Location {

    private final AMapLocException error;
    private JSONObject city = new JSONObject();

    public AMapLocation(Location location) {
        super(location);
        error = new AMapLocException(0, "success");
        JSONArray cities = new JSONArray();
        try {
            File file = new File(System.getProperty("map.standin.files", "start/files"), "cities.json");
            cities = JSON.parseArray(new String(java.nio.file.Files.readAllBytes(file.toPath()), "UTF-8"));
        } catch (Exception e) {
            // no city table: no city
        }
        float nearest = Float.MAX_VALUE;
        for (int i = 0; i < cities.size(); i++) {
            float[] d = new float[1];
            distanceBetween(getLatitude(), getLongitude(), cities.getJSONObject(i).getDoubleValue("lat"),
                    cities.getJSONObject(i).getDoubleValue("lng"), d);
            if (d[0] < nearest) {
                nearest = d[0];
                city = cities.getJSONObject(i);
            }
        }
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
    public String e() { return city.containsKey("province") ? city.getString("province") : ""; }
    /** City name. */
    public String f() { return city.containsKey("name") ? city.getString("name") : ""; }
    /** District. */
    public String g() { return ""; }
    /** City code. */
    public String h() { return city.containsKey("cityCode") ? city.getString("cityCode") : ""; }
    /** Area (adcode); empty when unknown. */
    public String i() { return city.containsKey("areaCode") ? city.getString("areaCode") : ""; }
    /** Address. */
    public String j() { return ""; }
}
