/*
 * Shows the models under one parent entry, passed in as a CarModelDTO, in a pinned-section list,
 * and passes the tapped model to the host's CarSelectModel. onCreateView captures the activity and
 * model and reloads parentId from the arguments. onViewCreated then fills the top bar, a header
 * with an image URL from activity.pageTag and the parent's value name, and the loading/empty mask
 * and adapter. It starts LoadModelsTask with the parent's property and value ids. The task fetches
 * a map of String keys to model lists through a lazily created CarModelAgentImpl and gives it to
 * the adapter, or shows a retry prompt. The return and close buttons both act only while the
 * static CityLocation.canClick flag is true.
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
import unnamed.CarModelSectionAdapter;
import unnamed.CityLocation;
import unnamed.CarModelAgentImpl;
import unnamed.ListItem;

public class ModelSelectFragment extends Fragment implements AdapterView.OnItemClickListener {

    private View emptyView;
    private TextView emptyTips;
    private PinnedSectionListView list;
    private CarModelSectionAdapter adapter;
    private Map<String, List<CarModelDTO>> infos;

    private CarModelDTO parentId;
    private CarModelAgent carModelAgent;
    private CarSelectModel model;
    private CarSelectActivity activity;
    private Typeface typeface;

    /**
     * parentId is only set here (kept in the arguments too, which onCreateView reads again when
     * the system re-creates the fragment). onViewCreated and the retry listener dereference it, so
     * it must not be null.
     */
    public static ModelSelectFragment newInstance(CarModelDTO parentId) {
        ModelSelectFragment fragment = new ModelSelectFragment();
        fragment.parentId = parentId;
        fragment.setArguments(new Bundle());
        fragment.getArguments().putSerializable("parentId", parentId);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The host must be a CarSelectActivity whose model is a CarSelectModel, or these casts
        // throw.
        activity = (CarSelectActivity)getActivity();
        model = (CarSelectModel)activity.getModel();
        parentId = (CarModelDTO) getArguments().getSerializable("parentId");
        return inflater.inflate(AppResources4.Layout.fragment_model_selector, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs first so the typeface field is set before the mask icon uses it.
        initTopbar(view);

        TMImageView logo = (TMImageView)view.findViewById(AppResources4.Id.img_year_selected);
        logo.setImageUrl(activity.pageTag);
        TextView yearName = (TextView)view.findViewById(AppResources4.Id.name_year_selected);
        // A missing "parentId" argument would leave parentId null and fail here.
        yearName.setText(parentId.getValueName());

        list = (PinnedSectionListView)view.findViewById(AppResources4.Id.model_select_list);
        list.setIndexScroll(false);
        list.setOnItemClickListener(this);

        // 进入页面显示Loading
        emptyView = view.findViewById(AppResources4.Id.common_mask);
        emptyView.setVisibility(View.GONE);
        TextView emptyIcon = (TextView)emptyView.findViewById(AppResources4.Id.common_mask_icon);
        emptyIcon.setTypeface(typeface);
        emptyTips = (TextView)emptyView.findViewById(AppResources4.Id.common_mask_tips);
        emptyTips.setText(AppResources4.String.wait_list);
        emptyTips.setOnClickListener(retry);
        list.setEmptyView(emptyView);

        adapter = new CarModelSectionAdapter(activity);
        list.setAdapter(adapter);
        // The order matters because doInBackground reads params[0] as the property id and
        // params[1] as the value id; swapping them would query with the ids reversed.
        new LoadModelsTask().execute(parentId.getPropertyId(), parentId.getValueId());
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ListItem item = (ListItem)parent.getItemAtPosition(position);
        // only rows of type 1 carry a selectable model
        if (1 == item.type) {
            model.selectModelCallback((CarModelDTO)item.data);
        }

    }

    private View.OnClickListener retry = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Retry repeats the same query for the current parentId.
            new LoadModelsTask().execute(parentId.getPropertyId(), parentId.getValueId());
        }
    };

    private View.OnClickListener onClose = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Acts only while the shared static flag is true and clears it first. Further taps on
            // close or return then do nothing until the flag is set to true again.
            if (CityLocation.canClick) {
                CityLocation.canClick = false;
                // 这里时结束CarSelectActivity, 关闭车型选择界面
                activity.finish();
            }
        }
    };

    private View.OnClickListener onReturn = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // This shares the same flag as close, so one tap on either button blocks the other.
            if (CityLocation.canClick) {
                CityLocation.canClick = false;
                FragmentManager fm = getFragmentManager();
                FragmentTransaction transaction = fm.beginTransaction();
                transaction.setCustomAnimations(AppResources4.Anim.fragment_in_from_left, AppResources4.Anim.fragment_out_to_right);
                // Pops the most recent back-stack entry; the pop runs asynchronously, after this
                // click handler returns.
                fm.popBackStack();
            }

        }
    };

    private void initTopbar(View view) {
        TextView top_title = ((TextView)view.findViewById(AppResources4.Id.top_title));
        top_title.setText("车型");

        // The icon font is loaded from the app assets on each view creation, and the return and
        // close buttons and the mask icon use it.
        typeface = Typeface.createFromAsset(activity.getAssets(), "CarIconfont.ttf");
        TextView returnBtn = (TextView)view.findViewById(AppResources4.Id.textview_left);
        returnBtn.setTypeface(typeface);
        returnBtn.setText(AppResources4.String.iconfont_fanhui);
        returnBtn.setOnClickListener(onReturn);
        returnBtn.setVisibility(View.VISIBLE);

        TextView close = (TextView)view.findViewById(AppResources4.Id.textview_right);
        close.setTypeface(typeface);
        close.setText(AppResources4.String.iconfont_close);
        close.setOnClickListener(onClose);
        close.setVisibility(View.VISIBLE);
    }

    class LoadModelsTask extends AsyncTask<Long, Void, Map<String, List<CarModelDTO>>> {

        @Override
        protected Map<String, List<CarModelDTO>> doInBackground(Long... params) {
            // The agent is created on the background thread on first use and kept for retries.
            if (carModelAgent == null) {
                carModelAgent = new CarModelAgentImpl();
            }
            infos = carModelAgent.getModels(activity, params[0], params[1]);
            return infos;
        }

        @Override
        protected void onPostExecute(Map<String, List<CarModelDTO>> map) {
            // The task may finish after the screen has gone, so view updates are skipped once the
            // activity reports it is destroyed.
            if (!activity.isDestroy()) {
                if (map != null && !map.isEmpty()) {
                    adapter.setModelMap(map);
                } else {
                    // Null and empty results are treated alike: the adapter is cleared and the
                    // loading text becomes the retry prompt, which reloads on tap.
                    adapter.setModelMap(null);
                    emptyTips.setText(AppResources4.String.empty_and_retry);
                }
            }
        }
    }
}
