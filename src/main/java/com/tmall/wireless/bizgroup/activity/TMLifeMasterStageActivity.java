/*
 * Shows the life-master stage page with the action bar hidden and no model events handled:
 * onCreate initialises the model created by createModelDelegate, and handleMessageDelegate always
 * returns false.
 */
package com.tmall.wireless.bizgroup.activity;

import android.os.Bundle;

import com.tmall.wireless.bizgroup.models.TMLifeMasterStageModel;
import com.tmall.wireless.module.TMActivity;

import unnamed.R;

public class TMLifeMasterStageActivity extends TMActivity {
    private TMLifeMasterStageModel stageModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tm_bizgroup_activity_lifemaster_stage);
        if (getActionBar() != null) {
            getActionBar().hide();
        }
        // Requires createModelDelegate to have set stageModel before this point.
        stageModel.init();
    }

    @Override
    protected boolean handleMessageDelegate(int what, Object msg) {
        return false;
    }

    @Override
    public void createModelDelegate() {
        model = stageModel = new TMLifeMasterStageModel(this);
    }

    @Override
    public String createPageSpmB() {
        return "7724913";
    }
}
