/*
 * Test activity that fills its whole screen with a single TextView and starts TMCacheJobService as
 * a background service when it is created; onResume only defers to the superclass.
 */
package com.tmall.wireless.cache.test;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import com.tmall.wireless.cache.api.TMCacheJobService;

import pnf.this_.object.does.not.Exist;

public class TestAct extends Activity {
    @Override
    protected void onCreate(Bundle bundle) {
        Exist.b(Exist.a() ? 1 : 0);
        super.onCreate(bundle);
        Log.d("tag", "fkkk");
        TextView textView=new TextView(this);
        textView.setText("i bet youcan see me");
        setContentView(textView);
        Intent intent=new Intent(this, TMCacheJobService.class);
        // This runs on every onCreate, so recreating the activity, for example on rotation, sends
        // the service another start request.
        startService(intent);
    }

    @Override
    protected void onResume() {
        Exist.b(Exist.a() ? 1 : 0);
        super.onResume();
    }
}
