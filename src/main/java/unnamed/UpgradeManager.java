/*
 * Runs an update check and turns the server reply into user-facing actions. checkUpdate may show a
 * progress dialog and then sends the request. The callback passes the outcome to decideResult,
 * which picks a command code, and handleCommand then shows a toast or a dialog, or starts the
 * download service. All state is static: the constructor sets context and manualMode, which every
 * later step and dialog listener reads, so it must run before checkUpdate, and context is set back
 * to null once a flow is over. Manual mode reports every outcome, while silent mode only prompts
 * for updates that pass the priority or UpdateTagHelper check.
 */
package unnamed;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.taobao.util.TaoLog;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.widget.Toast;

import com.jaldano.wireless.R;
import com.tmall.wireless.apk.update.net.TMCheckUpdateRequest;
import com.tmall.wireless.apk.update.net.TMCheckUpdateResponse;
import com.tmall.wireless.common.util.TMNetworkUtil;
import com.tmall.wireless.core.ITMConstants;

import java.util.Map;

import mtopsdk.mtop.domain.MtopResponse;

public class UpgradeManager {

    /**
     * Read by every step and every dialog listener. It is set to null when a flow ends, so a fresh
     * constructor call has to set it again before the next check.
     */
    public static Context context;

    public static ProgressDialog progressDialog;

    public static boolean manualMode = true;// 是否手动检测更新。默认是

    public static String logTag = "TMUpgradeManager";

    /**
     * Only writes its arguments into the static fields. A second instance overwrites them for any
     * check that is still waiting on its reply.
     */
    public UpgradeManager(Context cxt, boolean fromManualMode) {
        UpgradeManager.context = cxt;
        UpgradeManager.manualMode = fromManualMode;
    }

    /**
     * The progress dialog is created and shown only in manual mode. The result reaches
     * decideResult through onSuccess or onError.
     */
    public static void checkUpdate() {
        AccountService.get();

        if (UpgradeManager.manualMode) {
            // For a child activity, one that has a parent, the progress dialog is built on the
            // parent activity instead.
            if (UpgradeManager.context instanceof Activity
                    && ((Activity) UpgradeManager.context).getParent() != null) {
                UpgradeManager.progressDialog = new ProgressDialog(
                        ((Activity) UpgradeManager.context).getParent());
            } else {
                UpgradeManager.progressDialog = new ProgressDialog(
                        UpgradeManager.context);
            }

            UpgradeManager.progressDialog.setMessage(UpgradeManager.context
                    .getString(R.string.tm_str_ver_query));
            UpgradeManager.progressDialog.setCancelable(true);
            UpgradeManager.progressDialog.show();
        }

        TMCheckUpdateRequest request = new TMCheckUpdateRequest();

        // The reply reaches decideResult only through onSuccess or onError; onStart and onFinish
        // do nothing.
        MtopRequestSender.send(request, TMCheckUpdateResponse.class,
                new MtopCallback() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(MtopResponse response, Object data) {
                        decideResult(true, (TMCheckUpdateResponse) data);
                    }

                    @Override
                    public void onError(MtopResponse response,
                                        int responseErrorCode, String responseErrorMsg) {
                        TaoLog.Loge("TMCheckUpdateRequest fail", responseErrorMsg);
                        decideResult(false, null);
                    }

                    @Override
                    public void onFinish(MtopResponse response) {
                    }
                });
    }

    /**
     * Maps the response to a command code. A reported update with a usable URL offers a download.
     * "Already latest" and a failed check are reported only in manual mode, and every other case
     * means no action. A null response keeps RESULT_NONE but still passes through handleCommand,
     * which dismisses the progress dialog and clears the context.
     */
    private static void decideResult(boolean result, TMCheckUpdateResponse response) {
        int commandID = IntentKeys.RESULT_NONE;
        if (result) {
            if (response != null) {
                final Map<String, String> updateInfo = response.updateInfo;
                // The URL must be longer than 3 characters. Any reply that leads to
                // RESULT_DOWNLOAD therefore also passes the length-below-3 check in handleCommand.
                // ConfigKeys.enabled is set whenever such a usable update is reported, in either
                // mode.
                if (IntentKeys.AVAILABLE_FLAG
                        .equals(response.hasAvailableUpdate)
                        && (null != updateInfo)
                        && (null != updateInfo.get(IntentKeys.KEY_URL))
                        && updateInfo.get(IntentKeys.KEY_URL).length() > 3) {
                    // 访问到了服务器并且有更新
                    ConfigKeys.enabled = true;
                    // 是手动检测更新
                    if (manualMode) {
                        // In manual mode, a usable update always leads to the download prompt,
                        // with no look at the stored tag.
                        commandID = IntentKeys.RESULT_DOWNLOAD;
                    } else {
                        // 静默检测更新，根据优先级和上次提示记录判断
                        if (IntentKeys.PRIORITY_FORCE.equals(updateInfo
                                .get(IntentKeys.KEY_PRIORITY))
                                || UpdateTagHelper.shouldShowUpdate(context, response)) {
                            // shouldShowUpdate also returns true for a forced priority; checking
                            // the priority first skips its preferences read.
                            commandID = IntentKeys.RESULT_DOWNLOAD;
                        } else {
                            commandID = IntentKeys.RESULT_NONE;
                        }

                    }
                } else {
                    if (manualMode) {
                        commandID = IntentKeys.RESULT_LATEST;
                    } else {
                        commandID = IntentKeys.RESULT_NONE;
                    }
                }
            }
        } else if (manualMode) {
            commandID = IntentKeys.RESULT_FAILED;
        }
        handleCommand(commandID, response);
    }

    /**
     * isClearContext starts true and is turned off on the forced, silent and optional download
     * branches, whose dialogs or downloads still read context and clear it themselves. On every
     * other path, the final step sets context to null.
     */
    private static void handleCommand(int commandID, TMCheckUpdateResponse response) {
        // 取消弹出框
        boolean isClearContext = true;
        if (manualMode) {
            // Only manual mode can have a dialog to dismiss, because checkUpdate creates one only
            // in that mode.
            if (null != progressDialog && progressDialog.isShowing()) {
                progressDialog.dismiss();
                progressDialog = null;
            }
        }
        if (commandID == IntentKeys.RESULT_LATEST) {
            // 已是最新版本
            if (TMNetworkUtil.isNetworkAvailable(AppContext.get())) {
                ToastMaker.makeToast(context,
                        context.getString(R.string.tm_str_ver_is_latest),
                        Toast.LENGTH_SHORT).show();
            }
        } else if (commandID == IntentKeys.RESULT_DOWNLOAD) {
            // 有新版本可下载
            if (!TMNetworkUtil.isNetworkAvailable(AppContext.get())) {
                UpgradeManager.context = null;
                return;
            }

            if (response == null
                    || response.updateInfo == null
                    || response.updateInfo.get(IntentKeys.KEY_URL) == null
                    || response.updateInfo.get(IntentKeys.KEY_URL).length() < 3) {
                ToastMaker.makeToast(context,
                        context.getString(R.string.tm_str_ver_check_fail),
                        Toast.LENGTH_SHORT).show();
                UpgradeManager.context = null;
                return;
            }

            final Map<String, String> updateInfo = response.updateInfo;
            final String ver = updateInfo.get(IntentKeys.KEY_VERSION);
            final String url = updateInfo.get(IntentKeys.KEY_URL);
            final String pri = updateInfo.get(IntentKeys.KEY_PRIORITY);
            final String info = updateInfo.get(IntentKeys.KEY_INFO);
            final String md5 = updateInfo.get(IntentKeys.KEY_MD5);

            SpannableString spanText;
            // The message is the detail header, the update notes, and a bracketed note with WLAN
            // or Wi-Fi wording chosen by the wlanUpdate switch. The span shrinks that final note
            // to 95% size. Its start is msg.length() minus the note length minus 2, which takes in
            // the "（" before the note and the "）" after it. For example, a 6-character note in a
            // 40-character message gives the range 32 to 40.
            if (SwitchConfig.getInstance().wlanUpdate) {
                final String msg = context
                        .getString(R.string.tm_str_ver_detail)
                        + "\n"
                        + info
                        + "\n（"
                        + context.getString(R.string.tm_str_ver_update_in_wlan)
                        + "）";
                spanText = new SpannableString(msg);
                spanText.setSpan(new RelativeSizeSpan(0.95f), msg.length()
                                - context
                                .getString(R.string.tm_str_ver_update_in_wlan)
                                .length() - 2, msg.length(),
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            } else {
                final String msg = context
                        .getString(R.string.tm_str_ver_detail)
                        + "\n"
                        + info
                        + "\n（"
                        + context.getString(R.string.tm_str_ver_update_in_wifi)
                        + "）";
                spanText = new SpannableString(msg);
                spanText.setSpan(new RelativeSizeSpan(0.95f), msg.length()
                                - context
                                .getString(R.string.tm_str_ver_update_in_wifi)
                                .length() - 2, msg.length(),
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            // The forced dialog cannot be cancelled and offers only exit or download.
            if (IntentKeys.PRIORITY_FORCE.equals(pri)) {
                // 该版本必须下载
                final String[] bt = new String[]{
                        context.getString(R.string.tm_str_exist),
                        context.getString(R.string.tm_str_download)};
                new AlertDialogBuilder.Builder(context).setTitleText(
                                context.getString(R.string.tm_str_ver_find_new)
                                        + "（" + ver + "）").setMessage(spanText)
                        .setCancelable(false).setButtons(bt, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int position) {
                                switch (position) {
                                    case 0: // 退出
                                        UpgradeManager.context = null;
                                        // shutdown(true) tears the app down and kills the process
                                        // even when exitOnShutdown is off, so refusing a forced
                                        // update ends the app.
                                        AppLifecycle.shutdown(true);
                                        dialog.dismiss();
                                        break;
                                    case 1: // 下载
                                        // "mounted" is the value of Environment.MEDIA_MOUNTED. Any
                                        // other storage state shows the storage error dialog
                                        // instead of downloading.
                                        if (!"mounted"
                                                .equalsIgnoreCase(Environment
                                                        .getExternalStorageState())) {
                                            // 外部存储不存在
                                            showSdcardError(true);
                                        } else {
                                            // The download starts before context is set to null,
                                            // because startDownload reads the static context. All
                                            // activities are then finished.
                                            startDownload(
                                                    manualMode,
                                                    url,
                                                    context.getString(R.string.app_name)
                                                            + ver, md5, pri, ver);
                                            UpgradeManager.context = null;
                                            AppStatusUtils.finishAllActivities();
                                        }
                                        dialog.dismiss();
                                        break;
                                }
                            }
                        }).show();
                // The dialog listeners still read context, so it must not be cleared at the end of
                // this method.
                isClearContext = false;
            } else if (IntentKeys.PRIORITY_SILENT.equals(pri)) {
                // 静默下载
                isClearContext = false;
                // The silent priority starts downloading with no dialog. When storage is missing,
                // only the error dialog appears, and its OK button clears context.
                if (!"mounted".equalsIgnoreCase(Environment
                        .getExternalStorageState())) {
                    // 外部存储不存在
                    showSdcardError(false);
                } else {
                    startDownload(manualMode, url, context.getString(R.string.app_name)
                            + ver, md5, pri, ver);
                    UpgradeManager.context = null;
                }
            } else {
                // 该版本非必须，提示用户后可以下载或忽略
                final String[] ca = new String[]{
                        context.getString(R.string.tm_str_cancel),
                        context.getString(R.string.tm_str_download)};
                new AlertDialogBuilder.Builder(context).setTitleText(
                                context.getString(R.string.tm_str_ver_find_new)
                                        + "（" + ver + "）").setMessage(spanText)
                        .setCancelable(false).setButtons(ca, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int position) {
                                switch (position) {
                                    case 0: // 取消，静默模式下记录本次提示
                                        // A cancel is recorded only in silent mode. The next
                                        // silent check then waits 24 hours or seven days unless
                                        // the version changes, while a manual check shows this
                                        // dialog again every time.
                                        if (!manualMode) {
                                            UpdateTagHelper.saveUpdateTag(
                                                    context, ver);
                                        }
                                        dialog.dismiss();
                                        UpgradeManager.context = null;
                                        break;
                                    case 1: // 更新
                                        if (!"mounted"
                                                .equalsIgnoreCase(Environment
                                                        .getExternalStorageState())) {
                                            // 外部存储不存在
                                            showSdcardError(false);
                                        } else {
                                            // Unlike the forced path, an optional download leaves
                                            // the activities running.
                                            startDownload(
                                                    manualMode,
                                                    url,
                                                    context.getString(R.string.app_name)
                                                            + ver, md5, pri, ver);
                                        }
                                        dialog.dismiss();
                                        UpgradeManager.context = null;
                                        break;
                                }
                            }
                        }).show();
                isClearContext = false;
            }
        } else if (commandID == IntentKeys.RESULT_FAILED) {
            // 检测失败
            if (TMNetworkUtil.isNetworkAvailable(AppContext.get())) {
                // The failure toast also appears only while a network is available.
                ToastMaker.makeToast(context,
                        context.getString(R.string.tm_str_ver_check_fail),
                        Toast.LENGTH_SHORT).show();
            }
        }
        if (isClearContext) {
            UpgradeManager.context = null;
        }
    }

    /**
     * Sends a start request, addressed by action and limited to this package, to the download
     * service. The extras carry the display name (the app name plus the version), the URL, the
     * checksum, the priority, the version and whether the check was manual. It reads the static
     * context, so it must be called before context is set to null.
     */
    private static void startDownload(boolean manualMode, String downloadURL,
                                      String displayName, String md5, String priority, String version) {
        // 下载
        Intent intent = new Intent("com.tmall.wireless.service.TMDownloadService");
        intent.setPackage(context.getPackageName());
        intent.putExtra("type", ITMConstants.VALUE_DOWNLOAD_TYPE_NEW_VER);
        intent.putExtra("intent_key_item_name", displayName);
        intent.putExtra("url", downloadURL);
        intent.putExtra(IntentKeys.KEY_MD5, md5);
        intent.putExtra(IntentKeys.KEY_PRIORITY, priority);
        intent.putExtra(IntentKeys.KEY_VERSION, version);
        intent.putExtra(IntentKeys.KEY_MANUAL, manualMode);
        context.startService(intent);
    }

    /**
     * isStrictUpdate is true only on the forced path, where pressing the single OK button also
     * finishes all activities.
     */
    private static void showSdcardError(final boolean isStrictUpdate) {
        final String[] bt = new String[]{context.getString(R.string.tm_str_ok)};
        new AlertDialogBuilder.Builder(context).setMessage(
                context.getString(R.string.tm_str_sdcard_not_found)).setCancelable(
                false).setButtons(bt, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int position) {
                switch (position) {
                    case 0:
                        dialog.dismiss();
                        UpgradeManager.context = null;
                        if (isStrictUpdate) {
                            AppStatusUtils.finishAllActivities();
                        }
                        break;
                    default:
                        break;
                }
            }
        }).show();
    }
}
