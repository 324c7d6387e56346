/*
 * Shows the model years available for one car series chosen earlier. The header shows the series
 * logo and name, and a pinned-section list is filled by a background task that queries years by
 * the series' property id and value id. Tapping a row hands its CarModelDTO to the activity's
 * model through selectYearCallback. The list's empty view serves first as a waiting message and
 * then, if nothing loads, as a tap-to-retry prompt. The back and close buttons share the static
 * CityLocation.canClick flag, so only the first tap of either acts. newInstance must supply the
 * series, onCreateView resolves the activity, model and series, and onViewCreated builds the views
 * and starts loading.
 */
package com.jaldano.wireless.mycar.ui.fragment;

import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.jaldano.wireless.carcommon.data.dto.CarModelDTO;
import com.jaldano.wireless.carcommon.ui.widget.listview.PinnedSectionListView;
import com.jaldano.wireless.mycar.model.CarSelectModel;
import com.jaldano.wireless.mycar.ui.CarSelectActivity;
import com.tmall.wireless.ui.widget.TMImageView;

import java.util.List;
import java.util.Map;

import unnamed.CarModelAgent;
import unnamed.CarModelAgentImpl;
import unnamed.CarModelTextSectionAdapter;
import unnamed.CityLocation;
import unnamed.ListItem;
import unnamed.R;

public class YearSelectFragment extends Fragment implements AdapterView.OnItemClickListener {

	/**
	 * parentId is set only here (kept in the arguments too, which onCreateView reads again when
	 * the system re-creates the fragment), and onViewCreated dereferences it, so the fragment
	 * must be created through this method.
	 */
	public static YearSelectFragment newInstance(CarModelDTO parentId) {
		YearSelectFragment fragment = new YearSelectFragment();
		fragment.parentId = parentId;
		fragment.setArguments(new Bundle());
		fragment.getArguments().putSerializable("parentId", parentId);
		return fragment;
	}
	
	private CarModelDTO parentId;
	private CarSelectActivity activity;
	private CarSelectModel model;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Both casts require the host to be a CarSelectActivity whose getModel returns a
		// CarSelectModel; any other host throws ClassCastException.
		activity = (CarSelectActivity) getActivity();
		model = (CarSelectModel) activity.getModel();
		// Reading from the arguments restores the series after the system re-creates the fragment,
		// when the field set in newInstance is gone.
		parentId = (CarModelDTO) getArguments().getSerializable("parentId");
        return inflater.inflate(R.layout.fragment_year_selector, container, false);
    }
	
	private PinnedSectionListView list;
	private View emptyView;
	private TextView emptyTips;
	private Typeface typeface;
	
	@Override
	public void onViewCreated(final View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		initTopbar(view);
		
		TMImageView logo = (TMImageView) view.findViewById(R.id.img_series_selected);
		activity.pageTag = parentId.getPicUrl();
		logo.setImageUrl(parentId.getPicUrl());
		
		TextView seriesName = (TextView) view.findViewById(R.id.name_series_selected);
		seriesName.setText(parentId.getValueName());
		
		list = (PinnedSectionListView) view.findViewById(R.id.year_select_list);
		list.setIndexScroll(false);
		list.setOnItemClickListener(this);
		
		emptyView = view.findViewById(R.id.common_mask);
		// setEmptyView below lets the list switch this mask on while the adapter is empty, so it
		// shows the waiting text until data arrives.
		emptyView.setVisibility(View.GONE);
		
		TextView emptyIcon = (TextView) emptyView.findViewById(R.id.common_mask_icon);
		emptyIcon.setTypeface(typeface);
		emptyTips = (TextView) emptyView.findViewById(R.id.common_mask_tips);
		emptyTips.setText(R.string.wait_list);
		emptyTips.setOnClickListener(retry);
		
		list.setEmptyView(emptyView);
		
		adapter = new CarModelTextSectionAdapter(activity);
		list.setAdapter(adapter);
		
		// Property id goes first and value id second, matching params[0] and params[1] in
		// loadYears.
		new YearLoadTask().execute(new Long[]{parentId.getPropertyId(), parentId.getValueId()});
	}
	
	private void initTopbar(View view) {
		TextView topTitle = (TextView) view.findViewById(R.id.top_title);
		topTitle.setText("年款");
		
		// The icon font turns the iconfont string resources into back and close glyphs.
		typeface = Typeface.createFromAsset(activity.getAssets(), "CarIconfont.ttf");
		TextView ret = (TextView) view.findViewById(R.id.textview_left);
		ret.setTypeface(typeface);
		ret.setText(R.string.iconfont_fanhui);
		ret.setOnClickListener(onReturn);
		ret.setVisibility(View.VISIBLE);
		
		TextView close = (TextView) view.findViewById(R.id.textview_right);
		close.setTypeface(typeface);
		close.setText(R.string.iconfont_close);
		close.setOnClickListener(onClose);
		close.setVisibility(View.VISIBLE);
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Items of any other type, such as section headers, are ignored.
		ListItem  item = (ListItem) parent.getItemAtPosition(position);
		// only row cells (type 1) carry a selectable car model
		if (1 == item.type) {
			model.selectYearCallback((CarModelDTO) item.data);
		}
	}
	
	// ==================================== 异步加载车型年款列表 ================================================
	private CarModelAgent            carModelAgent;
	private CarModelTextSectionAdapter adapter;
	
	private Map<String, List<CarModelDTO>> infos;
	
	/**
	 * Raw AsyncTask, so the arguments arrive as an Object array; execute is always given a Long[],
	 * which makes the cast in doInBackground hold.
	 */
	class YearLoadTask extends AsyncTask {

		@Override
		protected Object doInBackground(Object[] objects) {
			return loadYears((Long[]) objects);
		}
		
		@Override
		protected void onPostExecute(Object object) {
			 showYears((Map<String, List<CarModelDTO>>) object);
		}
		
		protected Map<String, List<CarModelDTO>> loadYears(Long... params) {
			// The agent is created once and reused by every later retry.
			if (carModelAgent == null) {
				carModelAgent = new CarModelAgentImpl();
			}
			// Runs on the background thread; infos keeps the latest result.
			infos = carModelAgent.queryYears(activity, params[0], params[1]);
			return infos; 
		}
	
		protected void showYears(Map<String, List<CarModelDTO>> map) {
			// Skips the update when the activity is already destroyed, since the views belong to
			// it.
			if (activity.isDestroy()) {
				return ;
			}
			// A null or empty map both clear the adapter, so the empty view stays visible and its
			// text changes to a retry prompt.
			if (null != map && !map.isEmpty()) {
				adapter.setModelMap(map);
			} else {
				adapter.setModelMap(null);
				emptyTips.setText(R.string.empty_and_retry);
			}
		}
	}
	
	// =============================== 重试失败请求 =========================================================
	private OnClickListener retry = new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			// Reloads with the same two ids as the first load.
			new YearLoadTask().execute(new Long[]{parentId.getPropertyId(), parentId.getValueId()});
		}
	};
	
	private OnClickListener onClose = new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			// The flag is cleared before acting, so a second tap on close or back does nothing;
			// neither listener sets it back to true.
			if (CityLocation.canClick) {
				CityLocation.canClick = false;
				activity.finish();
			}
		}
	};

	private OnClickListener onReturn = new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			if (CityLocation.canClick) {
				CityLocation.canClick = false;
				FragmentManager fragmentManager = getFragmentManager();
				FragmentTransaction transaction = fragmentManager.beginTransaction();
				transaction.setCustomAnimations(R.anim.fragment_in_from_left, R.anim.fragment_out_to_right);
				// Popping the back stack returns to the previous selection fragment.
				fragmentManager.popBackStack();
			}
		}
	};
	
}
