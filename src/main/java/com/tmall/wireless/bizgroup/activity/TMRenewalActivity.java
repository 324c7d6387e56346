/*
 * Shows the renewal page: onCreate sets the layout, initialises the model, paints the container
 * background and sets the title. createPageSpmB picks its value from the model's dataType, so that
 * value depends on model state.
 */
package com.tmall.wireless.bizgroup.activity;

import android.os.Bundle;

import com.tmall.wireless.bizgroup.models.TMRenewalModel;
import com.tmall.wireless.module.TMActivity;

import unnamed.R;

public class TMRenewalActivity extends TMActivity {

    private TMRenewalModel renewalModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tm_bizgroup_activity_renewal);
        renewalModel.init();
        // Runs after setContentView, since findViewById needs the inflated layout to find the
        // container.
        findViewById(R.id.tm_bizgroup_activity_renewal_container_view).setBackgroundColor(getResources().getColor(R.color.mui_c6));
        if (getActionBar() != null) {
            getActionBar().setTitle(getString(R.string.tm_bizgroup_renewal));
        }
    }

    @Override
    protected boolean handleMessageDelegate(int what, Object msg) {
        return false;
    }

    @Override
    public void createModelDelegate() {
        model = renewalModel = new TMRenewalModel(this);
    }

    @Override
    public String createPageSpmB() {
        // dataType 0, 1 and 2 each map to their own value; any other type, or a null model, falls
        // back to the same value as type 0.
        if (renewalModel != null) {
            switch (renewalModel.dataType) {
                case 0:
                    return "7724452";
                case 1:
                    return "7724454";
                case 2:
                    return "7724453";
            }
        }
        return "7724452";
    }
}
