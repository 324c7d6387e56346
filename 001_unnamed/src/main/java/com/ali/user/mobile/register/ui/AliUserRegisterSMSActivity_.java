package com.ali.user.mobile.register.ui;

import android.view.View;
import android.view.ViewGroup;

import com.ali.user.mobile.security.ui.R;
import com.ali.user.mobile.ui.widget.AUTitleBar;

/**
 * The register SMS step as it is started: binds AliUserRegisterSMSActivity's title bar once the
 * layout is set, then lets it set up its back button.
 */
public final class AliUserRegisterSMSActivity_ extends AliUserRegisterSMSActivity {

    private void afterSetContentView_() {
        mRegisterTitle = (AUTitleBar) findViewById(R.id.register_title);
        initBackTitle();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        afterSetContentView_();
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        afterSetContentView_();
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        afterSetContentView_();
    }
}
