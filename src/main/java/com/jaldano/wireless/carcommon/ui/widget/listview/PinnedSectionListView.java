/*
 * Adds nothing to ListView's behaviour except a switch for its fast scroll, so the sections come
 * entirely from the adapter's rows.
 */
package com.jaldano.wireless.carcommon.ui.widget.listview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * The sectioned list of the car and city pickers (section headers are rows of the adapter).
 * setIndexScroll turns the fast-scroll index at the side on or off.
 */
public class PinnedSectionListView extends ListView {

    public PinnedSectionListView(Context context) {
        super(context);
    }

    public PinnedSectionListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setIndexScroll(boolean indexScroll) {
        // Maps straight onto ListView's fast-scroll setting; any section labels come from the
        // adapter if it implements SectionIndexer.
        setFastScrollEnabled(indexScroll);
    }
}
