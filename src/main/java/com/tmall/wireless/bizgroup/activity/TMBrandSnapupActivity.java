/*
 * Sets up the brand snap-up screen: onCreate shows the layout, reads an optional "syncIds" query
 * value from the launching intent and passes it to the model, and handleMessageDelegate turns the
 * model's jump messages into activity starts for the given URL. The model is created in
 * createModelDelegate and stored both in the shared model field and in brandSnapupModel.
 */
package com.tmall.wireless.bizgroup.activity;

import android.content.Intent;
import android.os.Bundle;

import com.tmall.wireless.bizgroup.models.TMBrandSnapupModel;
import com.tmall.wireless.module.TMActivity;

import unnamed.R;
import unnamed.IntentUtils;

public class TMBrandSnapupActivity extends TMActivity {

    /**
     * Assigned only by createModelDelegate, so that call must happen before onCreate reaches init,
     * or init fails on null.
     */
    private TMBrandSnapupModel brandSnapupModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        openHardwareAccelerated();
        setContentView(R.layout.tm_bizgroup_activity_brandsnapup);
        Intent intent = getIntent();
        String syncIds = null;
        // syncIds stays null unless the intent targets the "brandSnapup" page, and the model gets
        // null in that case.
        if (IntentUtils.matchesPage(intent, "brandSnapup")) {
            syncIds = IntentUtils.getDecodedQueryParam(intent, "syncIds");
        }
        brandSnapupModel.init(syncIds);

        if (getActionBar() != null) {
            getActionBar().setTitle(getString(R.string.tm_bizgroup_str_brand_snapup));
        }
    }

    @Override
    protected boolean handleMessageDelegate(int what, Object msg) {
        switch (what) {
            // For MSG_ACTION_JUMP, msg must be a String URL. Returning true marks the message as
            // handled; every other code returns false.
            case TMBrandSnapupModel.MSG_ACTION_JUMP: {
                String url = (String) msg;
                startActivity(IntentUtils.createIntentForUrl(this, url));
            }
            return true;
        }
        return false;
    }

    @Override
    public void createModelDelegate() {
        // Writing both fields keeps the inherited model and the typed reference pointing at the
        // same object.
        model = brandSnapupModel = new TMBrandSnapupModel(this);
    }

    @Override
    public String createPageSpmB() {
        // Fixed value returned on every call, with no dependence on model state.
        return "7724455";
    }
}
