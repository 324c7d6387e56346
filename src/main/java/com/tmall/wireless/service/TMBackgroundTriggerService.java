/*
 * Turns each start intent into one of two UI actions: opening the float dialog for a reminder
 * action URL, or running a server update check that ends in the update dialog or a toast. onCreate
 * first waits for app initialization. The reminder path and unmatched types stop the service at
 * the end of onStartCommand. The update path returns early instead, so the service keeps running
 * until a callback of requestUpdateCheck calls stopSelf. The updateResponse field is written only
 * by that callback.
 */
package com.tmall.wireless.service;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.taobao.util.TaoLog;
import android.text.TextUtils;
import android.widget.Toast;

import com.jaldano.wireless.R;
import com.tmall.wireless.apk.update.net.TMCheckUpdateRequest;
import com.tmall.wireless.apk.update.net.TMCheckUpdateResponse;
import com.tmall.wireless.core.ITMConstants;
import com.tmall.wireless.core.TMIntent;
import com.tmall.wireless.core.TMIntentUtil;
import com.tmall.wireless.module.floatdialog.TMFloatDialogActivity;

import java.util.HashMap;
import java.util.Map;

import mtopsdk.mtop.domain.MtopResponse;

import unnamed.AppLifecycle;
import unnamed.IntentKeys;
import unnamed.MtopCallback;
import unnamed.MtopRequestSender;
import unnamed.ToastMaker;

/**
 * 弹出更新框服务
 *
 */
public class TMBackgroundTriggerService extends Service {

    /**
     * Kept across checks on the same instance, because a success with a null payload does not
     * clear it and the earlier response is reused.
     */
    private TMCheckUpdateResponse updateResponse;

    @Override
    public void onCreate() {
        super.onCreate();

        long ts = System.currentTimeMillis();
        // Runs on the main thread, calling initialize repeatedly until it returns true or the wait
        // times out, then continues regardless.
        while (!AppLifecycle.initialize(getApplication())) {
            if (AppLifecycle.isTimedOut(System.currentTimeMillis(), ts)) {
                break;
            }
        }

    
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * The return value comes from the base Service, so the restart behaviour is the platform
     * default.
     */
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                // A non-empty action URL opens the float dialog with type 3 and the service stops
                // right away.
                String floatDialogUrl = extras.getString("key_intent_action");
                if (!TextUtils.isEmpty(floatDialogUrl)) {
                    String title = extras.getString("key_intent_remind_title");
                    TMIntent floatDialogIntent = new TMIntent(this, TMFloatDialogActivity.class);
                    floatDialogIntent.putModelData("type", ITMConstants.VALUE_FLOAT_DIALOG_ALARM_TIME_OUT);
                    floatDialogIntent.putModelData("key_intent_remind_title", title);
                    floatDialogIntent.putModelData("key_intent_action", floatDialogUrl);
                    floatDialogIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // Starting an activity from a service context needs FLAG_ACTIVITY_NEW_TASK,
                    // which is set on the line above.
                    startActivity(floatDialogIntent);
                }else {
                    // getInt returns 0 when the key is absent, so extras without an action or a
                    // type still start an update check.
                    Integer type = extras.getInt("type");
                    if(type!=null){
                        switch(type) {
                        // Only this case returns before stopSelf. Any other type value breaks out
                        // and reaches the stop at the end.
                        case ITMConstants.VALUE_BACKGROUND_TRIGGER_CHECK_VER:
                            requestUpdateCheck();
                            // 检查更新
                            return super.onStartCommand(intent, flags, startId); // 不能在弹更新框后马上stopService
                        default:
                            break;
                        }
                    }
                }
            }
        }

        // Reached for a null intent, an intent with no extras, a launched reminder dialog, or a
        // type with no matching case.
        stopSelf();
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * The request is asynchronous. Both onSuccess and onFailure call stopSelf, so the pending stop
     * from onStartCommand is made up here. onStart and onComplete do nothing.
     */
    private void requestUpdateCheck() {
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

                // The success path needs the response to carry the available flag and a non-null
                // update info map. Otherwise it falls through to the latest-version toast.
                if (updateResponse != null && IntentKeys.AVAILABLE_FLAG.equals(updateResponse.hasAvailableUpdate)) {
                    if (updateResponse.updateInfo != null) {

                        Map<String, String> updateInfo = updateResponse.updateInfo;

                        String url = updateInfo.get(IntentKeys.URL_KEY);
                        // A null URL or one of up to 3 characters fails this test. For example,
                        // "abc" fails and "abcd" passes.
                        if (url != null && url.length() > 3) {
                            showUpdateDialog(updateResponse);
                            // Stop only after the dialog activity has been launched.
                            stopSelf();
                            return;
                        }
                    }
                }

                // Reached when there is no usable update, including a URL of 3 characters or
                // fewer.
                ToastMaker.makeToast(TMBackgroundTriggerService.this, getString(R.string.tm_str_ver_is_latest),
                        Toast.LENGTH_SHORT).show();
                stopSelf();
            }

            @Override
            public void onFailure(MtopResponse response, int responseErrorCode, String responseErrorMsg) {
                TaoLog.Loge("TMCheckUpdateRequest fail", responseErrorMsg);
                // A failed request never opens the dialog and never changes updateResponse.
                ToastMaker.makeToast(TMBackgroundTriggerService.this, getString(R.string.tm_str_ver_check_fail),
                        Toast.LENGTH_SHORT).show();
                stopSelf();
            }

            @Override
            public void onComplete(MtopResponse response) {

            }

        });
    }

    /**
     * Uses the same model keys as the periodic service's update notification, so both open the
     * same dialog.
     */
    private void showUpdateDialog(TMCheckUpdateResponse updateResponse) {
        // A null response or map launches nothing. The caller calls stopSelf right after this
        // method in either case.
        if (updateResponse != null && updateResponse.updateInfo != null) {
            Map<String, String> updateInfo = updateResponse.updateInfo;
            // The priority value is passed as "strict" unchanged. Any entry missing from the map
            // is stored as null.
            String mustUpgrade = updateInfo.get(IntentKeys.PRIORITY_KEY);
            String linkUrl = updateInfo.get(IntentKeys.URL_KEY);
            String description = updateInfo.get(IntentKeys.DESC_KEY);
            String version = updateInfo.get(IntentKeys.VERSION_KEY);
            Intent tipsIntent = new Intent(this, TMFloatDialogActivity.class);
            tipsIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            HashMap modelData = new HashMap();
            modelData.put("type", ITMConstants.VALUE_FLOAT_DIALOG_DOWNLOAD_NEW_VER);
            modelData.put("strict", mustUpgrade);
            modelData.put("url", linkUrl);
            modelData.put("desc", description);
            modelData.put("ver", version);
            TMIntentUtil.putModelData(tipsIntent, modelData);
            // Launched from the network callback. The service then stops, while the dialog
            // activity goes on in its own task.
            startActivity(tipsIntent);
        }
    }
}
