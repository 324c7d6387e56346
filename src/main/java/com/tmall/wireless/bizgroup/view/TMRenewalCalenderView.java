/*
 * Inflates a fixed layout into this linear layout and offers two setters that fill its two text
 * views.
 */
package com.tmall.wireless.bizgroup.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.ResourceIds;

public class TMRenewalCalenderView extends LinearLayout {
    private TextView countView;
    private TextView dateView;

    public TMRenewalCalenderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public TMRenewalCalenderView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }

    private void initViews() {
        View rootView = LayoutInflater.from(getContext()).inflate(ResourceIds.Layout.tm_bizgroup_item_renewal_calender, this);
        countView = (TextView) rootView.findViewById(ResourceIds.Id.tm_bizgroup_item_renewal_calender_count);
        dateView = (TextView) rootView.findViewById(ResourceIds.Id.tm_bizgroup_item_renewal_calender_date);
    }

    /**
     * Title text goes to the view found by the date id, while setSubTitle writes to the view found
     * by the count id, so callers must keep this pairing in mind.
     */
    public void setTitle(String text){
        dateView.setText(text);
    }


    public void setSubTitle(String text){
        countView.setText(text);
    }


}
