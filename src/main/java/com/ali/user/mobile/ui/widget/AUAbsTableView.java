/*
 * Builds a horizontal, vertically centered, clickable row from two TextViews; callers fill it
 * through the two setters.
 */
package com.ali.user.mobile.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A tappable table row: a label on the left, a value on the right.
 */
public class AUAbsTableView extends LinearLayout {

    private final TextView mLeft;
    private final TextView mRight;

    public AUAbsTableView(Context context) {
        this(context, null);
    }

    public AUAbsTableView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // Clickable, so the row as a whole takes clicks and not only its texts.
        setClickable(true);
        mLeft = new TextView(context);
        mLeft.setTextColor(Color.BLACK);
        // Width 0 with weight 1 lets the label take all the space the value does not need, which
        // pushes the value to the right edge.
        addView(mLeft, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        mRight = new TextView(context);
        mRight.setTextColor(Color.DKGRAY);
        addView(mRight, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setLeftText(String text) {
        mLeft.setText(text);
    }

    public void setRightText(String text) {
        mRight.setText(text);
    }
}
