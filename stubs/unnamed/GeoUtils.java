// Stand-in for the outside map SDK's distance helper (obfuscated name in this app): the distance
// in metres between two points on the earth (great circle, mean radius).
package unnamed;

import com.amap.api.maps2d.model.LatLng;

public class GeoUtils {
    private static final double EARTH_RADIUS_M = 6371000.0;

    public static float calculateDistance(LatLng a, LatLng b) {
        double lat1 = Math.toRadians(a.latitude), lat2 = Math.toRadians(b.latitude);
        double dLat = lat2 - lat1, dLng = Math.toRadians(b.longitude - a.longitude);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return (float) (2 * EARTH_RADIUS_M * Math.asin(Math.min(1, Math.sqrt(h))));
    }
}
