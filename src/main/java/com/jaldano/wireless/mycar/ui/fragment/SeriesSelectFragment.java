/*
 * Shows the series of one chosen brand in a sectioned list, loading them off the main thread with
 * LoadSeriesTask and filling CarSeriesSectionAdapter when the result arrives. The brand travels in
 * the arguments bundle and is read back in onCreateView, and onViewCreated then uses it for the
 * header and the load. While the list is empty its empty view shows a waiting text, which becomes
 * a retry prompt after a failed load; tapping it starts a new load. The back and close buttons
 * share the CityLocation.canClick gate.
 */
package com.jaldano.wireless.mycar.ui.fragment;

import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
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

import unnamed.AppResources4;
import unnamed.CarModelAgent;
import unnamed.CarModelAgentImpl;
import unnamed.CarSeriesSectionAdapter;
import unnamed.CityLocation;
import unnamed.ListItem;

/**
 * The second step of the car picker: the series under the chosen brand, in sections. Tapping a
 * series row hands it to CarSelectModel (which opens the year step). Works like the other steps.
 */
public class SeriesSelectFragment extends Fragment implements AdapterView.OnItemClickListener {

    private TextView emptyTips;
    private CarSeriesSectionAdapter adapter;
    private CarModelDTO brand;
    private CarModelAgent carModelAgent;
    private CarSelectModel model;
    private CarSelectActivity activity;

    /**
     * The brand is also stored as a serializable argument because onCreateView replaces the field
     * from the bundle, so a fragment recreated by the system without newInstance still gets its
     * brand.
     */
    public static SeriesSelectFragment newInstance(CarModelDTO brand) {
        SeriesSelectFragment fragment = new SeriesSelectFragment();
        fragment.brand = brand;
        fragment.setArguments(new Bundle());
        fragment.getArguments().putSerializable("brand", brand);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The host must be a CarSelectActivity or this cast throws; model is set here, so
        // onItemClick depends on onCreateView having run first.
        activity = (CarSelectActivity) getActivity();
        model = (CarSelectModel) activity.getModel();
        brand = (CarModelDTO) getArguments().getSerializable("brand");
        return inflater.inflate(AppResources4.Layout.fragment_series_selector, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((TextView) view.findViewById(AppResources4.Id.top_title)).setText("车系");
        Typeface typeface = Typeface.createFromAsset(activity.getAssets(), "CarIconfont.ttf");
        TextView returnBtn = (TextView) view.findViewById(AppResources4.Id.textview_left);
        returnBtn.setTypeface(typeface);
        returnBtn.setText(AppResources4.String.iconfont_fanhui);
        returnBtn.setOnClickListener(onReturn);
        returnBtn.setVisibility(View.VISIBLE);
        TextView close = (TextView) view.findViewById(AppResources4.Id.textview_right);
        close.setTypeface(typeface);
        close.setText(AppResources4.String.iconfont_close);
        close.setOnClickListener(onClose);
        close.setVisibility(View.VISIBLE);

        TMImageView logo = (TMImageView) view.findViewById(AppResources4.Id.img_brand_selected);
        logo.setImageUrl(brand.getPicUrl());
        ((TextView) view.findViewById(AppResources4.Id.name_brand_selected)).setText(brand.getValueName());

        PinnedSectionListView list = (PinnedSectionListView) view.findViewById(AppResources4.Id.series_select_list);
        list.setOnItemClickListener(this);
        // The mask starts hidden; once it is set as the list's empty view, the list shows it only
        // while the adapter has no rows.
        View emptyView = view.findViewById(AppResources4.Id.common_mask);
        emptyView.setVisibility(View.GONE);
        TextView emptyIcon = (TextView) emptyView.findViewById(AppResources4.Id.common_mask_icon);
        emptyIcon.setTypeface(typeface);
        emptyTips = (TextView) emptyView.findViewById(AppResources4.Id.common_mask_tips);
        emptyTips.setText(AppResources4.String.wait_list);
        emptyTips.setOnClickListener(retry);
        list.setEmptyView(emptyView);

        adapter = new CarSeriesSectionAdapter(activity);
        list.setAdapter(adapter);
        // The brand's property id and value id become params[0] and params[1] in doInBackground.
        new LoadSeriesTask().execute(brand.getPropertyId(), brand.getValueId());
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ListItem item = (ListItem) parent.getItemAtPosition(position);
        // Only rows of type 1 carry a CarModelDTO series; taps on rows of any other type do
        // nothing.
        if (1 == item.type) {
            model.selectSeriesCallback((CarModelDTO) item.data);
        }
    }

    private View.OnClickListener retry = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Each tap on the tips starts a fresh load with the same brand ids.
            new LoadSeriesTask().execute(brand.getPropertyId(), brand.getValueId());
        }
    };

    private View.OnClickListener onClose = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The gate is cleared before finishing, so further taps on either button do nothing
            // until canClick is set true again.
            if (CityLocation.canClick) {
                CityLocation.canClick = false;
                activity.finish();
            }
        }
    };

    private View.OnClickListener onReturn = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Popping the back stack returns to the previous picker step instead of closing the
            // activity.
            if (CityLocation.canClick) {
                CityLocation.canClick = false;
                FragmentManager fm = getFragmentManager();
                fm.popBackStack();
            }
        }
    };

    class LoadSeriesTask extends AsyncTask<Long, Void, Map<String, List<CarModelDTO>>> {

        @Override
        protected Map<String, List<CarModelDTO>> doInBackground(Long... params) {
            // The agent is created lazily on the first background run and reused by later retries
            // from this fragment.
            if (carModelAgent == null) {
                carModelAgent = new CarModelAgentImpl();
            }
            return carModelAgent.getModels(activity, params[0], params[1]);
        }

        @Override
        protected void onPostExecute(Map<String, List<CarModelDTO>> map) {
            // Results are dropped once the activity is destroyed, because adapter and emptyTips
            // belong to its views.
            if (!activity.isDestroy()) {
                // A null or empty map clears the adapter, so the empty view appears with the retry
                // prompt in place of the waiting text.
                if (map != null && !map.isEmpty()) {
                    adapter.setSeriesMap(map);
                } else {
                    adapter.setSeriesMap(null);
                    emptyTips.setText(AppResources4.String.empty_and_retry);
                }
            }
        }
    }
}
