/*
 * Drives a city picker screen. init sets up the top bar, starts a device location request, binds a
 * pinned-section list to a list adapter that embeds a grid adapter, and starts a background task
 * that loads divisions into the list. A shared listener copies location fixes into the static
 * CityLocation fields. Tapping a city returns it to the caller as the activity result, with a gps
 * flag, and closes the screen. The close icon finishes the activity without setting a result, and
 * tapping the empty-state tip reloads the divisions.
 */
package com.jaldano.wireless.mycar.model;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.jaldano.wireless.carcommon.data.dto.DivisionDTO;
import com.jaldano.wireless.carcommon.ui.widget.listview.PinnedSectionListView;
import com.taobao.statistic.CT;
import com.taobao.statistic.TBS;
import com.tmall.wireless.location.ITMLocationListener;
import com.tmall.wireless.location.TMLocation;
import com.tmall.wireless.location.TMLocationManager;
import com.tmall.wireless.module.TMActivity;
import com.tmall.wireless.module.TMModel;

import java.util.List;
import java.util.Map;

import unnamed.CityGridAdapter;
import unnamed.CityListAdapter;
import unnamed.CityLocation;
import unnamed.DivisionAgent;
import unnamed.DivisionAgentImp;
import unnamed.ListItem;
import unnamed.R;

public class CitySelectModel extends TMModel implements AdapterView.OnItemClickListener{

	private DivisionAgent divisionAgent;
	private Map<String, List<DivisionDTO>> divisionInfos;
	private PinnedSectionListView list;
	private CityListAdapter adapter;
	private CityGridAdapter gridAdapter;
	private View emptyView;
	private TextView emptyTips;
	private TMLocationManager tmLManager;
	private Typeface typeface;
	
	public CitySelectModel(TMActivity activity) {
		super(activity);
	}

	/**
	 * initTopbar must run first because it creates the icon typeface that the empty view's icon
	 * uses a few lines below; called later, that icon would be given a null typeface.
	 */
	public void init(){
		initTopbar();
		initLocation(activity);
		list = (PinnedSectionListView)activity.findViewById(R.id.city_select_list);
		list.setOnItemClickListener(this);
		emptyView = activity.findViewById(R.id.common_mask);
		emptyView.setVisibility(View.GONE);
		TextView icon = emptyView.findViewById(R.id.common_mask_icon);		
		icon.setTypeface(typeface);
		emptyTips = emptyView.findViewById(R.id.common_mask_tips);
		emptyTips.setText(R.string.wait_list);
		emptyTips.setOnClickListener(retry);
		// The list shows emptyView while the adapter has no rows, so the wait text covers the
		// loading period; showDivisions replaces it with the retry text if loading yields nothing.
		list.setEmptyView(emptyView);
		adapter = new CityListAdapter(activity);
		gridAdapter = new CityGridAdapter(activity);
		adapter.setGridAdapter(gridAdapter, this);
		list.setAdapter(adapter);
		new LoadDivisionsTask().execute();
	}
	
	private void initTopbar() {
		((TextView) activity.findViewById(R.id.top_title)).setText("城市");
		typeface = Typeface.createFromAsset(activity.getAssets(), "CarIconfont.ttf");
		TextView close = activity.findViewById(R.id.textview_right);
		close.setTypeface(typeface);
		close.setText(R.string.iconfont_close);
		close.setOnClickListener(onClose);
		close.setVisibility(View.VISIBLE);
	}

	private void initLocation(Context context) {
		tmLManager = TMLocationManager.getInstance();
		tmLManager.init(context);
		tmLManager.registerLocationListener(LOCATION_LISTENER);
		tmLManager.requestLocation();
	}

	// Held statically so that the shared location manager keeps no reference to the model or activity.
	private static final ITMLocationListener LOCATION_LISTENER = new ITMLocationListener() {
            @Override
            public void onLocationChanged(TMLocation tmLocation) {
				// Fixes with either coordinate exactly zero, or with a null or empty city name,
				// are ignored and leave the earlier CityLocation values in place.
				if (tmLocation.mLongitude != 0 && tmLocation.mLatitude != 0) {
					String cityName = tmLocation.mCityName;
					if (cityName != null && !"".equals(cityName)) {
						CityLocation.province = tmLocation.mProvince;
						CityLocation.cityName = tmLocation.mCityName;
						CityLocation.areaCode = tmLocation.mAreaCode;
						CityLocation.latitude = tmLocation.mLatitude;
						CityLocation.longitude = tmLocation.mLongitude;
						Log.e("location", CityLocation.cityName);
                    }
                }
            }
        };
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Only rows of type 1 carry a DivisionDTO and react to a tap; taps on other row types are
		// ignored.
		ListItem item = (ListItem)parent.getItemAtPosition(position);
		Log.e("click:", item.type + " "  + position + " " + id);
		if (1 == item.type) {
			boolean isGPS = false;
			DivisionDTO info = (DivisionDTO)item.data;
			// The GPS row is recognised by layout and position together: a text_item row at
			// position 1 sets isGPS, while a text_item row at position 5, or another layout at
			// position 1, does not.
			if (R.layout.text_item == item.view && position == 1) {
				isGPS = true;
			}
			// Any other division code returns the city and the gps flag as an OK result and closes
			// the screen; the code "000000" never closes it and can only refresh the GPS row
			// below.
			if (!"000000".equals(info.getDivisionCode())) {
				TBS.Adv.ctrlClickedOnPage("select city", CT.ListItem, info.getDivisionName() + " " +info.getDivisionCode());
				Intent data = new Intent();
				data.putExtra("city", info);
				data.putExtra("gps", isGPS);
				activity.setResult(Activity.RESULT_OK, data);
				activity.finish();
            } else {
				if (isGPS) {
					// The new request changes CityLocation only when its listener callback runs,
					// so the text set here comes from whatever city is already stored.
					tmLManager.requestLocation();
					if (!"".equals(CityLocation.cityName)) {
						adapter.updateLocation();
                        TextView gpsTextView = (TextView)view.findViewById(R.id.list_item_text);
						gpsTextView.setText(CityLocation.cityName);
					}
				}
			}
		}
	}

	private View.OnClickListener retry = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			new LoadDivisionsTask().execute();
		}
	};

	private View.OnClickListener onClose = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			activity.finish();
		}
	};


	class LoadDivisionsTask extends AsyncTask<Void, Integer, Map<String, List<DivisionDTO>>> {
		
		@Override
		protected Map<String, List<DivisionDTO>> doInBackground(Void... params) {
			return loadDivisions(params);
		}		
		@Override
		protected void onPostExecute(Map<String, List<DivisionDTO>> result) {
			showDivisions(result);
		}
		
		/**
		 * Runs on the background thread. It creates the agent on first use and keeps both the
		 * agent and the last loaded map in fields, so a retry reuses the same agent.
		 */
		protected Map<String, List<DivisionDTO>> loadDivisions(Void...params) {
			if (divisionAgent == null) {
				divisionAgent = new DivisionAgentImp();
			}
			divisionInfos = divisionAgent.getDivisions(activity);
			return divisionInfos;
		}
		
		protected void showDivisions(Map<String, List<DivisionDTO>> divisions) {
			// Runs on the UI thread after loading. Views are touched only while the activity is
			// not destroyed, and a null or empty map clears the list and switches the empty tip to
			// the retry text.
			if (!activity.isDestroy()) {
				if (divisions == null || divisions.isEmpty()) {
					adapter.populate(null);
                    emptyTips.setText(R.string.empty_and_retry);
				} else {
					adapter.populate(divisions);
				}
			}
		}
		
	}
	
}
