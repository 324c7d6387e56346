// Stand-in for the maker's push SDK (outside code, com.taobao.agoo), written from its callers: the
// base of the app's push intent service. Each intent it is started with carries a command
// (EXTRA_COMMAND): "message" (the message JSON in the "body" extra, its channel in
// "message_source"), "registered" / "unregistered" (the id in EXTRA_REGISTRATION_ID) or "error"
// (the code in "error"); it hands each to the matching callback.
package com.taobao.agoo;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

public abstract class TaobaoNotificationBaseIntentService extends IntentService {

    public static final String ACTION = "org.agoo.android.intent.action.RECEIVE";
    public static final String EXTRA_COMMAND = "command";
    public static final String EXTRA_REGISTRATION_ID = "registration_id";
    public static final String COMMAND_MESSAGE = "message";
    public static final String COMMAND_REGISTERED = "registered";
    public static final String COMMAND_UNREGISTERED = "unregistered";
    public static final String COMMAND_ERROR = "error";

    public TaobaoNotificationBaseIntentService() {
        super("TaobaoNotificationBaseIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        String command = intent.getStringExtra(EXTRA_COMMAND);
        if (command == null || COMMAND_MESSAGE.equals(command)) {
            onUserMessage(this, intent);
        } else if (COMMAND_REGISTERED.equals(command)) {
            onRegistered(this, intent.getStringExtra(EXTRA_REGISTRATION_ID));
        } else if (COMMAND_UNREGISTERED.equals(command)) {
            onUnregistered(this, intent.getStringExtra(EXTRA_REGISTRATION_ID));
        } else if (COMMAND_ERROR.equals(command)) {
            onError(this, intent.getStringExtra("error"));
        }
    }

    protected abstract void onUserMessage(Context context, Intent intent);

    protected abstract void onError(Context context, String errorId);

    protected abstract void onRegistered(Context context, String registrationId);

    protected abstract void onUnregistered(Context context, String registrationId);
}
