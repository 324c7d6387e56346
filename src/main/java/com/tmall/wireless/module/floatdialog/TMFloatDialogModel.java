/*
 * Shows one of five modal prompts about app updates or reminders, chosen in init by the integer
 * "type" value read through get, and finishes the hosting activity once the user acts. The update
 * prompts hand work to TMDownloadService (start or cancel a download) or
 * TMBackgroundTriggerService (recheck the version), and the install prompt opens the downloaded
 * package with ACTION_VIEW. Values read from get are copied into fields so the anonymous click
 * listeners can use them after the dialog is shown.
 */
package com.tmall.wireless.module.floatdialog;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.widget.Toast;

import com.jaldano.wireless.R;
import com.tmall.wireless.core.ITMConstants;
import com.tmall.wireless.core.TMBaseIntent;
import com.tmall.wireless.module.TMActivity;
import com.tmall.wireless.module.TMModel;
import com.tmall.wireless.service.TMBackgroundTriggerService;
import com.tmall.wireless.service.TMDownloadService;

import java.io.File;

import unnamed.IntentKeys;
import unnamed.UpdateTagHelper;
import unnamed.IntentUtils;
import unnamed.SwitchConfig2;
import unnamed.AlertDialogBuilder;
import unnamed.ToastMaker;
import unnamed.MediaUtils;

/**
 * Each dialog-building method is reached from init, and in all but noSDcardAlert the user's choice
 * ends with activity.finish(), so the activity lives only as long as its prompt.
 */
public class TMFloatDialogModel extends TMModel {
    private int strict;
    private String url;
    private String desc;
    private String version;
    /**
     * Set only by showDownloadFinish and read by its install button.
     */
    private File file;
    /**
     * True when the download was started by hand; defaults to true when the key is absent.
     */
    private boolean bMaunal;

    public TMFloatDialogModel(TMActivity activity) {
        super(activity);
    }

    @Override
    public void init() {
        // When no "type" was supplied the new-version prompt is shown; a value matching none of
        // the cases shows nothing and leaves the activity open.
        int type = (Integer) get("type", ITMConstants.VALUE_FLOAT_DIALOG_DOWNLOAD_NEW_VER);
        switch (type) {
            case ITMConstants.VALUE_FLOAT_DIALOG_DOWNLOAD_NEW_VER: // 检测到新版本
                showNewVersion();
                break;
            case ITMConstants.VALUE_FLOAT_DIALOG_CANCEL_NEW_VER: // 终止下载
                stopDownloadDialog();
                break;
            case ITMConstants.VALUE_FLOAT_DIALOG_OPERATE_FAIL_CHECK_NEW_VER: // 操作失败提示换版本弹框
                operateFailCheckVerDialog();
                break;
            case ITMConstants.VALUE_FLOAT_DIALOG_ALARM_TIME_OUT: // 执行提醒弹框
                operateAlarmAction();
                break;
            case ITMConstants.VALUE_FLOAT_DIALOG_DOWNLOAD_FINISH:
                showDownloadFinish();
                break;
        }
    }

    private void showNewVersion() {
        // Goes through String.valueOf so both an Integer and a String value parse; a non-numeric
        // string makes Integer.valueOf throw NumberFormatException.
        strict = Integer.valueOf(String.valueOf(get("strict", "0"))).intValue();
        url = (String) get("url");
        desc = (String) get("desc");
        version = (String) get("ver");
        // Rejects a missing or too-short URL before any dialog is built, so the download button
        // can never start the service with such a URL.
        if (url == null || url.length() < ITMConstants.MIN_URL_LEN) {
            ToastMaker.makeToast(activity, activity.getString(R.string.tm_str_ver_check_fail), Toast.LENGTH_SHORT).show();
            activity.finish();
            return;
        }
        SpannableString content;
        // The two branches differ only in which hint string is appended in full-width parentheses
        // after the description.
        if (SwitchConfig2.getInstance().useWlanText){
            String contents = activity.getString(R.string.tm_str_ver_detail) + "\n" + desc + "\n" + "（" + activity.getString(R.string.tm_str_ver_update_in_wlan) + "）";
            content = new SpannableString(contents);
            // The span starts at the opening parenthesis: for a 20-character message whose hint
            // has 4 characters, it runs from 20-4-2=14 to 20, shrinking the parentheses and hint
            // to 95% size.
            content.setSpan(new RelativeSizeSpan(0.95f), contents.length()-activity.getString(R.string.tm_str_ver_update_in_wlan).length()-2, contents.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        } else {
            String contents = activity.getString(R.string.tm_str_ver_detail) + "\n" + desc + "\n" + "（" + activity.getString(R.string.tm_str_ver_update_in_wifi) + "）";
            content = new SpannableString(contents);
            content.setSpan(new RelativeSizeSpan(0.95f), contents.length()-activity.getString(R.string.tm_str_ver_update_in_wifi).length()-2, contents.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        // Array order fixes the button index: 0 is cancel and 1 is download, matching the cases
        // below.
        String[] bt = new String[] { activity.getString(R.string.tm_str_cancel), activity.getString(R.string.tm_str_download) };
        AlertDialogBuilder.Builder builder = new AlertDialogBuilder.Builder(activity);
        builder.setTitleText(activity.getString(R.string.tm_str_ver_push_new) + "（" + version + "）").setMessage(content).setCancelable(false)
        .setButtons(bt, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case 0:
                        dialog.dismiss();
                        activity.finish();
                        break;

                    case 1:
                        // Only starts the download when external storage reports MEDIA_MOUNTED,
                        // compared case-insensitively.
                        if (Environment.MEDIA_MOUNTED.equalsIgnoreCase(Environment.getExternalStorageState())) {
                            Intent intent = new Intent(activity, TMDownloadService.class);
                            intent.putExtra("type", ITMConstants.VALUE_DOWNLOAD_TYPE_NEW_VER);
                            // The item name is the app name followed directly by the version
                            // string, with no separator.
                            intent.putExtra("intent_key_item_name", activity.getString(R.string.app_name) + version);
                            intent.putExtra("url", url);
                            activity.startService(intent);
                            activity.finish();
                        } else {
                            // In this branch the activity is not finished, so the storage alert
                            // stays on screen over it.
                            noSDcardAlert();
                        }
                        // Runs in both storage branches, after the service start or after the
                        // alert is queued.
                        dialog.dismiss();
                        break;

                    default:
                        break;
                }
            }
        }).show();
    }

    private void showDownloadFinish(){
        version = (String) get("ver");
        file = (File) get("file");
        // Read before the dialog so the cancel button knows whether to record the skipped version.
        bMaunal = (Boolean) get(IntentKeys.KEY_MANUAL, true);
        String content = activity.getString(R.string.tm_str_apk_has_provided);
        SpannableString contentss = new SpannableString(content);
        String[] bt = new String[] { activity.getString(R.string.tm_str_cancel), activity.getString(R.string.tm_str_install) };
        AlertDialogBuilder.Builder build = new AlertDialogBuilder.Builder(activity);
        build.setTitleText(activity.getString(R.string.tm_str_ver_push_new) + "（" + version + "）").setMessage(contentss).setCancelable(false)
            .setButtons(bt, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    switch (which) {
                        case 0:
                            dialog.dismiss();
                            // Only an automatic (non-manual) update records the version through
                            // UpdateTagHelper when the user declines to install it.
                            if(!bMaunal){
                                UpdateTagHelper.saveUpdateTag(activity,version);
                            }
                            activity.finish();
                            break;
                        case 1:
                            // FLAG_ACTIVITY_NEW_TASK lets the package installer start in its own
                            // task, separate from this activity, which finishes right after.
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.setDataAndType(Uri.fromFile(file),
                                    "application/vnd.android.package-archive");
                            activity.startActivity(intent);
                            activity.finish();
                            dialog.dismiss();
                            break;
                        default:
                            break;
                    }
                }
            }).show();
    }

    /**
     * Asks whether to stop a download in progress; stopping sends a cancel request to the same
     * download service that showNewVersion starts.
     */
    private void stopDownloadDialog() {
        String content = activity.getString(R.string.tm_str_cancel_download_or_not);
        String[] bt = new String[] { activity.getString(R.string.tm_str_cancel_download), activity.getString(R.string.tm_str_continue_download) };
        AlertDialogBuilder.Builder build = new AlertDialogBuilder.Builder(activity);
        build.setTitleText(activity.getString(R.string.app_name)).setMessage(content).setCancelable(false).setButtons(bt, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case 0:
                        // Uses the same "type" extra key as the download request, with the cancel
                        // value, so the service tells the two requests apart by that value.
                        Intent intent = new Intent();
                        intent.setClass(activity, TMDownloadService.class);
                        intent.putExtra("type", ITMConstants.VALUE_DOWNLOAD_TYPE_CANCEL_NEW_VER);
                        activity.startService(intent);
                        dialog.dismiss();
                        activity.finish();
                        break;
                    // Continuing just closes the prompt; the running download is left untouched.
                    case 1:
                        dialog.dismiss();
                        activity.finish();
                        break;

                    default:
                        break;
                }
            }
        }).show();
    }

    /**
     * Has no title and no setCancelable call, and dismissing it does not finish the activity.
     */
    private void noSDcardAlert() {
        String[] bt = new String[] { activity.getString(R.string.tm_str_ok) };
        AlertDialogBuilder.Builder build = new AlertDialogBuilder.Builder(activity);
        // Only one button exists, so index 0 is the only case that does anything.
        build.setMessage(activity.getString(R.string.tm_str_sdcard_not_found)).setButtons(bt, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case 0:
                        dialog.dismiss();
                        break;

                    default:
                        break;
                }
            }
        }).show();
    }

    /**
     * Shown after an operation fails, offering a version check; confirming delegates the check to
     * the background trigger service.
     */
    private void operateFailCheckVerDialog() {
        String content = activity.getString(R.string.tm_str_operater_fail_maybe_version_low);
        String[] bt = new String[] { activity.getString(R.string.tm_str_cancel), activity.getString(R.string.tm_str_ok) };
        AlertDialogBuilder.Builder build = new AlertDialogBuilder.Builder(activity);
        build.setTitleText(activity.getString(R.string.app_name)).setMessage(content).setCancelable(false).setButtons(bt, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case 0:
                        dialog.dismiss();
                        activity.finish();
                        break;
                    case 1:
                        // Cancel (index 0) only closes; OK (index 1) starts the check and then
                        // closes.
                        Intent intent = new Intent();
                        intent.setClass(activity, TMBackgroundTriggerService.class);
                        intent.putExtra("type", ITMConstants.VALUE_BACKGROUND_TRIGGER_CHECK_VER);
                        activity.startService(intent);
                        dialog.dismiss();
                        activity.finish();
                        break;
                    default:
                        break;
                }
            }
        }).show();
    }

    /**
     * Shows a reminder whose message and target come from the "key_intent_remind_title" and
     * "key_intent_action" values, and unlike the other prompts it can be cancelled.
     */
    private void operateAlarmAction() {
        // MediaUtils.notifyUser is called with the activity before the dialog is built, so it runs
        // even if the user then dismisses the prompt.
        MediaUtils.notifyUser(activity);
        String content = activity.getString(R.string.tm_str_alarm_title);
        AlertDialogBuilder.Builder build = new AlertDialogBuilder.Builder(activity);
        // Button labels are passed as resource ids: index 0 is enter and index 1 is cancel.
        build.setTitleText(content)
                .setIconType(3)
                .setMessage((String) get("key_intent_remind_title"))
                .setCancelable(true)
                .setButtonsResWithColors(new int[] { R.string.tm_str_enter, R.string.tm_str_cancel }, new int[] { 2 }, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case 0:
                        // The stored action string is turned into an intent by
                        // IntentUtils.createIntentForUrl and started in a new task before this
                        // activity finishes.
                        TMBaseIntent intent = IntentUtils.createIntentForUrl(activity, (String) get("key_intent_action"));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        activity.startActivity(intent);
                        dialog.dismiss();
                        activity.finish();
                        break;
                    case 1:
                        dialog.dismiss();
                        activity.finish();
                        break;
                    default:
                        break;
                }
            }
        }).show();
    }
}
