/*
 * Shows the message categories: the model is initialised on create and the category list is
 * refreshed on every resume. A message with id 1001 opens the detail page with the category id and
 * message count as extras. A null item or missing category id gives a toast instead.
 */
package com.jaldano.wireless.mycar.ui;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.jaldano.wireless.mycar.model.MessageBoxCategoryModel;
import com.tmall.wireless.module.TMActivity;

import unnamed.AppResources4;
import unnamed.IntentUtils;
import unnamed.MessageItem;

public class MessageBoxCategoryActivity extends TMActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AppResources4.Layout.tm_messagebox_activity_category);
        if (getActionBar() != null) {
            getActionBar().hide();
        }
        ((MessageBoxCategoryModel) model).init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        ((MessageBoxCategoryModel)model).updateMyMessageCategory();
    }

    @Override
    public void createModelDelegate() {
        model = new MessageBoxCategoryModel(this);

    }

    @Override
    protected boolean handleMessageDelegate(int id, Object obj) {
        if(id == 1001){
            Intent intent = IntentUtils.createPageIntent(this, "messageDetail", null);
            if(obj != null && ((MessageItem)obj).getMessageCategoryId() != null){
                intent.putExtra("id",((MessageItem)obj).getMessageCategoryId());
                // The detail page reads this extra with getStringExtra.
                intent.putExtra("readMessageCount", ((MessageItem) obj).getMessageNum());

                startActivity(intent);
            }else{
                Toast.makeText(MessageBoxCategoryActivity.this,"暂无消息",Toast.LENGTH_SHORT).show();
                Log.d("message_category_error","请求的消息category id返回为空");
            }

            return true;
        }else if (id==10001){
            return false;

        }
        return true;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
