/*
 * Shows car brands in a pinned-section list, loaded off the UI thread, and passes the tapped brand
 * to the host activity's CarSelectModel. onCreateView captures the host activity and its model,
 * and onViewCreated then builds the top bar, the loading/empty mask and the adapter before
 * starting LoadBrandsTask. The task fetches a map of String keys to brand lists through a lazily
 * created CarModelAgentImpl and gives it to the adapter, or switches the mask text to a retry
 * prompt whose tap reloads. The close button finishes the activity.
 */
package com.jaldano.wireless.mycar.ui.fragment;

import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.jaldano.wireless.carcommon.data.dto.CarModelDTO;
import com.jaldano.wireless.carcommon.ui.widget.listview.PinnedSectionListView;
import com.jaldano.wireless.mycar.model.CarSelectModel;
import com.jaldano.wireless.mycar.ui.CarSelectActivity;

import java.util.List;
import java.util.Map;

import unnamed.AppResources4;
import unnamed.CarBrandSectionAdapter;
import unnamed.CarModelAgent;
import unnamed.CarModelAgentImpl;
import unnamed.ListItem;

public class BrandSelectFragment extends Fragment implements AdapterView.OnItemClickListener {

    private View emptyView;
    private TextView emptyTips;
    private PinnedSectionListView list;
    private CarBrandSectionAdapter adapter;
    private Map<String, List<CarModelDTO>> infos;

    private CarModelAgent carModelAgent;
    private CarSelectModel model;
    private CarSelectActivity activity;
    private Typeface typeface;

    public static BrandSelectFragment newInstance() {
        return new BrandSelectFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The host must be a CarSelectActivity and its model a CarSelectModel, or these casts
        // throw; both are kept because the listeners and the load task use them later.
        activity = (CarSelectActivity)getActivity();
        model = (CarSelectModel)activity.getModel();
        return inflater.inflate(AppResources4.Layout.fragment_brand_selector, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run before the mask setup below, because initTopbar creates the typeface that the
        // mask icon reuses; otherwise setTypeface would receive null.
        initTopbar(view);
        list = (PinnedSectionListView)view.findViewById(AppResources4.Id.brand_select_list);
        list.setOnItemClickListener(this);

        // 进入页面显示Loading
        emptyView = view.findViewById(AppResources4.Id.common_mask);
        // Once registered as the list's empty view, the mask is shown or hidden by the list itself
        // according to whether the adapter has rows.
        emptyView.setVisibility(View.GONE);
        TextView emptyIcon = (TextView)emptyView.findViewById(AppResources4.Id.common_mask_icon);
        emptyIcon.setTypeface(typeface);
        emptyTips = (TextView)emptyView.findViewById(AppResources4.Id.common_mask_tips);
        emptyTips.setText(AppResources4.String.wait_list);
        // Tapping the tips text starts a new load, which is how the user retries after an empty
        // result.
        emptyTips.setOnClickListener(retry);
        list.setEmptyView(emptyView);

        adapter = new CarBrandSectionAdapter(activity);
        list.setAdapter(adapter);
        new LoadBrandsTask().execute();
    }

    private void initTopbar(View view) {
        TextView top_title = ((TextView)view.findViewById(AppResources4.Id.top_title));
        top_title.setText("品牌");

        typeface = Typeface.createFromAsset(activity.getAssets(), "CarIconfont.ttf");
        TextView close = (TextView)view.findViewById(AppResources4.Id.textview_right);
        close.setTypeface(typeface);
        close.setText(AppResources4.String.iconfont_close);
        close.setOnClickListener(onClose);
        close.setVisibility(View.VISIBLE);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Type-1 rows must carry a CarModelDTO in item.data, since it is cast below; rows of any
        // other type are ignored.
        ListItem item = (ListItem)parent.getItemAtPosition(position);
        // only rows of type 1 carry a selectable brand
        if (1 == item.type) {
            model.selectBrandCallback((CarModelDTO)item.data);
        }

    }

    private View.OnClickListener retry = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            new LoadBrandsTask().execute();
        }
    };

    private View.OnClickListener onClose = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // 这里时结束CarSelectActivity, 关闭车型选择界面
            activity.finish();
        }
    };

    class LoadBrandsTask extends AsyncTask<Void, Void, Map<String, List<CarModelDTO>>> {

        @Override
        protected Map<String, List<CarModelDTO>> doInBackground(Void... params) {
            // The agent is created on the background thread on first use and reused by later
            // retries.
            if (carModelAgent == null) {
                carModelAgent = new CarModelAgentImpl();
            }
            infos = carModelAgent.getBrands(activity);
            return infos;
        }

        @Override
        protected void onPostExecute(Map<String, List<CarModelDTO>> map) {
            // The task may finish after the screen has gone, so every view update is skipped once
            // the activity reports it is destroyed.
            if (!activity.isDestroy()) {
                if (map != null && !map.isEmpty()) {
                    adapter.setModelMap(map);
                } else {
                    // A null map and an empty map are treated alike: the adapter is cleared and
                    // the loading text becomes the retry prompt.
                    adapter.setModelMap(null);
                    emptyTips.setText(AppResources4.String.empty_and_retry);
                }
            }
        }
    }
}
