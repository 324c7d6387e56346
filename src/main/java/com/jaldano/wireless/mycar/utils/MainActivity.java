/*
 * Demo screen that drives push registration from buttons and shows the outcomes, which arrive
 * later as broadcasts. The init button sets the mode and debug flags and then registers, and the
 * unregister button unregisters. commandReceiver is registered in onCreate and removed in
 * onDestroy. It dispatches on the "command" extra to onRegistered, onUnregistered or
 * appendMessage. Those handlers update the shared static status view and switch the init button on
 * or off.
 */
package com.jaldano.wireless.mycar.utils;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.taobao.agoo.TaobaoRegister;

import org.android.agoo.client.Mode;

import unnamed.AppResources4;

public class MainActivity extends Activity {

    /**
     * Static, so it points at the view of the most recently created activity.
     */
    public static TextView statusText = null;

    private Button initButton = null;
    private Button sendMsgButton;
    private Button unregisterButton = null;

    private Context context = null;

    /**
     * Holds the text of the latest registration or unregistration outcome. Both branches of each
     * handler set it.
     */
    private String lastResult = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AppResources4.Layout.activity_main12);

        // Kept in a field because inside the anonymous listeners "this" is the listener, not the
        // activity.
        this.context = this;

        statusText = (TextView) findViewById(AppResources4.Id.textView1);

        initButton = (Button) findViewById(AppResources4.Id.btn_initAgoo);
        sendMsgButton = (Button)findViewById(AppResources4.Id.btn_sendMsg1);
        unregisterButton = (Button) findViewById(AppResources4.Id.btn_un_register);

        // Starts enabled without checking the current registration state. The registered broadcast
        // disables it and the unregistered one re-enables it.
        initButton.setEnabled(true);


        initButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Mode and debug flags are set before register is called.
                TaobaoRegister.setAgooMode(context, Mode.PREVIEW);
                TaobaoRegister.setDebug(context, true, false);

                TaobaoRegister.register(context, "YOUR_APP_KEY", "YOUR_APP_SECRET", "YOUR_TTID");
                Log.d("registerID", "jiji"+TaobaoRegister.getRegistrationId(MainActivity.this));
            }
        });

        sendMsgButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        unregisterButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                TaobaoRegister.unregister(context);
            }
        });


        IntentFilter filter = new IntentFilter();
        // Registration results and messages arrive as broadcasts on this action, keyed by the
        // "command" extra.
        filter.addAction("com.taobao.adapter.agoosdkdemo");

        // Must be paired with unregisterReceiver in onDestroy. Otherwise the receiver stays
        // registered after the activity is gone.
        this.registerReceiver(commandReceiver, filter);

    }

    @Override
    protected void onDestroy() {
        this.unregisterReceiver(commandReceiver);
        super.onDestroy();
    }

    private void onRegistered(){

        // The state is checked again rather than trusting the broadcast alone.
        if (TaobaoRegister.isRegistered(this)) {
            this.lastResult = "initAgoo success\n";
            statusText.append(lastResult);
            // Disabling init after a confirmed registration means only unregister remains useful.
            // onUnregistered turns it back on.
            initButton.setEnabled(false);

            // setText replaces everything in the view, including the line appended just above, so
            // only the device id remains shown.
            statusText.setText("deviceId[" + TaobaoRegister.getRegistrationId(this) + "]");
        }
        else
        {
            this.lastResult = "initAgoo fail\n";
        }
    }

    private void onUnregistered(){

        Log.d("MainActivity", "command()[" + "unRegistered" + "]");
        // Succeeds only if the device is no longer registered at the moment the broadcast is
        // handled.
        if (!TaobaoRegister.isRegistered(this)) {
            this.lastResult = "unregistered success\n";
            initButton.setEnabled(true);

            // Empty brackets show that no registration id is held any more.
            statusText.setText("deviceId[]");
        }
        else
        {
            this.lastResult = "unRegistered fail\n";
        }
    }

    private void appendMessage(String message){

        statusText.append(message);
    }

    /**
     * As a field initializer, this runs when the activity is constructed, so the receiver already
     * exists when onCreate passes it to registerReceiver.
     */
    BroadcastReceiver commandReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            try {
                String command = intent.getStringExtra("command");
                Log.d("MainActivity", "command()[" + command + "]");

                // TextUtils.equals is null-safe, so a missing or unknown command does nothing.
                if(TextUtils.equals(command, "unregistered")){
                    onUnregistered();
                }else if(TextUtils.equals(command, "registered")){
                    onRegistered();
                }else if(TextUtils.equals(command, "doSendMsg")){
                    // The text to show travels in its own "sendMessage" extra alongside the
                    // command.
                    String msg = intent.getStringExtra("sendMessage");
                    appendMessage(msg);
                }

            } catch (Exception e) {
                // Any failure while handling a broadcast is logged and not rethrown.
                Log.e(this.getClass().toString(), "", e);
            }
        }
    };
}
