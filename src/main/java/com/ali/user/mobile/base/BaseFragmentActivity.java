/*
 * Gives screens that host fragments the same helpers as BaseActivity, but alert is also posted to
 * the UI thread, so every helper can be called from a worker thread. A single progress dialog is
 * created on first use, reused, and dismissed in onDestroy.
 */
package com.ali.user.mobile.base;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * Base of the screens that host the login fragments: toast, progress and alert helpers that
 * may be called from any thread.
 */
public class BaseFragmentActivity extends FragmentActivity {

    private ProgressDialog mProgress;

    public void toast(final String msg, final int period) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A period above 2000 ms gives LONG, otherwise SHORT.
                Toast.makeText(BaseFragmentActivity.this, msg, period > 2000 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void showProgress(final String msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A finishing screen shows no progress.
                if (isFinishing()) {
                    return;
                }
                if (mProgress == null) {
                    mProgress = new ProgressDialog(BaseFragmentActivity.this);
                    // Not cancelable by the user; it stays until dismissProgress or onDestroy.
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

    public void alert(final String title, final String msg, final String positive, final DialogInterface.OnClickListener positiveListener,
                      final String negative, final DialogInterface.OnClickListener negativeListener) {
        // The parameters are final so the posted runnable can read them; isFinishing is checked
        // when the runnable runs, not when it is posted.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isFinishing()) {
                    return;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(BaseFragmentActivity.this);
                if (!TextUtils.isEmpty(title)) {
                    builder.setTitle(title);
                }
                builder.setMessage(msg);
                if (positive != null) {
                    builder.setPositiveButton(positive, positiveListener);
                }
                if (negative != null) {
                    builder.setNegativeButton(negative, negativeListener);
                }
                builder.show();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Dismissed directly because onDestroy already runs on the UI thread.
        if (mProgress != null && mProgress.isShowing()) {
            mProgress.dismiss();
        }
        super.onDestroy();
    }
}
