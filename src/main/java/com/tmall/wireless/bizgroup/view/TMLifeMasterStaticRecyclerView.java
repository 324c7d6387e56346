/*
 * Measures a list that lays out its items two per row, and sets its height to fit every row so the
 * list never has to scroll. The row height is cached through SettingsUtil. While the cached value
 * is 0 and a child exists, it is filled from the first child's height.
 */
package com.tmall.wireless.bizgroup.view;

import android.content.Context;
import android.util.AttributeSet;

import com.tmall.wireless.ui.widget.TMRecyclerView;

import unnamed.SettingsUtil;

/**
 *一个非滚动的View
 */

public class TMLifeMasterStaticRecyclerView extends TMRecyclerView {

    public TMLifeMasterStaticRecyclerView(Context context, AttributeSet attrs, int defStyle){
        super(context, attrs, defStyle);
    }

    public TMLifeMasterStaticRecyclerView(Context context, AttributeSet attrs){
        super(context, attrs);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height2 = SettingsUtil.getItemHeight(getContext());
        if(getChildCount() != 0 && height2 == 0){
            height2 = getChildAt(0).getHeight();
            SettingsUtil.saveItemHeight(getContext(), height2);

        }
        int height = 0;
        if(getAdapter() != null) {
            // The row count is the item count divided by 2, plus one row for an odd leftover, and
            // each row adds a 4dp gap. For example, 5 items give 3 rows, each of item height plus
            // 4dp.
            height = (getAdapter().getItemCount() / 2) * (height2
                    + SettingsUtil.dpToPx(getContext(), 4));
            if (getAdapter().getItemCount() % 2 == 1) {
                height += (height2 + SettingsUtil.dpToPx(getContext(), 4));
            }
        }
        if(height == 0) height = widthMeasureSpec;
        setMeasuredDimension(widthMeasureSpec, height);
    }

}
