/*
 * Shows one message category's detail. onCreate passes the category id and optional read count
 * from the launching intent to MessageDetailModel, and each onResume fetches the detail when an id
 * is present.
 */
package com.jaldano.wireless.mycar.ui;

import android.content.Intent;
import android.os.Bundle;

import com.jaldano.wireless.mycar.model.MessageDetailModel;
import com.tmall.wireless.module.TMActivity;

import unnamed.AppResources4;

public class MessageBoxDetailActivity extends TMActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AppResources4.Layout.jaldano_messagebox_activity_detail);
        if (getActionBar() != null) {
            getActionBar().hide();
        }
        ((MessageDetailModel)model).init();
        ((MessageDetailModel)model).setMessageId(this.getIntent().getStringExtra("id"));
        // A missing or empty count is skipped, so the model keeps its own value.
        String readMessageCount = getIntent().getStringExtra("readMessageCount");
        if (readMessageCount != null && !"".equals(readMessageCount)){
            ((MessageDetailModel)model).setReadMessageCount(readMessageCount);

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Without a non-empty id, no detail request is made.
        String id = ((MessageDetailModel)model).getMessageId();
        if (id !=null && !"".equals(id))
        {
            ((MessageDetailModel) model).updateMessageDetail();
        }

    }

    @Override
    public void createModelDelegate() {
        model = new MessageDetailModel(this);

    }

    @Override
    protected boolean handleMessageDelegate(int id, Object obj) {
        // Only 10001 is passed on as unhandled; every other id is consumed.
        if (id==10001){

            return false;
        }

        return true;
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
