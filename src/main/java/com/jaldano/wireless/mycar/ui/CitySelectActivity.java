/*
 * Hosts the city picker. The CitySelectModel made in createModelDelegate is initialised in
 * onCreate, and backing out reports a cancelled result to the caller.
 */
package com.jaldano.wireless.mycar.ui;

import android.app.Activity;
import android.os.Bundle;

import com.jaldano.wireless.mycar.model.CitySelectModel;
import com.tmall.wireless.module.TMActivity;

import unnamed.AppResources4;

public class CitySelectActivity  extends TMActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AppResources4.Layout.activity_city_selector);
        if (getActionBar() != null) {
            getActionBar().hide();
        }
        ((CitySelectModel) model).init();
    }





    @Override
    protected boolean handleMessageDelegate(int what, Object msg) {


        // No model messages are handled here.
        return false;
    }

    @Override
    public void onBackPressed() {
        // Set before the default back handling finishes the activity, so the caller gets
        // RESULT_CANCELED.
        setResult(Activity.RESULT_CANCELED);
        super.onBackPressed();
    }

    @Override
    public void createModelDelegate() {
        model = new CitySelectModel(this);
    }
}
