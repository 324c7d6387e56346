// Stand-in for the outside map SDK's map object (obfuscated name in this app), part of the map
// view host: keeps the markers and the own-position layer of one MapView and hands camera updates
// to MapCameraUpdateHandler, which moves the view's camera (middle point and zoom); marker taps are
// passed to the OnMarkerClickListener. Once the own-position layer has a fix, its marker is the
// first of getMarkers(), as in the SDK. No tiles are fetched.
package unnamed;

import android.location.Location;
import android.os.RemoteException;

import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.BitmapDescriptor;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.maps2d.model.MyLocationStyle;

import java.util.ArrayList;
import java.util.List;

public class MapController {

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public static class UiSettings {
        private boolean zoomControlsEnabled = true;
        private boolean myLocationButtonEnabled;

        public void setZoomControlsEnabled(boolean enabled) {
            zoomControlsEnabled = enabled;
        }

        public void setMyLocationButtonEnabled(boolean enabled) {
            myLocationButtonEnabled = enabled;
        }

        /** Whether the zoom controls are shown (the SDK's camera code asks under this short name). */
        public boolean a() {
            return zoomControlsEnabled;
        }
    }

    private final MapView view;
    private final MapCameraUpdateHandler camera;
    private final List<Marker> markers = new ArrayList<Marker>();
    private OnMarkerClickListener markerClickListener;
    private LocationSource locationSource;
    private boolean myLocationEnabled;
    private MyLocationStyle myLocationStyle;
    private Location myLocation;
    private Marker myLocationMarker;
    private float myLocationRotateAngle;

    public MapController(MapView view) {
        this.view = view;
        camera = new MapCameraUpdateHandler(view);
        BitmapDescriptorFactory.context = view.getContext().getApplicationContext();
    }

    public UiSettings getUiSettings() {
        return view.i();
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        this.markerClickListener = listener;
    }

    /** Passes a tap on a marker to the listener, as a tap on the map would. */
    public boolean clickMarker(Marker marker) {
        return markerClickListener != null && markerClickListener.onMarkerClick(marker);
    }

    public Marker addMarker(MarkerOptions options) {
        Marker m = new Marker(this, options.getPosition(), options.getIcon());
        markers.add(m);
        invalidate();
        return m;
    }

    void removeMarker(Marker m) {
        markers.remove(m);
        invalidate();
    }

    public List<Marker> getMarkers() {
        List<Marker> all = new ArrayList<Marker>(markers);
        if (myLocationMarker != null) {
            all.add(0, myLocationMarker);
        }
        return all;
    }

    public void moveCamera(CameraUpdates update) {
        try {
            camera.applyCameraUpdate(update.update);
        } catch (RemoteException e) {
            // not thrown: the map view is in this process
        }
    }

    /**
     * Moves the camera at once, as moveCamera does, unlike the SDK's animateCamera, which animates
     * the change.
     */
    public void animateCamera(CameraUpdates update) {
        moveTo(update);
    }

    private void moveTo(CameraUpdates update) {
        moveCamera(update);
    }

    public LatLng getCameraTarget() {
        return view.getCameraTarget();
    }

    public float getZoom() {
        return view.b();
    }

    public void setLocationSource(LocationSource source) {
        this.locationSource = source;
    }

    /**
     * The style is kept but never read, so the own-position marker gets a null picture, while the
     * SDK draws it with the style's icon.
     */
    public void setMyLocationStyle(MyLocationStyle style) {
        this.myLocationStyle = style;
    }

    /** Turning the own-position layer on activates the location source (off deactivates it). */
    public void setMyLocationEnabled(boolean enabled) {
        if (enabled == myLocationEnabled) {
            return;
        }
        myLocationEnabled = enabled;
        if (locationSource == null) {
            return;
        }
        if (enabled) {
            locationSource.activate(new LocationSource.OnLocationChangedListener() {
                @Override
                public void onLocationChanged(Location location) {
                    myLocation = location;
                    myLocationMarker = new Marker(MapController.this,
                            new LatLng(location.getLatitude(), location.getLongitude()), null);
                    invalidate();
                }
            });
        } else {
            locationSource.deactivate();
        }
    }

    public void deactivateLocation() {
        setMyLocationEnabled(false);
    }

    public Location getMyLocation() {
        return myLocation;
    }

    /**
     * The angle is only stored; the own-position marker is never turned, as it is in the SDK.
     */
    public void setMyLocationRotateAngle(float angle) {
        this.myLocationRotateAngle = angle;
    }

    public void invalidate() {
        view.postInvalidate();
    }

    public void refresh() {
        invalidate();
    }
}
