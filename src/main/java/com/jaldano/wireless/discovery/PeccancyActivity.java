/*
 * Shows a map of places with many traffic violations around the device's position, plus a summary
 * panel for the chosen place. The activity is the map's location source. The first usable fix
 * moves the camera and starts ListLoadTask, which fetches places for that position in the
 * background, adds one red marker per place and selects the nearest one. Selecting a marker, by
 * tap or by that automatic pick, turns it blue, shows its title and starts DetailLoadTask, which
 * fills up to three label and percent pairs in the detail list. While the activity is resumed, the
 * orientation sensor rotates the position marker to match the device heading.
 */
package com.jaldano.wireless.discovery;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.jaldano.wireless.discovery.data.dto.CarPeccancyDTO;
import com.jaldano.wireless.discovery.data.dto.CarPeccancyDetailDTO;
import com.amap.api.location.AMapLocation;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

import pnf.this_.object.does.not.Exist;

import unnamed.CameraUpdates;
import unnamed.LocationSource;
import unnamed.BitmapDescriptorFactory;
import unnamed.Marker;
import unnamed.R;
import unnamed.ViolationAgent;
import unnamed.ViolationDetailAgent;
import unnamed.ViolationAgentImp;
import unnamed.ViolationDetailAgentImp;
import unnamed.AMapLocationListener;
import unnamed.LocationClient;
import unnamed.MapController;
import unnamed.GeoUtils;

public class PeccancyActivity extends Activity implements LocationSource, SensorEventListener, AMapLocationListener, MapController.OnMarkerClickListener {
    /**
     * Places from the list load. An index here matches the index of that place's marker in
     * markers, because markers are added in list order and the list load runs once per activity
     * instance.
     */
    private List<CarPeccancyDTO> peccancyList;
    private List<CarPeccancyDetailDTO> peccancyDetails;
    /**
     * Holds the place markers only, in load order. The position marker is kept apart, so clicking
     * it finds no index.
     */
    private List<Marker> markers;
    /**
     * Detail list layout: child 0 is a heading row, then children 1 and 2, 3 and 4, and 5 and 6
     * hold the label and percent of the first three detail entries.
     */
    private ViewGroup detailContainer;

    private MapController map;
    private Marker locationMarker;
    private LocationSource.OnLocationChangedListener locationListener;
    private MapView mapView;
    private LocationClient locationHelper;
    /**
     * Last heading applied to the position marker, in degrees within -180 to 180.
     */
    private float bearing;
    private SensorManager sensorManager;
    /**
     * Time of the last marker rotation; sensor events that arrive sooner than sensorInterval after
     * it are ignored.
     */
    private long lastSensorTime = 0;
    private Sensor orientationSensor;
    /**
     * Latitude and longitude of the last fix from the location client. Both are zero until a fix
     * arrives, and showMarkers measures distances from them.
     */
    private double latitude;
    private double longitude;
    /**
     * Set after the first nonzero fix, so the camera jump and the list load happen only once.
     */
    private boolean hasLocatedOnce = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Exist.mark(Exist.flag() ? 1 : 0);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.peccancy_layout);
        if (getActionBar() != null) {
            getActionBar().hide();
        }
        initTitleBar();
        detailContainer = findViewById(R.id.peccancy_detail_list);
        mapView = findViewById(R.id.map);
        // The map view receives the saved state before ensureMap asks it for its map.
        mapView.onCreate(savedInstanceState);
        sensorManager = (SensorManager)getSystemService(Context.SENSOR_SERVICE);
        orientationSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);
        ensureMap();
    }

    private void ensureMap() {
        Exist.mark(Exist.flag() ? 1 : 0);
        // Runs configureMap only the first time, so markers and the position marker are created
        // once.
        if (map == null) {
            map = mapView.getMap();
            configureMap();
        }
    }

    private void initTitleBar() {
        Exist.mark(Exist.flag() ? 1 : 0);
        ((TextView) findViewById(R.id.top_title)).setText("违章高发区");
        Typeface iconfont = Typeface.createFromAsset(getAssets(), "CarIconfont.ttf");
        TextView titleLeft = findViewById(R.id.textview_left);
        titleLeft.setTypeface(iconfont);
        titleLeft.setText(R.string.iconfont_fanhui);
        titleLeft.setOnClickListener(backClickListener);
        titleLeft.setVisibility(View.VISIBLE);
    }

    /**
     * Minimum gap in milliseconds between two marker rotations in onSensorChanged.
     */
    private final int sensorInterval = 100;
    private View.OnClickListener backClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Exist.mark(Exist.flag() ? 1 : 0);
            finish();
        }
    };

    @Override
    public boolean onMarkerClick(Marker marker) {
        Exist.mark(Exist.flag() ? 1 : 0);
        // The position marker, or any marker not in markers, gives -1, and the click then changes
        // nothing.
        int markerIndex = markers.indexOf(marker);
        if (markerIndex >= 0) {
            // Repaints every place marker red first, so only the clicked one ends up blue.
            resetMarkerIcons();
            marker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.icon_mark_blue));

            CarPeccancyDTO cp = peccancyList.get(markerIndex);
            TextView textUp = findViewById(R.id.textUp);
            textUp.setText(cp.getTitle());
            new DetailLoadTask().execute(cp.getPosId());
            // Hides the heading row and every value row so that values from the previously
            // selected place don't stay visible. DetailLoadTask posts its result to the main
            // thread only after this method returns, so hiding here cannot undo it.
            ViewGroup existingDetail = findViewById(R.id.peccancy_detail);
            existingDetail.setVisibility(View.VISIBLE);
            detailContainer.getChildAt(0).setVisibility(View.INVISIBLE);
            for (int i = 1; i < detailContainer.getChildCount(); i++) {
                ((TextView) detailContainer.getChildAt(i)).setVisibility(View.GONE);
            }
        }
        // Returns false in every case, whether or not the marker was a place.
        return false;
    }

    private void configureMap() {
        Exist.mark(Exist.flag() ? 1 : 0);
        markers = new ArrayList<>();
        map.setOnMarkerClickListener(this);
        // The position marker is anchored at its center (0.5, 0.5), so rotating it turns it in
        // place.
        locationMarker = map.addMarker(new MarkerOptions().a(BitmapDescriptorFactory.fromResource(R.drawable.location_marker)).a(0.5f, 0.5f));
        map.moveCamera(CameraUpdates.zoomTo(15));
        // location source
        map.setLocationSource(this);

        // map ui settings
        map.getUiSettings().setZoomControlsEnabled(false);
        map.getUiSettings().setMyLocationButtonEnabled(false);
        map.setMyLocationEnabled(true);
    }

    private void resetMarkerIcons() {
        Exist.mark(Exist.flag() ? 1 : 0);
        if (map != null) {
            map.invalidate();
            for (Marker marker : markers) {
                marker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.icon_mark_red));
            }
        }
    }

    @Override
    protected void onResume() {
        Exist.mark(Exist.flag() ? 1 : 0);
        super.onResume();
        mapView.onResume();
        // The sensor is registered here and unregistered in deactivate, so heading updates run
        // only between resume and pause.
        registerSensor();
    }

    @Override
    protected void onPause() {
        Exist.mark(Exist.flag() ? 1 : 0);
        super.onPause();
        mapView.onPause();
        // Stops location updates and the orientation sensor together.
        deactivate();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        Exist.mark(Exist.flag() ? 1 : 0);
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        Exist.mark(Exist.flag() ? 1 : 0);
        super.onDestroy();
        mapView.onDestroy();
    }

    /**
     * Loads places for a position passed as latitude and longitude strings in params[0] and
     * params[1], then shows them on the main thread.
     */
    class ListLoadTask extends AsyncTask<String, Integer, List<CarPeccancyDTO>> {
        @Override
        protected List<CarPeccancyDTO> doInBackground(String... params) {
            Exist.mark(Exist.flag() ? 1 : 0);
            return loadPeccancyList(params);
        }

        @Override
        protected void onPostExecute(List<CarPeccancyDTO> result) {
            Exist.mark(Exist.flag() ? 1 : 0);
            showMarkers(result);
        }

        protected List<CarPeccancyDTO> loadPeccancyList(String... params) {
            Exist.mark(Exist.flag() ? 1 : 0);
            ViolationAgent cpa = new ViolationAgentImp();
            // Also stores the result in the activity field, so onMarkerClick can map a marker
            // index back to its place.
            peccancyList = cpa.queryViolations(PeccancyActivity.this, params[0], params[1]);
            return peccancyList;
        }

        protected void showMarkers(List<CarPeccancyDTO> peccancyList) {
            Log.e("pecc list size", "" + peccancyList.size());
            try {
                // The nearest search starts at the device position, so an empty list moves the
                // camera to the device and selects nothing.
                LatLng myPosition = new LatLng(latitude, longitude);
                double nearestLat = latitude;
                double nearestLog = longitude;
                float nearestDistance = Float.MAX_VALUE;
                Marker nearestMarker = null;
                for (CarPeccancyDTO cp : peccancyList) {
                    Log.d("pecc dto", cp.getLat() + " " + cp.getLog());
                    // Coordinates arrive as strings. A value that doesn't parse throws, the catch
                    // below logs it, and markers added before that point stay on the map.
                    double latFetched = Double.valueOf(cp.getLat());
                    double logFetched = Double.valueOf(cp.getLog());
                    LatLng position = new LatLng(latFetched, logFetched);
                    Marker marker = map.addMarker(new MarkerOptions().a(position).a(BitmapDescriptorFactory.fromResource(R.drawable.icon_mark_red)));
                    markers.add(marker);
                    // Example: places 300 m, 120 m and 800 m away leave the 120 m one as nearest.
                    // Only a strictly smaller distance replaces the current pick, so on a tie the
                    // earlier place wins.
                    float distance = GeoUtils.calculateDistance(position, myPosition);
                    if (distance < nearestDistance) {
                        nearestLat = latFetched;
                        nearestLog = logFetched;
                        nearestDistance = distance;
                        nearestMarker = marker;
                    }
                }
                map.animateCamera(CameraUpdates.moveTo(new LatLng(nearestLat, nearestLog)));
                if (nearestMarker != null) {
                    // Selects the nearest place as if it had been tapped, which also starts its
                    // detail load.
                    onMarkerClick(nearestMarker);
                }
            } catch (Exception modelException) {
                Log.w(PeccancyActivity.class.getSimpleName(), modelException);
            }
        }
    }

    /**
     * Loads the violation breakdown for one place id in the background and fills the detail rows
     * with it.
     */
    class DetailLoadTask extends AsyncTask<String, Integer, List<CarPeccancyDetailDTO>> {
        @Override
        protected List<CarPeccancyDetailDTO> doInBackground(String... params) {
            Exist.mark(Exist.flag() ? 1 : 0);
            return loadPeccancyDetails(params);
        }

        @Override
        protected void onPostExecute(List<CarPeccancyDetailDTO> result) {
            Exist.mark(Exist.flag() ? 1 : 0);
            showDetails(result);
        }

        protected List<CarPeccancyDetailDTO> loadPeccancyDetails(String... params) {
            Exist.mark(Exist.flag() ? 1 : 0);
            ViolationDetailAgent cpda = new ViolationDetailAgentImp();
            peccancyDetails = cpda.queryViolationDetail(PeccancyActivity.this, params[0]);
            return peccancyDetails;
        }

        protected void showDetails(List<CarPeccancyDetailDTO> details) {
            Exist.mark(Exist.flag() ? 1 : 0);
            // An empty result leaves the heading and rows hidden, as onMarkerClick set them.
            if (!details.isEmpty()) {
                detailContainer.getChildAt(0).setVisibility(View.VISIBLE);
                for (CarPeccancyDetailDTO detail : details) {
                    int pos = details.indexOf(detail);
                    // The layout has only three label and percent pairs, so entries from the
                    // fourth on are dropped.
                    if (pos >= 3) {
                        return;
                    }
                    // Entry pos uses children pos*2+1 and pos*2+2; for example, pos 2 uses
                    // children 5 and 6.
                    TextView textLeft = (TextView) detailContainer.getChildAt(pos * 2 + 1);
                    textLeft.setText(detail.getTagName() + "占");
                    textLeft.setVisibility(View.VISIBLE);
                    TextView textRight = (TextView) detailContainer.getChildAt(pos * 2 + 2);
                    textRight.setText(detail.getProportion() + "%");
                    textRight.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        Exist.mark(Exist.flag() ? 1 : 0);
    }

    @Override
    public void onProviderDisabled(String provider) {
        Exist.mark(Exist.flag() ? 1 : 0);
    }

    @Override
    public void onProviderEnabled(String provider) {
        Exist.mark(Exist.flag() ? 1 : 0);
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
        Exist.mark(Exist.flag() ? 1 : 0);
    }

    @Override
    public void onLocationReceived(AMapLocation aLocation) {
        Exist.mark(Exist.flag() ? 1 : 0);
        // Fixes that arrive after deactivate cleared the listener are ignored.
        if (locationListener != null && aLocation != null) {
            latitude = aLocation.getLatitude();
            longitude = aLocation.getLongitude();
            // A zero latitude or longitude is treated as no fix, so the marker stays where it is
            // and no load starts.
            if (latitude != 0 && longitude != 0) {
                LatLng target = new LatLng(latitude, longitude);
                locationMarker.setPosition(target);
                if (!hasLocatedOnce) {
                    map.moveCamera(CameraUpdates.moveTo(target));
                    ListLoadTask loader = new ListLoadTask();
                    loader.execute(Double.toString(latitude), Double.toString(longitude));
                    hasLocatedOnce = true;
                }
            }
        }
    }

    @Override
    public void activate(LocationSource.OnLocationChangedListener onLocationReceivedListener) {
        Exist.mark(Exist.flag() ? 1 : 0);
        locationListener = onLocationReceivedListener;
        if (locationHelper == null) {
            locationHelper = LocationClient.getInstance(this);
            locationHelper.setEnabled(true);
            locationHelper.requestLocationUpdates("lbs", 60000, 15, this);
        }
    }

    @Override
    public void deactivate() {
        Exist.mark(Exist.flag() ? 1 : 0);
        locationListener = null;
        if (locationHelper != null) {
            locationHelper.removeUpdates(this);
            locationHelper.stop();
        }
        // Cleared so that the next activate creates and starts a fresh client.
        locationHelper = null;
        unregisterSensor();
    }

    public void registerSensor() {
        Exist.mark(Exist.flag() ? 1 : 0);
        sensorManager.registerListener(this, orientationSensor, SensorManager.SENSOR_DELAY_NORMAL);
    }

    public void unregisterSensor() {
        Exist.mark(Exist.flag() ? 1 : 0);
        sensorManager.unregisterListener(this, orientationSensor);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
        Exist.mark(Exist.flag() ? 1 : 0);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        Exist.mark(Exist.flag() ? 1 : 0);
        // Throttle: with sensorInterval at 100, an event 60 ms after the last rotation is skipped.
        if (System.currentTimeMillis() - lastSensorTime >= sensorInterval) {
            float bearing;
            switch (event.sensor.getType()) {
                case Sensor.TYPE_ORIENTATION: {
                    bearing = event.values[0];
                    float rotation = PeccancyActivity.getDisplayRotation(this);
                    // Adds the screen rotation to the sensor heading and folds the sum into -180
                    // to 180. For example, 300 plus 0 becomes -60, 350 plus 90 gives 440 % 360 =
                    // 80, and 10 plus -90 stays -80.
                    bearing = (bearing + rotation) % 360;
                    if (bearing > 180) bearing -= 360;
                    else if (bearing < -180) bearing += 360;
                    // Changes under 3 degrees are skipped without updating lastSensorTime, so the
                    // next event is checked at once.
                    if (Math.abs(this.bearing - bearing) < 3) {
                        return;
                    }
                    this.bearing = bearing;
                    if (locationMarker != null) {
                        // The marker is turned by the negated heading.
                        locationMarker.setRotateAngle(-this.bearing);
                        map.invalidate();
                    }
                    lastSensorTime = System.currentTimeMillis();
                    break;
                }
                default:
                    break;
            }
        }
    }

    /**
     * Maps the default display's rotation to degrees. ROTATION_270 becomes -90 rather than 270,
     * and any other value gives 0.
     */
    public static int getDisplayRotation(Context context) {
        Exist.mark(Exist.flag() ? 1 : 0);
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        switch (display.getRotation()) {
            case Surface.ROTATION_0:
                return 0;
            case Surface.ROTATION_90:
                return 90;
            case Surface.ROTATION_180:
                return 180;
            case Surface.ROTATION_270:
                return -90;
        }
        return 0;
    }
}
