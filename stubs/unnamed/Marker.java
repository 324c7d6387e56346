// Stand-in for the outside map SDK's marker (obfuscated name in this app), part of the map view
// host: a point with a picture on a MapController.
package unnamed;

import com.amap.api.maps2d.model.BitmapDescriptor;
import com.amap.api.maps2d.model.LatLng;

public class Marker {
    private final MapController map;
    private LatLng position;
    private BitmapDescriptor icon;
    private float rotateAngle;

    Marker(MapController map, LatLng position, BitmapDescriptor icon) {
        this.map = map;
        this.position = position;
        this.icon = icon;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
        map.invalidate();
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
        map.invalidate();
    }

    /**
     * Only stores the angle, with no redraw of the map; the SDK turns the marker's picture.
     */
    public void setRotateAngle(float angle) {
        this.rotateAngle = angle;
    }

    /** Takes the marker off its map. */
    public void remove() {
        map.removeMarker(this);
    }

    public float getRotateAngle() {
        return rotateAngle;
    }
}
