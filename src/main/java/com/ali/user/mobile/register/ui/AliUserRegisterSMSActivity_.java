/*
 * Moves the SMS step's work between threads: verifySms runs the parent's check on an AsyncRunner
 * thread, and the answer is posted back to the main thread before the parent handles it. Each
 * setContentView variant binds mRegisterTitle right after the layout is set, so initBackTitle
 * always finds the title bar.
 */
package com.ali.user.mobile.register.ui;

import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import com.ali.user.mobile.security.ui.R;
import com.ali.user.mobile.ui.widget.AUTitleBar;
import com.alipay.aliusergw.biz.shared.processer.register.vo.RegStatusRes;

import unnamed.AsyncRunner;

/**
 * The register SMS step as it is started: binds AliUserRegisterSMSActivity's title bar once the
 * layout is set, then lets it set up its back button; the code check runs off the main thread and
 * its answer is handled back on it (as AliUserRegisterActivity_ does for its steps).
 */
public final class AliUserRegisterSMSActivity_ extends AliUserRegisterSMSActivity {

    /**
     * Made while the activity is constructed on the main thread, so its posts run there.
     */
    private Handler handler_ = new Handler();

    @Override
    protected void verifySms(final String code) {
        AsyncRunner.execute(new Runnable() {
            @Override
            public void run() {
                // The qualified super call runs the parent's check, not this override, which would
                // hand the work to AsyncRunner again.
                AliUserRegisterSMSActivity_.super.verifySms(code);
            }
        });
    }

    @Override
    protected void afterVerifySms(final RegStatusRes smsGwRes) {
        handler_.post(new Runnable() {
            @Override
            public void run() {
                AliUserRegisterSMSActivity_.super.afterVerifySms(smsGwRes);
            }
        });
    }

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
