/*
 * Login-fragment helpers that pass calls through to the hosting activity: progress, alerts and the
 * soft keyboard, each doing nothing when no activity is attached. It also writes a page log line.
 */
package com.ali.user.mobile.login.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Login fragment that reports its page to the log and gives the fragments the host's dialogs
 * and the soft keyboard.
 */
public abstract class WithObserverLoginFragment extends CommonLoginFragment {

    protected void onPage(String account, String loginType, String page) {
        // The log records only whether an account is present, never the account text.
        Log.i("LoginFragment_Tag", "page=" + page + ", type=" + loginType + ", hasAccount=" + (account != null && account.length() > 0));
    }

    protected void showProgress(String msg) {
        if (mAttachedActivity != null) {
            mAttachedActivity.showProgress(msg);
        }
    }

    protected void dismissProgress() {
        if (mAttachedActivity != null) {
            mAttachedActivity.dismissProgress();
        }
    }

    protected void alert(String title, String msg, String positive, DialogInterface.OnClickListener positiveListener,
                         String negative, DialogInterface.OnClickListener negativeListener) {
        if (mAttachedActivity != null) {
            mAttachedActivity.alert(title, msg, positive, positiveListener, negative, negativeListener);
        }
    }

    protected void showInputMethodPannel(View view) {
        if (view == null || mAttachedActivity == null) {
            return;
        }
        // Focus is requested first so the keyboard attaches to this view.
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) mAttachedActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // SHOW_IMPLICIT is a request the system may decline.
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    protected void closeInputMethod(View view) {
        if (view == null || mAttachedActivity == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) mAttachedActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Hides the keyboard for the view's window; flag 0 sets no restriction on the hide.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
