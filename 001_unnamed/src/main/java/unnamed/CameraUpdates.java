// Stand-in for the outside map SDK's camera updates (obfuscated name in this app), part of the
// map view host: a change of zoom level or of the point in the middle.
package unnamed;

import com.amap.api.maps2d.model.LatLng;

public class CameraUpdates {
    final LatLng target;
    final float zoom;

    private CameraUpdates(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }

    public static CameraUpdates zoomTo(float zoom) {
        return new CameraUpdates(null, zoom);
    }

    public static CameraUpdates moveTo(LatLng target) {
        return new CameraUpdates(target, -1);
    }
}
