/*
 * Receives agoo push callbacks, turns each message body into a system notification, and handles
 * registration and errors. onCreate checks PushRegistrar.isPushEnabled and, if push is enabled,
 * waits for AppLifecycle to initialize. onUserMessage parses the JSON body and passes it through
 * dispatchMessage to showNotification. onRegistered stores the device id and broadcasts the
 * outcome. onError asks PushRegistrar to register again, a bounded number of times.
 */
package com.jaldano.wireless;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.taobao.util.TaoLog;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.taobao.agoo.TaobaoNotificationBaseIntentService;
import com.tmall.wireless.core.TMBaseIntent;

import mtopsdk.mtop.intf.Mtop;

import unnamed.AccountService;
import unnamed.AppLifecycle;
import unnamed.DeviceIdManager;
import unnamed.IntentUtils;
import unnamed.PushRegistrar;

/**
 * agoo 回调服务
 */
public class TaobaoIntentService extends TaobaoNotificationBaseIntentService {

    /**
     * Counts the registration retries made from onError. As an instance field it starts again at
     * zero whenever a new service instance is created.
     */
    private int errorRetryCount;

    private AlarmManager alarmManager;

    @Override
    public void onCreate() {
        super.onCreate();
        // With push disabled, the service skips the initialization wait and the alarm lookup.
        if (!PushRegistrar.isPushEnabled(this)) {
            return;
        }
        long startTic = System.currentTimeMillis();
        // Calls initialize again, with no pause between tries, until it returns true or isTimedOut
        // (given the current time and startTic) says to stop. The method continues in either case.
        while (!AppLifecycle.initialize(getApplication())) {
            if (AppLifecycle.isTimedOut(System.currentTimeMillis(), startTic)) {
                break;
            }
        }

        alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
    }

    @Override
    public void onDestroy() {
        TaoLog.Logd("TaobaoIntentService", "onDestroy");
        super.onDestroy();
    }

    private void showNotification(JSONObject message) {
        if (message == null) {
            TaoLog.Logd("TaobaoIntentService", "Push message is null. Omit to show notification.");
            return;
        }

        // 点击通知栏跳转到 url 指定的页面
        TMBaseIntent intent = IntentUtils.createIntentForUrl(this, message.getString("url"));

        JSONObject jsonObject = message.getJSONObject("exts");
        // A missing "exts" object is replaced by an empty one, so the lookups below return null
        // instead of failing.
        if (jsonObject == null) jsonObject = new JSONObject();

        String isLoginString = jsonObject.getString("isLogin");
        // The comparison is exact and case-sensitive, so a value such as "True" leaves the login
        // flag unset.
        if ("true".equals(isLoginString)) {
            intent.putExtra("key_intent_need_login", true);
        }

        String messageCategoryId = jsonObject.getString("messageCategoryId");

        if (messageCategoryId != null && !"".equals(messageCategoryId)) {
            intent.putExtra("id", messageCategoryId);
        }

        if (intent != null) {
            // NEW_TASK lets the activity start from outside an activity context. CLEAR_TOP brings
            // an existing instance of the target forward and closes the activities above it.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            // Every notification uses this same request code. With FLAG_UPDATE_CURRENT, a new
            // PendingIntent whose Intent matches an earlier one apart from extras reuses that
            // PendingIntent and overwrites its extras.
            final int requestId = 1034;
            // The notification id is taken from PushRegistrar.pushIndexes at this index; posting
            // under an id already shown replaces that notification.
            int newIndex = PushRegistrar.nextPushIndex();

            NotificationManager notificationMgr = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            // 通知栏图标
            int icon = R.drawable.tmall_notification_icon;
            CharSequence tickerText = message.getString("title"); // 通知首次出现在通知栏，带上升动画效果的
            long when = System.currentTimeMillis(); // 通知产生的时间，会在通知信息里显示

            String contentTitle = message.getString("title");
            String contentText = message.getString("text");

            Notification notification = new Notification(icon, tickerText, when);
            // Sound is added only when ring is enabled, vibration is always added, and
            // FLAG_AUTO_CANCEL removes the notification once it is tapped.
            if (PushRegistrar.isRingEnabled(this)) notification.defaults |= Notification.DEFAULT_SOUND;
            notification.defaults |= Notification.DEFAULT_VIBRATE;
            notification.flags |= Notification.FLAG_AUTO_CANCEL;

            PendingIntent pendingIntent = PendingIntent.getActivity(this, requestId, intent, PendingIntent.FLAG_UPDATE_CURRENT);

            notification.contentIntent = pendingIntent;
            notification.extras.putCharSequence(Notification.EXTRA_TITLE, contentTitle);
            notification.extras.putCharSequence(Notification.EXTRA_TEXT, contentText);
            notificationMgr.notify(PushRegistrar.pushIndexes[newIndex], notification);
        }
    }

    private void dispatchMessage(JSONObject jsonMessage) {
        if (jsonMessage != null) {
            showNotification(jsonMessage);
        }
    }

    /*
     * handle of agoo on messaging handled with given msg
     */
    @Override
    protected void onUserMessage(Context context, Intent intent) {
        String message = intent.getStringExtra("body");
        String channel = intent.getStringExtra("message_source");
        TaoLog.Logd("TaobaoIntentService", "onMessage()" + "[" + message + "]" + "Channel:" + channel);
        if (TextUtils.isEmpty(message)) return;

        JSONObject jsonMessage = null;
        try {
            // The call sits inside the try, so both a parse failure and any exception thrown while
            // building or posting the notification are caught and logged, and the message is
            // dropped.
            jsonMessage = JSONObject.parseObject(message);
            dispatchMessage(jsonMessage);
        } catch (Exception e) {
            Log.d("json解析错误", Log.getStackTraceString(e));
        }
    }

    @Override
    protected void onError(Context context, String errorId) {
        TaoLog.Logd("TaobaoIntentService", "onError()" + "[" + errorId + "]");
        Log.d("erroragoog", "!!" + errorId);
        // Retries only on the first ten errors: errorRetryCount runs from 0 through 9, so
        // registerPush is called ten times, and later errors are only logged.
        if (errorRetryCount < 10) {
            PushRegistrar.registerPush();
            errorRetryCount++;
        }
    }

    /*
     * handle of agoo on registered
     */
    @Override
    protected void onRegistered(Context context, String deviceId) {
        // The id may be empty. handleRegistration still stores it, and sendDeviceIdBroadcast then
        // picks the fail action.
        handleRegistration(context, deviceId);
        Log.d("deviceIDIDID", "!!" + deviceId);

        TaoLog.Logd("TaobaoIntentService", "onRegistered()" + "[" + deviceId + "]");
    }

    /*
     * handle of agoo on unregistered
     */
    @Override
    protected void onUnregistered(Context context, String registrationId) {
        TaoLog.Logd("TaobaoIntentService", "onUnregistered()" + "[" + registrationId + "]");
    }

    /**
     * The id must be stored in DeviceIdManager first, because sendDeviceIdBroadcast reads it back
     * from there to register with Mtop.
     */
    private void handleRegistration(final Context context, String deviceId) {
        DeviceIdManager.setDeviceId(deviceId);
        PushRegistrar.saveAgooDeviceId(context, deviceId);

        sendDeviceIdBroadcast(deviceId);
    }

    private void sendDeviceIdBroadcast(String deviceid) {
        Intent mIntent;
        // An empty id sends the fail action, but Mtop registration still runs with whatever
        // DeviceIdManager returns.
        if (TextUtils.isEmpty(deviceid)) {
            mIntent = new Intent("com.taobao.create.deviceid.fail");
        } else {
            mIntent = new Intent("com.taobao.create.deviceid");
        }
        // Neither broadcast carries extras, so receivers learn success or failure from the action
        // alone.
        AccountService.get().getContext().sendBroadcast(mIntent);
        Mtop.instance(AccountService.get().getContext()).registerDeviceId(DeviceIdManager.getDeviceId());
    }

}
