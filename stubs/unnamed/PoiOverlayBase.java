// Stand-in for the outside map SDK's place overlay (obfuscated name in this app), part of the map
// view host: puts one numbered marker per place on the map (pictures from the subclass), moves the
// camera to the places, and tells a marker's place index.
package unnamed;

import com.amap.api.maps2d.model.BitmapDescriptor;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.List;

public abstract class PoiOverlayBase {
    private final MapController map;
    private final List<PoiItem> pois;
    private final List<Marker> poiMarkers = new ArrayList<Marker>();

    public PoiOverlayBase(MapController map, List<PoiItem> pois) {
        this.map = map;
        this.pois = pois;
    }

    protected abstract BitmapDescriptor createRedMarker(int position);

    protected abstract BitmapDescriptor createBlueMarker(int position);

    public void addToMap() {
        for (int i = 0; i < pois.size(); i++) {
            LatLng p = new LatLng(pois.get(i).getLatLonPoint().getLatitude(), pois.get(i).getLatLonPoint().getLongitude());
            poiMarkers.add(map.addMarker(new MarkerOptions().a(p).a(createRedMarker(i))));
        }
    }

    /** Moves the camera to the middle of the places. */
    public void zoomToSpan() {
        // Only the centre moves and the zoom stays, unlike the SDK's overlay, which fits the zoom
        // to take in all places.
        if (pois.isEmpty()) {
            return;
        }
        double lat = 0, lng = 0;
        for (PoiItem p : pois) {
            lat += p.getLatLonPoint().getLatitude();
            lng += p.getLatLonPoint().getLongitude();
        }
        map.moveCamera(CameraUpdates.moveTo(new LatLng(lat / pois.size(), lng / pois.size())));
    }

    /** Shows the first place as the chosen one. */
    public void refreshMarkerFocus() {
        for (int i = 0; i < poiMarkers.size(); i++) {
            poiMarkers.get(i).setIcon(i == 0 ? createBlueMarker(i) : createRedMarker(i));
        }
    }

    public int getPosition(Marker marker) {
        return poiMarkers.indexOf(marker);
    }
}
