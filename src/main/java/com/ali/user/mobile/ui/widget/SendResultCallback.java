/*
 * afterSendSms calls one of these per send, on the sending thread.
 */
package com.ali.user.mobile.ui.widget;

/**
 * The answer to "send the SMS code".
 */
public interface SendResultCallback {

    void onSuccess();

    void onFail();
}
