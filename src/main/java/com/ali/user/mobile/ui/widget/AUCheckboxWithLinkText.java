/*
 * Pairs a CheckBox that starts checked with a TextView for the agreement name, and exposes the
 * box's state and its change listener.
 */
package com.ali.user.mobile.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * "I agree" box with the agreement's name beside it.
 */
public class AUCheckboxWithLinkText extends LinearLayout {

    private final CheckBox mCheckBox;
    private final TextView mLinkText;

    public AUCheckboxWithLinkText(Context context) {
        this(context, null);
    }

    public AUCheckboxWithLinkText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        mCheckBox = new CheckBox(context);
        // Starts checked, so isChecked returns true until the user unticks the box.
        mCheckBox.setChecked(true);
        mCheckBox.setText("同意");
        addView(mCheckBox);
        mLinkText = new TextView(context);
        addView(mLinkText);
    }

    public void setLinkText(String text) {
        mLinkText.setText(text);
    }

    public boolean isChecked() {
        return mCheckBox.isChecked();
    }

    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        // Replaces any earlier listener; the TextView gets no click handling here.
        mCheckBox.setOnCheckedChangeListener(listener);
    }
}
