/*
 * Receives push messages, turns each into a system notification and keeps the push registration
 * and device id up to date. onCreate returns at once when push is disabled; otherwise it keeps
 * calling app initialization until it succeeds or times out, then starts a background remote query
 * on its own thread, throttled by a static timestamp. onUserMessage parses the message body as
 * JSON and passes it through handlePushJson to showPushNotification. On Jelly Bean and later, a
 * message with a banner waits for the banner download and screen-width scaling before it is
 * posted. onRegistered stores, caches and broadcasts the device id, and onError retries
 * registration a limited number of times.
 */
package com.tmall.wireless;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.AsyncTask;
import android.os.Build;
import android.taobao.util.TaoLog;
import android.text.TextUtils;
import android.view.WindowManager;
import android.widget.RemoteViews;

import com.jaldano.wireless.R;
import com.taobao.agoo.TaobaoNotificationBaseIntentService;
import com.tmall.wireless.core.TMBaseIntent;
import com.tmall.wireless.module.hotpatch.LoadType;
import com.tmall.wireless.util.TMStaUtil;

import java.io.InputStream;
import java.net.URL;

import mtopsdk.mtop.intf.Mtop;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AccountService;
import unnamed.AppContext;
import unnamed.AppLifecycle;
import unnamed.DeviceIdManager;
import unnamed.HotpatchLoader;
import unnamed.MessageInfo;
import unnamed.PushRegistrar;
import unnamed.RewriteEngine;
import unnamed.IntentUtils;
import unnamed.AppStatusUtils;
import unnamed.LogUtils2;
import unnamed.SmartbarUtil;

public class TaobaoIntentService extends TaobaoNotificationBaseIntentService {
    /**
     * Counts re-registration attempts made by onError on this service instance; it starts at zero
     * whenever a new instance is created.
     */
    private int errorCount;
    /**
     * Shared by all instances; its zero start value makes the first throttle check pass, since the
     * current time minus 0 is always above 30 s.
     */
    private static long lastQueryTime = 0;
    private static long queryIntervalMillis = 30 * 1000l;
    private AlarmManager alarmManager;

    @Override
    public void onCreate() {
        super.onCreate();

        // With push disabled, no initialization or remote query happens and alarmManager stays
        // null.
        if (!PushRegistrar.isPushEnabled(this)) {
            return;
        }

        long startTic = System.currentTimeMillis();
        // Busy-waits on the calling thread, calling initialize again each pass until it returns
        // true or isTimedOut reports that the time since startTic is too long.
        while (!AppLifecycle.initialize(this.getApplication())) {
            // 如果初始化尚未结束，就需要等待。

            // detect whether it is timed out
            if (AppLifecycle.isTimedOut(System.currentTimeMillis(), startTic)) {
                break;
            }
        }

        alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        scheduleRemoteQuery();
    }

    private void scheduleRemoteQuery() {
        // The previous time is captured before the stamp is overwritten. Every call updates the
        // stamp, even a skipped one, so onCreate calls spaced under 30 s apart never query.
        final long previousQueryTime = lastQueryTime;
        lastQueryTime = System.currentTimeMillis();
        Thread remoteQueryThread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Example: a previous query 10 s ago gives 10000 > 30000, which is false, so
                    // the query is skipped; a previous query 45 s ago runs it after the 2 s sleep.
                    if (System.currentTimeMillis() - previousQueryTime > queryIntervalMillis) {
                        Thread.currentThread().sleep(2 * 1000l);
                        // 请求服务器更新数据
                        LogUtils2.logDebug("TmallHotpatch", "TaobaoIntentService onCreate query_remote");
                        HotpatchLoader.getInstance().load(LoadType.JUST_QUERY_REMOTE);
                    }
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }
            }
        });
        remoteQueryThread.start();
    }

    @Override
    public void onDestroy() {
        TaoLog.Logd("TaobaoIntentService", "onDestroy");
        super.onDestroy();
    }

    private void showPushNotification(final MessageInfo message) {
        if (message == null) {
            TaoLog.Logd("TaobaoIntentService", "Push message is null. Omit to show notification.");
            return;
        }

        // A null intent means the action could not be turned into a page, so nothing is shown and
        // no display is recorded.
        final TMBaseIntent intent = IntentUtils.createIntentForUrl(this, message.getAction());
        if (intent == null) {
            TaoLog.Logd("TaobaoIntentService", "Illegal action: " + message.getAction() + ". Omit to show notification.");
            return;
        }

        // The notification id is read from pushIndexes at this index; posting with an id that is
        // still showing replaces that notification.
        final int newIndex = PushRegistrar.nextPushIndex();
        final NotificationManager notificationMgr = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // The stat parameters are added in a fixed order: action, "0", cluster, then the activity
        // label.
        intent.addStaParam(message.getAction().toString());
        intent.addStaParam("0");
        intent.addStaParam("cluster=" + message.getCluster());
        intent.addStaParam("推送活动");
        intent.addStaExtParam("pos", message.getAction().toString());

        intent.putExtra("message_from_push", true);
        intent.putExtra("message_cluster", message.getCluster());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The request code is fixed and FLAG_UPDATE_CURRENT is set, so a later push whose intent
        // matches an earlier one in action, data and component overwrites its extras.
        final PendingIntent pendingIntent = PendingIntent.getActivity(this, 1034, intent, PendingIntent.FLAG_UPDATE_CURRENT);


        Notification.Builder builder = new Notification.Builder(this);
        builder.setSmallIcon(R.drawable.tmall_notification_icon);
        builder.setTicker(message.getTitle());// 在 status bar 上显示的提示文字
        builder.setWhen(System.currentTimeMillis());
        builder.setAutoCancel(true);// 点击后自动清除
        if (PushRegistrar.isRingEnabled(this)) {
            builder.setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE);// 使用默认的声音和震动
        } else {
            builder.setDefaults(Notification.DEFAULT_VIBRATE);// 使用默认的震动
        }
        builder.setContentIntent(pendingIntent);
        // 显示在小窗口里面的内容
        builder.setContentText(message.getMessage());
        builder.setContentTitle(message.getTitle());

        // Jelly Bean added build() and bigContentView, so older versions take the plain
        // getNotification path with no banner.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            final Notification notification = builder.build();

            // An empty or null banner URL posts the notification immediately.
            if (!TextUtils.isEmpty(message.getBanner())) {
                // 这里需要通过异步线程下载Banner
                new AsyncTask<String, Integer, Bitmap>() {

                    @Override
                    protected Bitmap doInBackground(String... banner) {
                        // Runs off the main thread; it yields null if the download or decode
                        // fails.
                        return downloadBitmap(banner[0]);
                    }

                    @Override
                    protected void onPostExecute(Bitmap result) {
                        showBitmap(result);
                    }

                    // Called from onPostExecute on the main thread, which RemoteViews updates and
                    // notify rely on here.
                    protected void showBitmap(Bitmap result) {
                        super.onPostExecute(result);

                        // With a null bitmap the notification is still posted, just without the
                        // expanded banner view.
                        if (result != null) {
                            RemoteViews bigView = new RemoteViews(getPackageName(), R.layout.tm_push_notification_container);
                            // The layout for the expanded view depends on SmartbarUtil and on
                            // Build.BRAND.
                            if (SmartbarUtil.hasSmartBar()) {
                                // 魅族手机需要另外的Layout
                                bigView = new RemoteViews(getPackageName(), R.layout.tm_push_notification_container_meizu);
                            } else if (Build.BRAND.contains("Huawei")) {
                                bigView = new RemoteViews(getPackageName(), R.layout.tm_push_notification_container_huawei);
                            }

                            notification.bigContentView = bigView;
                            // The container is cleared and refilled with a clone of the collapsed
                            // view, so the expanded view repeats the title and text next to the
                            // banner.
                            notification.bigContentView.removeAllViews(R.id.push_container);
                            notification.bigContentView.addView(R.id.push_container, notification.contentView.clone());
                            notification.bigContentView.setImageViewBitmap(R.id.tm_push_notification_banner, result);
                        }

                        // Banner下载完成后提示到手机上
                        notificationMgr.notify(PushRegistrar.pushIndexes[newIndex], notification);
                    }
                }.execute(message.getBanner());
            } else {
                // 没有Banner，直接显示。
                notificationMgr.notify(PushRegistrar.pushIndexes[newIndex], notification);
            }
        } else {
            final Notification notification = builder.getNotification();
            notificationMgr.notify(PushRegistrar.pushIndexes[newIndex], notification);
        }

        //弹出对话框
        if (message != null && message.getView() == 1 && AppStatusUtils.isAppInForeground(AppContext.getContext())) {
            TMBaseIntent intentDialog = RewriteEngine.getInstance().resolveUrl(this, "tmall://page.tm/messageShowDialog");
            intentDialog.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intentDialog.putExtra("title", message.getTitle());
            intentDialog.putExtra("content", message.getMessage());
            intentDialog.putExtra("action", message.getAction());
            AppContext.getContext().startActivity(intentDialog);
        }

        // The display is recorded here even when the notify call is still waiting on the banner
        // task.
        TMStaUtil.commitPushDisplay(message);
    }

    private void handlePushJson(JSONObject JsonMessage) {
        if (JsonMessage != null) {
            final MessageInfo message = new MessageInfo(JsonMessage);
            // Arrival is recorded before showPushNotification, so it is counted even for messages
            // that are not shown.
            TMStaUtil.commitPushArrive(message);

            TaoLog.Logd("TaobaoIntentService", "Push message title: " + message.getTitle() + ", msg: " +
                message.getMessage() + ", action: " + message.getAction().toString());
            showPushNotification(message);
        }
    }

    @Override
    protected void onUserMessage(Context context, Intent intent) {
        String text = intent.getStringExtra("body");
        String source = intent.getStringExtra("message_source");
        TaoLog.Logd("TaobaoIntentService", "onMessage()" + "[" + text + "]" + "Channel:" + source);
        // An empty body or malformed JSON is dropped silently, and nothing is recorded or shown.
        if (!TextUtils.isEmpty(text)) {
            try {
                JSONObject jsonObject = new JSONObject(text);
                handlePushJson(jsonObject);
            } catch (JSONException ignored) {
            }
        }
    }

    @Override
    protected void onError(Context context, String errorId) {
        TaoLog.Logd("TaobaoIntentService", "onError()" + "[" + errorId + "]");
        // Example: after the tenth error errorCount is 10, so later errors only log and no longer
        // re-register.
        if (errorCount < 10) {
            PushRegistrar.registerPush();
            errorCount++;
        }
    }

    @Override
    protected void onRegistered(Context context, String registrationId) {
        LogUtils2.logDebug("TMDeviceID", "0 getDeviceId " + registrationId);
        // An empty id skips storing and broadcasting; only the log lines run.
        if (!TextUtils.isEmpty(registrationId)) {
            onDeviceIdReady(context, registrationId);
        }
        TaoLog.Logd("TaobaoIntentService", "onRegistered()" + "[" + registrationId + "]");
    }

    @Override
    protected void onUnregistered(Context context, String registrationId) {
        TaoLog.Logd("TaobaoIntentService", "onUnregistered()" + "[" + registrationId + "]");
    }

    private void onDeviceIdReady(Context context, String deviceId) {
        // 存储DeviceID
        DeviceIdManager.setDeviceId(deviceId);
        // 向本地缓存保存设备号
        PushRegistrar.saveAgooDeviceId(context, deviceId);

        sendDeviceIdBroadcast(deviceId);
    }

    private void sendDeviceIdBroadcast(String deviceid) {
        //发送对应的Broadcast
        Intent mIntent;
        if (TextUtils.isEmpty(deviceid)) {
            mIntent = new Intent("com.taobao.create.deviceid.fail");
        } else {
            mIntent = new Intent("com.taobao.create.deviceid");
        }
        AccountService.get().getContext().sendBroadcast(mIntent);

        Mtop.instance(AccountService.get().getContext()).registerDeviceId(DeviceIdManager.getDeviceId());
    }


    public static Bitmap downloadBitmap(String url) {
        Bitmap bitmap = null;
        InputStream instream = null;
        try {
            // decodeStream returns null for data it cannot decode; the stream is closed on success
            // and again in the catch block if opening or decoding throws.
            instream = new URL(url).openStream();
            bitmap = BitmapFactory.decodeStream(instream);
            instream.close();
            instream = null;
        } catch (Exception e) {
            e.printStackTrace();
            if (instream != null) {
                try {
                    instream.close();
                } catch (Exception ignored) {
                }
            }
        }
        // A null bitmap from a failed download passes through scaleBitmapToScreen unchanged as
        // null.
        return scaleBitmapToScreen(bitmap);
    }

    public static Bitmap scaleBitmapToScreen(Bitmap bm) {
        Bitmap bitmap = null;
        if (bm == null) {
            return bitmap;
        }
        final Matrix matrix = new Matrix();
        final WindowManager wm = (WindowManager) AppContext.getContext().getSystemService(Context.WINDOW_SERVICE);
        // 按屏幕宽度等比缩放
        float scaleWidth = 0.0f;
        // The factor is screen width divided by bitmap width and is applied to both axes to keep
        // the aspect ratio; for example, a 1080 px screen and a 540×200 banner give 2.0 and a
        // 1080×400 result.
        scaleWidth += wm.getDefaultDisplay().getWidth();
        scaleWidth /= bm.getWidth();
        // scale
        matrix.postScale(scaleWidth, scaleWidth);
        // Filtering is on, so the scaled pixels are smoothed.
        return Bitmap.createBitmap(bm, 0, 0, bm.getWidth(), bm.getHeight(), matrix, true);
    }
}
