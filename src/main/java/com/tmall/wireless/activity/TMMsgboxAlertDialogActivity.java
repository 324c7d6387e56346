/*
 * Hosts the push alert dialog. init runs after setContentView because it looks up views in that
 * layout, and it relies on the model created in createModelDelegate.
 */
package com.tmall.wireless.activity;

import android.os.Bundle;

import com.jaldano.wireless.R;
import com.tmall.wireless.module.TMActivity;

public class TMMsgboxAlertDialogActivity extends TMActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tm_messagebox_activity_alert);
        ((TMMsgboxAlertDialogModel) model).init();
    }

    @Override
    protected boolean handleMessageDelegate(int what, Object msg) {
        return false;
    }

    @Override
    public void createModelDelegate() {
        model = new TMMsgboxAlertDialogModel(this);
    }
}
