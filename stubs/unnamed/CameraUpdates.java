// Stand-in for the outside map SDK's camera updates (obfuscated name in this app), part of the
// map view host: a change of zoom level or of the point in the middle, as the update
// (com.amap.api.a.t) that MapCameraUpdateHandler applies.
package unnamed;

import com.amap.api.a.t;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;

public class CameraUpdates {
    final t update = new t();

    private CameraUpdates(t.a_2 kind) {
        update.a = kind;
    }

    public static CameraUpdates zoomTo(float zoom) {
        CameraUpdates u = new CameraUpdates(t.a_2.zoomTo);
        u.update.d = zoom;
        return u;
    }

    /** A centre change: the zoom level stays (the position's zoom is not read). */
    public static CameraUpdates moveTo(LatLng target) {
        CameraUpdates u = new CameraUpdates(t.a_2.changeCenter);
        u.update.h = new CameraPosition(target, 0);
        return u;
    }
}
