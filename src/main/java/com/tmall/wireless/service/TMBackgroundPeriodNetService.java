/*
 * Runs as a started Android service that schedules a wake-up alarm at a stored random time of day,
 * then checks for a new app version and a fallback push message when that alarm's intent arrives.
 * onStartCommand hands the intent to a worker thread, which waits for app initialization and then
 * posts message 2 (check update) or 1 (stop) to a main-looper handler. checkUpdate stores the
 * server reply in updateResponse and may show an update notification. It then starts
 * FetchTempPushTask, which may show a push notification and finally stops the service. The
 * preference file "com.tmall.wireless_preference" holds state shared across runs: alarm time, last
 * notified version and last shown push id.
 */
package com.tmall.wireless.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.taobao.util.TaoLog;

import com.jaldano.wireless.R;
import com.tmall.wireless.apk.update.net.TMCheckUpdateRequest;
import com.tmall.wireless.apk.update.net.TMCheckUpdateResponse;
import com.tmall.wireless.core.ITMConstants;
import com.tmall.wireless.core.TMBaseIntent;
import com.tmall.wireless.core.TMIntentUtil;
import com.tmall.wireless.module.floatdialog.TMFloatDialogActivity;
import com.tmall.wireless.util.TMStaUtil;

import java.util.HashMap;
import java.util.Map;

import mtopsdk.mtop.domain.MtopResponse;

import unnamed.AlarmScheduler;
import unnamed.AppConfig3;
import unnamed.AppLifecycle;
import unnamed.BackupPushRequest;
import unnamed.BackupPushResponse;
import unnamed.IntentKeys;
import unnamed.IntentUtils;
import unnamed.MessageInfo;
import unnamed.MtopCallback;
import unnamed.MtopRequestSender;
import unnamed.PushRegistrar;
import unnamed.RandomUtils;
import unnamed.SwitchConfig2;

/**
 * 后台任务
 *
 */
public class TMBackgroundPeriodNetService extends Service {
    /**
     * Created in onCreate before registerSchedule runs, so the null check there only matters if
     * registerSchedule is called earlier.
     */
    private AlarmScheduler scheduleManager;

    /**
     * Keeps the pending intent of the current alarm so that a later registration cancels it before
     * scheduling a new one.
     */
    private PendingIntent schedulePendingIntent;

    /**
     * Written by the check-update success callback and read by showUpdateNotification; a callback
     * with null data leaves the previous value in place.
     */
    private TMCheckUpdateResponse updateResponse;

    /**
     * The stored hour is valid only when it is at least minPushHour and below maxPushHour, i.e. 9
     * to 20; timeFieldBound is the upper bound passed for random minutes and seconds.
     */
    private final int maxPushHour = 21;
    private final int minPushHour = 9;
    private final int timeFieldBound = 60;
    private final int zeroValue = 0;
    
    /**
     * Returns null, so clients cannot bind; the service only works through start commands.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * The alarm is registered before the push setting is checked, so registration happens even
     * when the service stops itself right away.
     */
    public void onCreate() {
        super.onCreate();

       
        TaoLog.Logd("PeriodService", "onCreate");

        scheduleManager = new AlarmScheduler(this);
        registerSchedule();

        if (!PushRegistrar.isPushEnabled(this)) {
            stopSelf();
        }
    }

    /**
     * Reads the saved alarm time, with -1 meaning not yet saved; only the hour is validated, since
     * all three fields are written together.
     */
    private void registerSchedule() {
        TaoLog.Logd("PeriodService", "Start to register schedule manager.");

        SharedPreferences preference = getSharedPreferences("com.tmall.wireless_preference", Context.MODE_PRIVATE);

        int hour = preference.getInt("push_hour", -1);
        int minute = preference.getInt("push_minute", -1);
        int second = preference.getInt("push_second", -1);

        // Example: a saved hour of 22 fails the range check, so a new random hour, minute and
        // second are drawn and saved. Later runs then reuse that same time instead of drawing
        // again.
        if (hour == -1 || (hour < minPushHour) || (hour >= maxPushHour)) {
            hour = RandomUtils.randomInRange(minPushHour, maxPushHour);
            minute = RandomUtils.randomInRange(zeroValue, timeFieldBound);
            second = RandomUtils.randomInRange(zeroValue, timeFieldBound);

            SharedPreferences.Editor editor = preference.edit();
            editor.putInt("push_hour", hour);
            editor.putInt("push_minute", minute);
            editor.putInt("push_second", second);
            editor.commit();
        }

        // Any earlier pending intent is cancelled first, so registering again does not leave two
        // alarms. The action string scheduled here is the one onStartCommand compares against.
        if (scheduleManager != null) {
            if (schedulePendingIntent != null) {
                scheduleManager.cancelAlarm(schedulePendingIntent);
            }
            schedulePendingIntent = scheduleManager.scheduleAlarm(true, hour, minute, second, -1,
                    "com.tmall.wireless.action_check_new_version", 11);
        }
    }
    /**
     * Handles messages on the main thread: what 1 stops the service, what 2 starts the update
     * check. The worker thread in onStartCommand sends these messages, so checkUpdate is always
     * started from the main looper.
     */
    Handler handler = new Handler(Looper.getMainLooper()) {

        @Override
        public void handleMessage(final Message msg) {
            switch (msg.what) {
            case 1:
                stopSelf();
                break;
            case 2:
                checkUpdate();
                break;
            default:
                break;
            }
            super.handleMessage(msg);
        }

    };
    /**
     * A null intent starts no work and sends no message, so nothing calls stopSelf in that case.
     */
    public int onStartCommand(final Intent intent, int flags, int startId) {

        TaoLog.Logd("PeriodService", "Start");

        if (intent != null) {
            new Thread() {

                @Override
                public void run() {
                    long ts = System.currentTimeMillis();
                    // Polls in a loop until AppLifecycle reports initialization, or until
                    // isTimedOut, given the current time and the start time, ends the wait and
                    // processing continues anyway.
                    while (!AppLifecycle.isInitialized()) {
                        if (AppLifecycle.isTimedOut(System.currentTimeMillis(), ts)) {
                            break;
                        }
                    }

                    String action = intent.getAction();
                    // Any other action, or none, leads straight to message 1 and the service
                    // stops.
                    if (action != null && action.equals("com.tmall.wireless.action_check_new_version")) {
                        TaoLog.Logd("PeriodService", "Receive check update broadcast.");

                        // The update check runs only when neither pushEnabled nor pushDisabled is
                        // set in SwitchConfig2 and PushRegistrar reports push enabled; every other
                        // combination stops the service.
                        if (!SwitchConfig2.getInstance().pushEnabled && !SwitchConfig2.getInstance().pushDisabled) {
                            if (PushRegistrar.isPushEnabled(TMBackgroundPeriodNetService.this)) {
                                handler.sendEmptyMessage(2);
                            } else {
                                handler.sendEmptyMessage(1);
                            }
                        }else {
                            handler.sendEmptyMessage(1);
                        }
                    }else {
                        handler.sendEmptyMessage(1);
                    }
                }
                

            }.start();
        }

        // The start mode returned is whatever the Service base class returns.
        return super.onStartCommand(intent, flags, startId);
    }

    public void onDestroy() {
        TaoLog.Logd("PeriodService", "Push service will be shutdown soon.");

        super.onDestroy();
    }

    /**
     * Turns a fetched push message into a notification; a null message or an action that
     * IntentUtils cannot turn into an intent produces nothing.
     */
    private void showPushNotification(MessageInfo msgInfo) {
        if (msgInfo == null) {
            TaoLog.Logd("PeriodService", "Push message is null. Omit to show notification.");
            return;
        }

        // make intent by action in message
        TMBaseIntent intent = IntentUtils.createIntentForUrl(this, msgInfo.getAction());
        if (intent == null) {
            // ignore null intent, such as unsupported action
            TaoLog.Logd("PeriodService", "Illegal action: " + msgInfo.getAction() + ". Omit to show notification.");
            return;
        }

        // Statistics fields travel with the intent so the tap can be attributed to the push.
        intent.setStaListType("推送");
        intent.addStaParam(msgInfo.getAction().toString());
        intent.addStaParam("0");
        intent.addStaParam("推送活动");
        intent.addStaExtParam("pos", msgInfo.getAction().toString());

        // get a push index for notification
        int i = PushRegistrar.nextPushIndex();

        NotificationManager nm = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        int icon = R.drawable.ic_launcher;
        CharSequence tickerText = msgInfo.getTitle();
        long when = System.currentTimeMillis();

        // Sound depends on the user's ring setting, while vibration is always added; auto-cancel
        // removes the notification once it is tapped.
        Notification notification = new Notification(icon, tickerText, when);
        if (PushRegistrar.isRingEnabled(this)) {
            notification.defaults |= Notification.DEFAULT_SOUND;
        }
        notification.defaults |= Notification.DEFAULT_VIBRATE;
        notification.flags |= Notification.FLAG_AUTO_CANCEL;

        // With a fixed request code 34 and FLAG_UPDATE_CURRENT, an existing matching pending
        // intent gets the new extras instead of a second one being created.
        PendingIntent contentIntent = PendingIntent.getActivity(this, 34, intent,
                PendingIntent.FLAG_UPDATE_CURRENT);
        notification.setLatestEventInfo(this, msgInfo.getTitle(), msgInfo.getMessage(), contentIntent);
        nm.notify(PushRegistrar.pushIndexes[i], notification);

        // record the message info
        TMStaUtil.commitPushDisplay(msgInfo);
    }

    /**
     * Builds the new-version notification from updateResponse.updateInfo. Tapping it opens
     * TMFloatDialogActivity with the download URL, description, version and priority (sent as
     * "strict"). It also blinks a red LED 500 ms on, 500 ms off.
     */
    private void showUpdateNotification() {

        if (updateResponse == null || updateResponse.updateInfo == null) {
            return;
        }

        Map<String, String> updateInfo = updateResponse.updateInfo;

        String desc = updateInfo.get(IntentKeys.DESC_KEY);
        String url = updateInfo.get(IntentKeys.URL_KEY);
        String version = updateInfo.get(IntentKeys.VERSION_KEY);
        String priority = updateInfo.get(IntentKeys.PRIORITY_KEY);

        Resources res = getResources();
        NotificationManager nm = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        int icon = R.drawable.tmall_notification_icon;
        CharSequence tickerText = desc;
        long when = System.currentTimeMillis();
        Notification notification = new Notification(icon, tickerText, when);
        if (PushRegistrar.isRingEnabled(this)) {
            notification.defaults |= Notification.DEFAULT_SOUND;
        }
        notification.defaults |= Notification.DEFAULT_VIBRATE;
        notification.flags |= Notification.FLAG_AUTO_CANCEL;
        notification.ledARGB = 0xffff0000;
        notification.ledOnMS = 500;
        notification.ledOffMS = 500;
        notification.flags |= Notification.FLAG_SHOW_LIGHTS;
        int i = PushRegistrar.nextPushIndex();
        Intent tipsIntent = new Intent(this, TMFloatDialogActivity.class);
        tipsIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        HashMap modelData = new HashMap();
        modelData.put("type", ITMConstants.VALUE_FLOAT_DIALOG_DOWNLOAD_NEW_VER);
        modelData.put("strict", priority);
        modelData.put("url", url);
        modelData.put("desc", desc);
        modelData.put("ver", version);
        TMIntentUtil.putModelData(tipsIntent, modelData);
        PendingIntent contentIntent = PendingIntent.getActivity(this, ITMConstants.REQUEST_CODE_TO_NEW_APK, tipsIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        // The title is the left resource string, then the server version, then the right resource
        // string.
        String title = res.getString(R.string.push_new_vesrion_title_left) + version
                + res.getString(R.string.push_msg_title_right);
        notification.setLatestEventInfo(this, title, desc, contentIntent);
        nm.notify(PushRegistrar.pushIndexes[i], notification);
    }

    /**
     * Sends the update request through MtopRequestSender; only onSuccess and onFailure contain any
     * logic.
     */
    private void checkUpdate() {

        TMCheckUpdateRequest request = new TMCheckUpdateRequest();

        MtopRequestSender.send(request, TMCheckUpdateResponse.class, new MtopCallback() {

            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(MtopResponse response, Object data) {
                if (data != null) {
                    updateResponse = (TMCheckUpdateResponse) data;
                }

                // An update counts only when hasAvailableUpdate equals IntentKeys.AVAILABLE_FLAG
                // and updateInfo carries a URL longer than three characters; "abc" would be
                // rejected.
                if (updateResponse != null && IntentKeys.AVAILABLE_FLAG.equals(updateResponse.hasAvailableUpdate)) {
                    if (updateResponse.updateInfo != null) {

                        Map<String, String> updateInfo = updateResponse.updateInfo;

                        String url = updateInfo.get(IntentKeys.URL_KEY);

                        if (url != null && url.length() > 3) {

                            TaoLog.Logd("PeriodService", "There's new version on server side.");
                            // The dedupe key joins the installed version name and the server
                            // version, e.g. "4.0_4.1". The same pair is notified once, but
                            // installing another app version produces a new key.
                            String newVersion = AppConfig3.versionName + "_"
                                    + updateResponse.updateInfo.get(IntentKeys.VERSION_KEY);
                            SharedPreferences preference = getSharedPreferences("com.tmall.wireless_preference", Context.MODE_PRIVATE);
                            String oldVersion = preference.getString("last_pushed_version", "");
                            if (newVersion.equals(oldVersion)) {
                                TaoLog.Logd("PeriodService", "Has pushed update notification: " + newVersion);
                            } else {
                                TaoLog.Logd("PeriodService", "Push update notification: " + newVersion);
                                SharedPreferences.Editor editor = preference.edit();
                                editor.putString("last_pushed_version", newVersion);
                                editor.commit();

                                showUpdateNotification();
                            }
                        }
                    }
                }

                // The fallback push is fetched after every successful reply, whether or not an
                // update was found. The failure path only logs and does not start this task.
                new FetchTempPushTask().execute(0);
            }

            @Override
            public void onFailure(MtopResponse response, int responseErrorCode, String responseErrorMsg) {
                TaoLog.Loge("TMCheckUpdateRequest fail", responseErrorMsg);
            }

            @Override
            public void onComplete(MtopResponse response) {

            }

        });
    }

    /**
     * Fetches the fallback push message off the main thread and handles it in onPostExecute. Every
     * result, including null, ends in stopSelf.
     */
    class FetchTempPushTask extends AsyncTask<Object, Integer, BackupPushResponse> {
        protected BackupPushResponse fetchTempPush(Object... params) {
            BackupPushResponse response = null;
            try {
                TaoLog.Logd("PeriodService", "Start to get temp push from tms.");

                BackupPushRequest request = new BackupPushRequest();
                // Any exception is swallowed and leaves response null, which handleTempPushResult
                // treats like a failed reply.
                response = (BackupPushResponse) request.sendRequest_2();
            } catch (Exception e) {
            }

            return response;
        }

        protected void handleTempPushResult(BackupPushResponse response) {
            super.onPostExecute(response);

            if (response != null && response.isSuccess()) {
                MessageInfo msg = response.getBody();
                if (msg != null) {
                    SharedPreferences preference = getSharedPreferences("com.tmall.wireless_preference", Context.MODE_PRIVATE);
                    // "lastest_push" holds the id of the last shown message, 0 if none. Example:
                    // stored 17, received 18, so 18 is saved and shown. Receiving 18 again is
                    // skipped, and id 0 is never shown.
                    int actualId = preference.getInt("lastest_push", 0);
                    TaoLog.Logd("PeriodService", "Receive temp push with id " + msg.getId() + ", old id " + actualId);
                    if (msg.getId() != 0 && actualId != msg.getId()) {
                        SharedPreferences.Editor editor = preference.edit();
                        editor.putInt("lastest_push", msg.getId());
                        editor.commit();

                        TaoLog.Logd("PeriodService", "Temp message title: " + msg.getTitle() + ", msg: "
                                + msg.getMessage() + ", action: " + msg.getAction().toString());
                        showPushNotification(msg);
                    }
                }
                // Both branches stop the service, ending the run that the alarm started.
                stopSelf();
            } else {
                stopSelf();
            }
        }

        /**
         * Delegates to fetchTempPush on the AsyncTask worker thread.
         */
        @Override
        protected BackupPushResponse doInBackground(Object... params) {
            return fetchTempPush(params);
        }

        /**
         * Runs on the main thread, where showPushNotification and stopSelf are called.
         */
        @Override
        protected void onPostExecute(BackupPushResponse response) {
            handleTempPushResult(response);
        }

    }

}
