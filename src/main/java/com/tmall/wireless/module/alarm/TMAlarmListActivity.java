/*
 * Backs the alarm list screen: onCreate sets the layout and title, then calls init on the
 * TMAlarmListModel that createModelDelegate assigns to model, and handleMessageDelegate opens the
 * URL string carried by the model's jump message.
 */
package com.tmall.wireless.module.alarm;

import android.os.Bundle;

import com.jaldano.wireless.R;
import com.tmall.wireless.core.TMBaseIntent;
import com.tmall.wireless.module.TMActivity;

import unnamed.IntentUtils;

public class TMAlarmListActivity extends TMActivity{

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tm_activity_alarm_list);
        setActionBarTitle(getString(R.string.tm_str_my_alarm));
        ((TMAlarmListModel)model).init();
    }
    
    @Override
    public void createModelDelegate() {
        model = new TMAlarmListModel(this);
    }

    @Override
    protected boolean handleMessageDelegate(int messageType, Object msg) {
        switch(messageType) {
        case TMAlarmListModel.MESSAGE_ACTION_JUMP:
            TMBaseIntent it = IntentUtils.createIntentForUrl(this, (String) msg);
            startActivity(it);
            break;
        default:
            break;
        }
        // Returns false even after starting the page, so the jump is reported as unhandled.
        return false;
    }
}
