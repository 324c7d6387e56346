/*
 * Builds a row of filter tiles inside a supplied LinearLayout, one per FilterItem, and keeps one
 * tile marked as selected with a corner image. setContainer must be called after construction; it
 * clears the layout, inflates each tile tagged with its list index and marks the first. A click
 * reads the tag back, moves the marker from the old tile to the clicked one and reports the new
 * index to the listener.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * 滤镜风格选择
 */

public final class FilterPicker implements View.OnClickListener{

    public static interface OnFilterSelectedListener{
        void onFilterSelected(int index);
    }

    private OnFilterSelectedListener listener;
    private ArrayList<FilterItem> filters;

    private LinearLayout container;
    private LayoutInflater inflater;
    private View selectedView;
    /**
     * Starts at 0 to match populate, which marks the first child.
     */
    private int selectedIndex=0;

    public FilterPicker(Context context, OnFilterSelectedListener listener, ArrayList<FilterItem> filters) {
        this.inflater= LayoutInflater.from(context);
        this.listener = listener;
        this.filters = filters;
    }

    public void setContainer(LinearLayout lay) {
        container = lay;
        populate();
    }

    private void populate() {
        int i=0;
        container.removeAllViews();
        for(FilterItem filter:filters) {
            View view = createItemView(filter, container);
            // The boxed index is the only link from a clicked view back to its filter; onClick
            // casts it to Integer.
            view.setTag(i++);
            LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            container.addView(view, params);
        }

        // Requires a non-empty filter list, since the first child is marked directly.
        selectedView = container.getChildAt(0);
        setSelectedBorder(true, selectedView);
    }

    private View createItemView(FilterItem filter,ViewGroup parent) {
        // Each tile uses the filter's typeCode as its icon resource id and its label as caption,
        // and sends clicks to this picker.
        View view=inflater.inflate(ResourceIds2.LayoutIds.tm_imlab_image_filter_item, parent, false);
        ((ImageView) view.findViewById(ResourceIds2.ViewIds.imv_icon)).setImageResource(filter.typeCode);
        ((TextView) view.findViewById(ResourceIds2.ViewIds.txtv_name)).setText(filter.label);
        view.setOnClickListener(this);
        return view;
    }

    private void setSelectedBorder(boolean selected, View item) {
        if(selected) {
            item.findViewById(ResourceIds2.ViewIds.imv_corner).setVisibility(View.VISIBLE);
        } else {
            item.findViewById(ResourceIds2.ViewIds.imv_corner).setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        int index=(Integer)v.getTag();
        // A click on the tile already selected, or any click when no listener was given, changes
        // nothing.
        if(listener!=null && index!=selectedIndex) {
            // The old marker is hidden before selectedView is replaced, since afterwards the old
            // view is no longer held.
            setSelectedBorder(false, selectedView);
            selectedIndex=index;
            selectedView=v;
            listener.onFilterSelected(selectedIndex);
            setSelectedBorder(true, selectedView);
        }
    }
}
