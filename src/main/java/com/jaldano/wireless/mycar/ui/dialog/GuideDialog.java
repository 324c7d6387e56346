/*
 * Shows a guide overlay that closes on a tap or on any focus change of its view.
 */
package com.jaldano.wireless.mycar.ui.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.tmall.wireless.module.TMActivity;

import unnamed.AppResources4;

public class GuideDialog extends TMActivity {
    public GuideDialog() {
    }

    private LinearLayout guideView;

    private final String logTag = "GuideDialog";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AppResources4.Layout.guide_dialog);

        guideView = (LinearLayout) findViewById(AppResources4.Id.guide_view);
        guideView.setFocusable(true);
        guideView.setClickable(true);
        guideView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            // Unlike the menu buttons, this fires on both gaining and losing focus and in any
            // input mode, so any focus movement on the view closes the guide through the click
            // listener.
            public void onFocusChange(View v, boolean hasFocus) {
                guideView.performClick();
            }
        });

        guideView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GuideDialog.this.finish();
            }
        });
    }

    @Override
    protected boolean handleMessageDelegate(int what, Object msg) {
        return false;
    }
}
