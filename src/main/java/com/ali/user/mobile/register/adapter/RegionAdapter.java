/*
 * Feeds a list view from the caller's RegionInfo list, one padded TextView per row. A row reads
 * name, two spaces, a plus sign and the dialling code, and rows are reused when the list view
 * hands back a TextView.
 */
package com.ali.user.mobile.register.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * Rows of the region list: "name  +code".
 */
public class RegionAdapter extends BaseAdapter {

    private final Context mContext;
    /**
     * Kept as given rather than copied, so the count and the rows follow later changes to the
     * caller's list.
     */
    private final List<RegionInfo> mList;

    public RegionAdapter(Context context, List<RegionInfo> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(mContext);
        view.setPadding(24, 24, 24, 24);
        RegionInfo info = mList.get(position);
        // Example: name X with code 86 reads "X  +86".
        view.setText(info.mRegionName + "  +" + info.mDomain);
        return view;
    }
}
