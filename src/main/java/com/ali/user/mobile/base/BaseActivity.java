/*
 * Base activity for account screens with toast, progress and alert helpers. Toast and progress
 * calls are posted to the UI thread, while alert must be called on it. A subclass that sets
 * isLoginObserver before super.onCreate gets a local login-success receiver that finishes the
 * screen. onDestroy hides the progress dialog and removes that receiver.
 */
package com.ali.user.mobile.base;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import unnamed.LocalBroadcastHelper;

/**
 * Base of the account screens: toast, progress and alert helpers. A screen that sets
 * isLoginObserver before onCreate closes itself once a login succeeds (the end of registration).
 */
public class BaseActivity extends Activity {

    /**
     * Read only in onCreate, so it must be set before super.onCreate runs; setting it later has no
     * effect.
     */
    protected boolean isLoginObserver;
    private ProgressDialog mProgress;
    private BroadcastReceiver mLoginReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isLoginObserver) {
            // Any intent that matches the filter closes the screen; its content is not read.
            mLoginReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    finish();
                }
            };
            LocalBroadcastHelper.getInstance(getApplicationContext()).registerReceiver(mLoginReceiver,
                    new IntentFilter("com.ali.user.sdk.login.SUCCESS"));
        }
    }

    @Override
    protected void onDestroy() {
        // onDestroy runs on the UI thread, so the posted dismissal runs at once.
        dismissProgress();
        if (mLoginReceiver != null) {
            LocalBroadcastHelper.getInstance(getApplicationContext()).unregisterReceiver(mLoginReceiver);
            mLoginReceiver = null;
        }
        super.onDestroy();
    }

    public void toast(final String msg, final int period) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A period above 2000 ms gives the long toast and anything else the short one:
                // 3000 gives LONG, 2000 gives SHORT.
                Toast.makeText(BaseActivity.this, msg, period > 2000 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void showProgress(final String msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Nothing is shown on a finishing screen.
                if (isFinishing()) {
                    return;
                }
                // One dialog is created on first use and reused, so repeated calls only change its
                // message.
                if (mProgress == null) {
                    mProgress = new ProgressDialog(BaseActivity.this);
                    // The user cannot cancel it; only dismissProgress or onDestroy hides it.
                    mProgress.setCancelable(false);
                }
                mProgress.setMessage(msg);
                mProgress.show();
            }
        });
    }

    public void dismissProgress() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mProgress != null && mProgress.isShowing()) {
                    mProgress.dismiss();
                }
            }
        });
    }

    public void alert(String title, String msg, String positive, DialogInterface.OnClickListener positiveListener,
                      String negative, DialogInterface.OnClickListener negativeListener) {
        // Unlike the other helpers this one is not posted to the UI thread, so the caller must
        // already be on it.
        if (isFinishing()) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        builder.setMessage(msg);
        // A null label leaves that button out, and its listener is then ignored.
        if (positive != null) {
            builder.setPositiveButton(positive, positiveListener);
        }
        if (negative != null) {
            builder.setNegativeButton(negative, negativeListener);
        }
        builder.show();
    }
}
