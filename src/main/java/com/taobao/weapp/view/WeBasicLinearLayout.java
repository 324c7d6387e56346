/*
 * Sets vertical orientation on construction; a horizontal style has to call setOrientation
 * afterwards.
 */
package com.taobao.weapp.view;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * Linear layout of page containers (vertical unless the style says horizontal).
 */
public class WeBasicLinearLayout extends LinearLayout {

    public WeBasicLinearLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }
}
