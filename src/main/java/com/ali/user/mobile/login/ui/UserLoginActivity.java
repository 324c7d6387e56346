/*
 * Login screen that adds one login fragment to loginContainer on first creation. The launch
 * intent's extras become the fragment's arguments, with a default LoginParam and start time added
 * when they are missing. A local login-success broadcast closes the screen. Backing out at the
 * root sends a loginCancel step broadcast before finishing.
 */
package com.ali.user.mobile.login.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import com.ali.user.mobile.base.BaseFragmentActivity;
import com.ali.user.mobile.login.param.LoginParam;
import com.ali.user.mobile.security.ui.R;

import unnamed.LocalBroadcastHelper;

/**
 * The login screen: hosts the account login fragment in loginContainer. The intent's extras
 * become the fragment's arguments (key_loginParam, from_register, startTime).
 */
public class UserLoginActivity extends BaseFragmentActivity {

    /** Another login screen (the one a registration opens) may finish the login: this one closes too. */
    private final BroadcastReceiver mSuccessReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aliuser_user_login);
        LocalBroadcastHelper.getInstance(getApplicationContext()).registerReceiver(mSuccessReceiver,
                new IntentFilter("com.ali.user.sdk.login.SUCCESS"));
        // Only on a fresh start: after recreation the fragment manager restores the existing
        // fragment, and adding another would stack a second one.
        if (savedInstanceState == null) {
            TaobaoUserLoginFragment fragment = TaobaoUserLoginFragment_.builder().build();
            // The builder's arguments bundle is filled in place, so these values reach the
            // fragment.
            Bundle args = fragment.getArguments();
            if (getIntent().getExtras() != null) {
                args.putAll(getIntent().getExtras());
            }
            // A missing key_loginParam, or one of the wrong type, is replaced with an empty
            // LoginParam, so the fragment always finds one.
            if (!(args.get("key_loginParam") instanceof LoginParam)) {
                args.putSerializable("key_loginParam", new LoginParam());
            }
            // The start time from the extras is kept if present; otherwise it is now.
            if (!args.containsKey("startTime")) {
                args.putLong("startTime", System.currentTimeMillis());
            }
            getSupportFragmentManager().beginTransaction().add(R.id.loginContainer, fragment).commit();
        }
    }

    @Override
    protected void onDestroy() {
        // Pairs with the registration in onCreate.
        LocalBroadcastHelper.getInstance(getApplicationContext()).unregisterReceiver(mSuccessReceiver);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back first pops the fragment back stack; only when it is empty does it count as
        // cancelling the login.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            super.onBackPressed();
        } else {
            finishCurrentAndNotify();
        }
    }

    /**
     * The user gave up: the login's cancel step is sent, then the screen closes.
     */
    public void finishCurrentAndNotify() {
        // Uses the action AliUserLogin.init listens on, so the host's caller learns of the cancel.
        Intent intent = new Intent("com.ali.user.login.biz.NOTIFYBIZ");
        intent.putExtra("currentStep", "loginCancel");
        LocalBroadcastHelper.getInstance(getApplicationContext()).sendBroadcast(intent);
        finish();
    }
}
