/*
 * Shows nearby places of one category on a map with a swipeable card pager, and turns the location
 * marker toward the device heading. configureMap makes this activity the map's location source, so
 * the map's activate call starts location updates. The first fix with nonzero coordinates posts
 * startupEvent, whose handler replays a tap on the current tab. A tab tap runs an asynchronous
 * place search around the last fix, and onPoiSearched rebuilds the pager and the numbered markers
 * from the results. Marker index and pager page are kept in step: tapping a marker selects its
 * page, and selecting a page highlights its marker.
 */
package com.jaldano.wireless.discovery;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.BitmapDescriptor;
import com.amap.api.maps2d.model.MyLocationStyle;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiItemDetail;
import com.tmall.wireless.module.TMActivity;

import java.util.List;

import unnamed.AMapLocationListener;
import unnamed.BitmapDescriptorFactory;
import unnamed.LocationClient;
import unnamed.LocationSource;
import unnamed.MapController;
import unnamed.Marker;
import unnamed.PoiOverlayBase;
import unnamed.PoiPagerAdapter;
import unnamed.PoiResult;
import unnamed.PoiSearch;
import unnamed.R;

/**
 * 附近界面: 4s店 加油站 交通队, 停车场
 */
public class NearActivity extends TMActivity implements LocationSource,
		PoiSearch.OnPoiSearchListener, SensorEventListener, View.OnClickListener, AMapLocationListener, MapController.OnMarkerClickListener {


	private View.OnClickListener closeListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			finish();
		}
	};
	private MapView mapView;
	private MapController aMap;
	private OnLocationChangedListener locationListener;
	private LocationClient locationManager;
	private ViewPager viewPager;
	private PoiPagerAdapter poiPagerAdapter;
	/**
	 * Overlay built from the latest results; refreshMarkers, onPageSelected and onMarkerClick draw
	 * icons through it whenever markers is non-null.
	 */
	private PoiOverlay markerAdapter;
	private PoiSearch.Query searchQuery;
	private ViewGroup touchContainer;
	/**
	 * Results of the latest accepted search; the pager's click handler maps the current page back
	 * to an entry here.
	 */
	private List<PoiItem> poiList;

    /**
     * map中所有的poi点
     */
    public List<Marker> markers;

	private SensorManager sensorManager;
	private Sensor compassSensor;

	/**
	 * Last applied heading in degrees, kept between -180 and 180, so that small changes can be
	 * skipped.
	 */
	private float heading;
	/**
	 * Set once the first usable fix has triggered the initial search, so that later fixes do not
	 * search again.
	 */
	private boolean firstFixDone = false;
	/**
	 * Message id that onLocationReceived posts and handleMessage answers.
	 */
	private final int startupEvent = 1 ;

	// 控制传感器数据更新的时间间隔
	private long lastSensorTime = 0;
	/**
	 * Minimum gap in milliseconds between applied sensor updates.
	 */
	private final int sensorInterval = 100;
	private Toast toast = null;
	/**
	 * Latest fix from the location client; tab taps search around it, and it stays null until a
	 * fix arrives.
	 */
	private AMapLocation lastLocation;
     TextView titleView;

	// 底部加油站，停车场等的tab
	LinearLayout gasTab, serviceTab, teamTab, parkTab, currentTab;
	TextView serviceIcon, parkIcon, gasIcon, teamIcon, serviceText, parkText, gasText, teamText;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_near);

		if (getActionBar() != null) {
			getActionBar().hide();
		}

		// The top bar and tabs are set up first, because onClick, which is reached later through
		// startupEvent, uses titleView and the tab fields.
		initTopBar();
		initTabs();
		
		mapView = (MapView) findViewById(R.id.map);
		// The map view receives this activity's lifecycle calls, starting here with the saved
		// state and continuing in onResume, onPause, onSaveInstanceState and onDestroy.
		mapView.onCreate(savedInstanceState);
		sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
		// The orientation sensor feeds onSensorChanged, which reads the azimuth from values[0].
		compassSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);
		initMapView();
		initTabViews();
	}

	private void initMapView() {
		// The map is fetched and configured only once per activity instance.
		if (aMap == null) {
			aMap = mapView.getMap();
			configureMap();
		}
		touchContainer = (ViewGroup) findViewById(R.id.m_container);
		touchContainer.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Touches on the surrounding container are forwarded to the pager, so swipes
                // outside the pager's own bounds also turn pages.
                return viewPager.dispatchTouchEvent(event);
            }
        });

		viewPager = (ViewPager) findViewById(R.id.myViewpager);
		viewPager.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// 进入导航页面
				if (poiList == null || poiList.isEmpty()) {
					return;
				}
				LatLonPoint point = poiList.get(viewPager.getCurrentItem()).getLatLonPoint();
				// Builds a navigation URI from the coordinates of the current page's place; the
				// intent is limited to a single package.
				Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("androidamap://navi?sourceApplication=" + "amap" + "&lat=" + point.getLatitude() + "&lon=" + point.getLongitude() + "&dev=" + 1 + "&style=" + 2));
				intent.setPackage("com.autonavi.minimap");
				startActivity(intent);
			}
		});

		viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
				if (touchContainer != null) {
					// Invalidates the container on each scroll step so that it redraws while pages
					// move.
					touchContainer.invalidate();
				}
			}

			@Override
			public void onPageSelected(int position) {
                // All markers go back to red, then the marker at the same index as the page turns
                // blue; this relies on marker order matching result order.
                refreshMarkers();
				if (markers != null) {
					markers.get(position).setIcon(markerAdapter.createBlueMarker(position));
				}

			}

			@Override
			public void onPageScrollStateChanged(int state) {

			}

		});

		// Keeps up to three pages on each side of the current one alive, with a margin between
		// pages.
		viewPager.setOffscreenPageLimit(3);
		viewPager.setPageMargin(getResources().getDimensionPixelSize(R.dimen.pager_margin));
	}

	private void initTopBar() {
		titleView = (TextView) findViewById(R.id.top_title);
		titleView.setText("附近加油站");

		// Icon font from assets; the back button's text is a glyph in this font.
		Typeface typeface = Typeface.createFromAsset(getAssets(), "CarIconfont.ttf");
		TextView lButton = (TextView) findViewById(R.id.textview_left);
		lButton.setTypeface(typeface);
		lButton.setText(R.string.iconfont_fanhui);
		lButton.setOnClickListener(closeListener);
		lButton.setVisibility(View.VISIBLE);
	}
    
	private void configureMap() {
		// Also runs again after each non-empty result set in onPoiSearched, which re-applies the
		// click listener, style and location source.
		aMap.setOnMarkerClickListener(this);

		MyLocationStyle myLocationStyle = new MyLocationStyle();
		myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.location_marker));
		aMap.setMyLocationStyle(myLocationStyle);
		// Registering this activity as the location source makes the map call activate and
		// deactivate.
		aMap.setLocationSource(this);
		aMap.getUiSettings().setMyLocationButtonEnabled(true);
		aMap.getUiSettings().setZoomControlsEnabled(false);
		aMap.setMyLocationEnabled(true);
	}

    @Override
    protected void onResume() {
        Log.d("amap", "resume");
        super.onResume();
        mapView.onResume();
        // The compass is registered on resume; deactivate, which onPause calls, unregisters it.
        registerSensor();
    }

    @Override
    protected void onPause() {
        Log.d("amap", "pause");
        super.onPause();
        mapView.onPause();

        // Stops location updates and the sensor while the activity is not in front.
        deactivate();

        if (toast != null) {
            toast.cancel();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        Log.d("amap", "destroy");
        super.onDestroy();
        mapView.onDestroy();
    }

	@Override
	protected boolean handleMessageDelegate(int what, Object data) {
		return false;
	}

	@Override
	public boolean handleMessage(Message msg) {
		boolean result = true;
		// Only startupEvent is handled here; other ids go to the base class.
		switch (msg.what) {
		case startupEvent:
			// Replays a tap on the selected tab so that the first search runs once a fix exists.
			onClick(currentTab);
			break;
		default:
			result = super.handleMessage(msg);
			break;
		}
		return result;
	}

	@Override
	public void onLocationChanged(android.location.Location location) {

	}

	@Override
	public void onProviderDisabled(String provider) {

	}

	@Override
	public void onProviderEnabled(String provider) {
	}

	@Override
	public void onStatusChanged(String provider, int status, Bundle extras) {

	}

	@Override
	public void onLocationReceived(AMapLocation aLocation) {
		// Fixes are dropped until the map has called activate, and after deactivate clears the
		// listener.
		if (locationListener != null && aLocation != null) {
			lastLocation = aLocation;
			// A zero latitude or longitude counts as no fix; firstFixDone limits the startup
			// search to the first real fix.
			if (aLocation.getLatitude() != 0 && aLocation.getLongitude() != 0 && !firstFixDone) {
				sendMessage(startupEvent, null);
				firstFixDone = true;
			}
			// Every accepted fix is forwarded to the map, which moves the location marker.
			locationListener.onLocationChanged(aLocation);
		}
	}

	public void searchNearby(String keyWord, String type, AMapLocation currentLocation) {
		if (currentLocation != null) {
			// Searches by category type with an empty keyword and an empty city, asking for the
			// first page of up to 10 results.
			searchQuery = new PoiSearch.Query(keyWord, type, "");
			searchQuery.setPageSize(10);
			searchQuery.setPageNum(0);

			PoiSearch poiSearch = new PoiSearch(this, searchQuery);
			// Results are limited to a circle of radius 10000 around the given fix.
			poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(currentLocation.getLatitude(), currentLocation.getLongitude()), 10000));
			poiSearch.setOnPoiSearchListener(this);
			// Runs asynchronously; results arrive in onPoiSearched, which compares them against
			// the stored searchQuery.
			poiSearch.searchPOIAsyn();
		} else {
			// Without a fix the user only gets a toast and no search runs.
			showToast("未启用定位");
		}
	}

	@Override
	public void activate(OnLocationChangedListener listener) {
		locationListener = listener;
		// A client is created only when none exists; deactivate sets it to null, so the next
		// activate builds a new one.
		if (locationManager == null) {
			locationManager = LocationClient.getInstance((Activity) this);
			locationManager.setEnabled(true);
			// Requests updates with a 2000 ms minimum interval and a minimum distance of 10.0.
			locationManager.requestLocationUpdates("lbs", 2000L, 10.0f, this);
             }
         }

	@Override
	public void deactivate() {
		// With the listener cleared, onLocationReceived ignores any fix that still arrives.
		locationListener = null;
		if (locationManager != null) {
			locationManager.removeUpdates(this);
			locationManager.stop();
		}
		locationManager = null;
		unregisterSensor();
	}

	// 注册和反注册传感器（用于指北针功能）
	public void registerSensor() {
		sensorManager.registerListener(this, compassSensor, SensorManager.SENSOR_DELAY_NORMAL);
	}

	public void unregisterSensor() {
		sensorManager.unregisterListener(this, compassSensor);
	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	}

	@Override
	public void onSensorChanged(SensorEvent event) {
		// Throttle: events within 100 ms of the last applied update are dropped; lastSensorTime
		// only moves when a new heading is applied.
		if ((System.currentTimeMillis() - lastSensorTime) < sensorInterval) {
			return;
		}

		switch (event.sensor.getType()) {
		case Sensor.TYPE_ORIENTATION:
			float newHeading = event.values[0];
			// The azimuth is shifted by the screen rotation and wrapped into -180..180. For
			// example, azimuth 350 at rotation 90 gives 440 % 360 = 80, and azimuth 200 at
			// rotation 0 gives 200, then -160. Java's % keeps the sign, so azimuth 30 at rotation
			// -90 gives -60.
			newHeading = (newHeading + getDisplayRotation(this)) % 360;
			if (newHeading > 180) {
				newHeading = newHeading - 360;
			} else if (newHeading < -180) {
				newHeading = newHeading + 360;
			}

			// Changes of less than 3 degrees leave the marker as it is.
			if (Math.abs(heading - newHeading) < 3) {
				return;
			}

			heading = newHeading;
			// The marker is rotated only once the map has a location to draw.
			if (aMap.getMyLocation() != null) {
				aMap.setMyLocationRotateAngle(-heading);
				aMap.refresh();
			}
			lastSensorTime = System.currentTimeMillis();
			break;
		}
	}

	/**
	 * Maps the screen rotation to degrees added to the azimuth; 270 is returned as the equivalent
	 * -90, and any other value as 0.
	 */
	public static int getDisplayRotation(Context context) {
		Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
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

	// 底部tab选择
	private void initTabs() {
		gasTab = (LinearLayout) findViewById(R.id.gas);
		serviceTab = (LinearLayout) findViewById(R.id.service);
		teamTab = (LinearLayout) findViewById(R.id.team);
		parkTab = (LinearLayout) findViewById(R.id.park);
		
		//默认选中第一个
		currentTab = gasTab;
		
		// This activity's onClick handles all four tabs by view id.
		gasTab.setOnClickListener(this);
		serviceTab.setOnClickListener(this);
		teamTab.setOnClickListener(this);
		parkTab.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		int i = v.getId();
        // Every tab returns to the default color; then the tapped one is highlighted, titled and
        // searched. A view with none of the four ids only gets the reset.
        resetTabColors();
        if (i == R.id.gas) {
            currentTab = gasTab;
            gasIcon.setTextColor(getResources().getColor(R.color.discovery_tab_current));
            gasText.setTextColor(getResources().getColor(R.color.discovery_tab_current));
            titleView.setText("附近加油站");
            // Uses an empty keyword with a category type; when lastLocation is still null,
            // searchNearby only shows a toast.
            searchNearby("", "加油站", lastLocation);

        } else if (i == R.id.service) {
            currentTab = serviceTab;
            serviceIcon.setTextColor(getResources().getColor(R.color.discovery_tab_current));
            serviceText.setTextColor(getResources().getColor(R.color.discovery_tab_current));
            titleView.setText("附近4S店");
            searchNearby("", "汽车销售", lastLocation);

        } else if (i == R.id.team) {
            currentTab = teamTab;
            teamIcon.setTextColor(getResources().getColor(R.color.discovery_tab_current));
            teamText.setTextColor(getResources().getColor(R.color.discovery_tab_current));
            titleView.setText("附近交通队");
            searchNearby("", "交通执法站", lastLocation);

        } else if (i == R.id.park) {
            currentTab = parkTab;
            parkIcon.setTextColor(getResources().getColor(R.color.discovery_tab_current));
            parkText.setTextColor(getResources().getColor(R.color.discovery_tab_current));
            titleView.setText("附近停车场");
            searchNearby("", "停车场", lastLocation);
        }
	}

	private void resetTabColors() {
		serviceIcon.setTextColor(getResources().getColor(R.color.discovery_tab));
		gasIcon.setTextColor(getResources().getColor(R.color.discovery_tab));
		parkIcon.setTextColor(getResources().getColor(R.color.discovery_tab));
		teamIcon.setTextColor(getResources().getColor(R.color.discovery_tab));
		serviceText.setTextColor(getResources().getColor(R.color.discovery_tab));
		gasText.setTextColor(getResources().getColor(R.color.discovery_tab));
		parkText.setTextColor(getResources().getColor(R.color.discovery_tab));
		teamText.setTextColor(getResources().getColor(R.color.discovery_tab));
	}

	private void initTabViews() {
		serviceIcon = (TextView) findViewById(R.id.icon_service);
		serviceText = (TextView) findViewById(R.id.text_service);
		gasIcon = (TextView) findViewById(R.id.icon_gas);
		gasText = (TextView) findViewById(R.id.text_gas);
		// 刚进入页面
		gasIcon.setTextColor(getResources().getColor(R.color.discovery_tab_current));
		gasText.setTextColor(getResources().getColor(R.color.discovery_tab_current));
		parkIcon = (TextView) findViewById(R.id.icon_park);
		parkText = (TextView) findViewById(R.id.text_park);
		teamIcon = (TextView) findViewById(R.id.icon_team);
		teamText = (TextView) findViewById(R.id.text_team);
		// A second icon font, separate from the top bar's, is used for the four tab icons.
		Typeface typeface = Typeface.createFromAsset(getAssets(), "iconfont.ttf");
		serviceIcon.setTypeface(typeface);
		gasIcon.setTypeface(typeface);
		parkIcon.setTypeface(typeface);
		teamIcon.setTypeface(typeface);
	}

	@Override
	public void onPoiSearched(PoiResult result, int rCode) {
        //remove old markers
        if (markers != null) {
            for (Marker marker : markers) {
                marker.remove();
            }
            markers.clear();
            markers = null;
        }


        // rCode 0 is treated as success; any other code shows a network error toast.
        if (rCode == 0) {
			if (result != null && result.getQuery() != null) {
                        // Only answers to the latest query are shown; an answer to an earlier
                        // tab's search is skipped.
                        if (result.getQuery().equals(searchQuery)) {
                            PoiResult poiResult = result;
                            poiResult.getPageCount();

                            List<PoiItem> pois = poiResult.getPois();
                            poiList = pois;
                            // The pager is rebound even when the list is empty or null.
                            poiPagerAdapter = new PoiPagerAdapter(this, pois);
                            viewPager.setAdapter(poiPagerAdapter);
                            if (pois != null && pois.size() > 0) {
                                markerAdapter = new PoiOverlay(aMap, pois);
                                markerAdapter.addToMap();
                                // Adds one marker per place, zooms the map to fit them all, and
                                // refreshes the marker focus.
                                markerAdapter.zoomToSpan();
                                markerAdapter.refreshMarkerFocus();

                                markers = aMap.getMarkers();
                                // Keeps the map's marker list without its first entry; from here
                                // on, an index into markers is used as the place index by
                                // onPageSelected and refreshMarkers.
                                markers.remove(0);
                                if (markers.size() > 0) {
                                    // Selecting the first marker highlights it and moves the pager
                                    // to page 0.
                                    onMarkerClick(markers.get(0));
                                }
                                Log.e("examplecorp", "markerList" + markers.size());
                                configureMap();
                            } else {
                                showToast("无结果");
                            }
                        }
					} else {
						showToast("无结果");
					}
				} else {
					showToast("网络异常");
		}
	}

    /**
     * 刷新显示的poi点显示的样式
     */
    public void refreshMarkers() {
        // Before any search, markers is null, so nothing is redrawn.
        if(aMap != null && markers != null){
            aMap.refresh();
            for (Marker marker : markers) {
                // Each marker is redrawn red with its index plus one as the label; index 0 shows
                // 1.
                marker.setIcon(markerAdapter.createRedMarker(markers.indexOf(marker)));
            }
        }
    }
	@Override
	public void onPoiItemDetailSearched(PoiItemDetail poiItemDetail, int rCode) {

	}

	@Override
	public boolean onMarkerClick(Marker marker) {
        // Clears the previous highlight before this marker is drawn blue.
        refreshMarkers();

        //点击的marker添加响应样式
        marker.setIcon(markerAdapter.createBlueMarker(markers.indexOf(marker)));
        
        //viewpager选择相应位置
		int position = markerAdapter.getPosition(marker);
		// The page comes from the overlay's own position lookup, not from the index in markers.
		viewPager.setCurrentItem(position);
		// Returning false lets the map also apply its default marker click handling.
		return false;
	}

	@Override
	public void createModelDelegate() {

	}

	/**
	 * Numbers the markers from 1, red for normal places and blue for the selected one. Each icon
	 * is a TextView sized to the marker drawable, with that drawable as its background, and
	 * rendered into a bitmap descriptor.
	 */
	class PoiOverlay extends PoiOverlayBase {
		public PoiOverlay(MapController aMap, List<PoiItem> pois) {
			super(aMap, pois);
		}

		@Override
		protected BitmapDescriptor createRedMarker(int position) {
			BitmapDescriptor marker = BitmapDescriptorFactory.fromResource(R.drawable.icon_mark_red);
			TextView textView = new TextView(NearActivity.this);
			textView.setTextSize(12);
			textView.setGravity(Gravity.CENTER_HORIZONTAL);
			textView.setLayoutParams(new android.view.ViewGroup.LayoutParams(marker.getWidth(), marker.getHeight()));
			textView.setTextColor(Color.WHITE);
			textView.setBackgroundResource(R.drawable.icon_mark_red);
			textView.setText(String.valueOf(position + 1));

			return BitmapDescriptorFactory.fromView(textView);
		}

		public BitmapDescriptor createBlueMarker(int position) {
			BitmapDescriptor marker = BitmapDescriptorFactory.fromResource(R.drawable.icon_mark_blue);
			TextView textView = new TextView(NearActivity.this);
			textView.setTextSize(12);
			textView.setGravity(Gravity.CENTER_HORIZONTAL);
			textView.setLayoutParams(new android.view.ViewGroup.LayoutParams(marker.getWidth(), marker.getHeight()));
			textView.setTextColor(Color.WHITE);
			textView.setBackgroundResource(R.drawable.icon_mark_blue);
                        textView.setText(String.valueOf(position + 1));
                   return BitmapDescriptorFactory.fromView(textView);
             }
       }

    /**
     * One Toast is reused, so a new message replaces the text of the one already showing; onPause
     * cancels it.
     */
    private void showToast(String msg) {
        if (toast == null) {
            toast = Toast.makeText(this, msg, Toast.LENGTH_SHORT);
        } else {
            toast.setText(msg);
        }
        toast.show();
    }

}
