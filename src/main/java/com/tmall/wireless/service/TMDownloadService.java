/*
 * Downloads an APK from a URL given in a start intent, saves it to external storage, and then
 * hands it to the package installer or to a confirmation dialog. onStartCommand reads the intent
 * extras and either calls startDownload or sets cancelRequested. The worker thread started by
 * startDownload checks that flag between reads. The worker streams the response into a ".temp"
 * file and reports progress through updateProgress, then renames the file and posts the MD5 and
 * signature checks to the main-thread handler before installing. Every notification uses the same
 * id, so the progress, cancelled, failed and success notices replace one another in one slot.
 */
package com.tmall.wireless.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.IBinder;
import android.taobao.util.TaoLog;
import android.text.TextUtils;

import com.jaldano.wireless.R;
import com.tmall.wireless.core.ITMConstants;
import com.tmall.wireless.core.TMIntentUtil;
import com.tmall.wireless.module.floatdialog.TMFloatDialogActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;

import unnamed.IntentKeys;
import unnamed.ImageSaver;
import unnamed.LogUtils2;
import unnamed.ToastMaker;
import unnamed.SignatureVerifier;

public class TMDownloadService extends Service{
    
    /**
     * Default file name, used when the intent has no notify title; the temporary file appends
     * ".temp" to whichever name is chosen.
     */
    private final String apkFileName = "tmall.apk";
    /**
     * Static monitor held by each download thread for its whole run, so download threads from any
     * instance of this service run one after another.
     */
    private static Integer downloadLock = new Integer(0);
    
    /**
     * Set by a cancel command on the main thread and read by the download loop after each chunk;
     * the loop sets it back to false once it has acted on it.
     */
    private boolean cancelRequested = false;
    /**
     * True while a download thread holds the lock; startDownload checks it before launching a
     * thread, and the worker's finally block clears it on every exit path.
     */
    private boolean downloading = false;
    
    /**
     * Time in milliseconds of the last posted progress notification; it starts at 0, so the first
     * updateProgress call always posts.
     */
    private long lastProgressTime;
    
    @Override
    public void onCreate() {
        super.onCreate();
        // Created on the main thread, so posts from the download thread (toasts and the
        // post-download checks) run there.
        handler = new Handler();
    }


    @Override
    public IBinder onBind(Intent intent) {
        // Not bindable; callers drive the service with startService intents only.
        return null;
    }
    
    @Override
    public int onStartCommand(final Intent intent, int flags, int startId) {  
        if(intent != null){
            int type = 0;
            try{
                // A missing extra yields VALUE_DOWNLOAD_TYPE_NEW_VER, so an intent without a type
                // starts a download.
                type = intent.getIntExtra("type", ITMConstants.VALUE_DOWNLOAD_TYPE_NEW_VER);
            }
            catch(Exception e){
            }

            switch (type) {
            case ITMConstants.VALUE_DOWNLOAD_TYPE_NEW_VER:
                try{
                    final String strurl = intent.getStringExtra("url");
                    final String name = intent.getStringExtra("intent_key_item_name");
                    String tmpApkName = intent.getStringExtra("intent_key_notify_title");
                    final String md5 = intent.getStringExtra(IntentKeys.MD5);
                    final String pri = intent.getStringExtra(IntentKeys.PRIORITY);
                    final String ver = intent.getStringExtra(IntentKeys.VERSION);
                    final boolean bMaunal = intent.getBooleanExtra(IntentKeys.MANUAL, true);
                    final int iconId = intent.getIntExtra("intent_key_notify_icon_res", R.drawable.ic_launcher);
                    
                    // Falls back to "tmall.apk" when the notify title is null or empty, which also
                    // guarantees a non-null name for isPlainFileName.
                    if(TextUtils.isEmpty(tmpApkName)){
                        tmpApkName = apkFileName;
                    }
                    final String apkName = tmpApkName;
                    
                    // A name that could point outside the download directory is logged and dropped
                    // without downloading.
                    if(!isPlainFileName(apkName)){
                        LogUtils2.logDebug("TMDownloadService", "invalid apk name: " + apkName);
                    }
                    else if(!TextUtils.isEmpty(strurl)){
                        startDownload(bMaunal, strurl, name, iconId, apkName, md5, pri, ver);
                    }
                }
                catch(Exception e){
                    LogUtils2.logDebug("TMDownloadService", e.getMessage());
                }
                
                break;
            
            case ITMConstants.VALUE_DOWNLOAD_TYPE_CANCEL_NEW_VER:
                // Only raises the flag; the running worker sees it after its next chunk arrives
                // and does the cleanup there.
                cancelRequested = true;
                break;

            default:
                break;
            }
        }

        return super.onStartCommand(intent, flags, startId);
    }
    
    /**
     * File.getName returns the last path segment, so any name with a separator fails the
     * comparison: "x/tmall.apk" yields "tmall.apk" and is rejected. "." and ".." are single
     * segments but name directories, so they are rejected explicitly.
     */
    private static boolean isPlainFileName(String fileName) {
        return !".".equals(fileName) && !"..".equals(fileName)
                && fileName.equals(new File(fileName).getName());
    }

    private void startDownload(final boolean manual, final String strurl,
            final String name, final int iconId, final String apkName,
            final String md5, final String pri, final String ver) {

        // The toast comes before the busy check, so a repeated request still shows it even though
        // no second thread starts.
        ToastMaker.makeToast(this, getString(R.string.tm_str_downloading) + name, 2000).show();
        
        // The request is dropped, not queued, while another download runs.
        if(downloading){
            return;
        }
        
        new Thread(new Runnable() {
            
            @Override
            public void run() {
                
                synchronized (downloadLock) {
                    
                    try{
                        downloading = true;
                        
                        final String title = getString(R.string.tm_str_downloading) + name;
                        
                        // With downloadedSize 0, this clears any earlier download notification and
                        // shows 0%, provided 500 ms have passed since the last update.
                        updateProgress(iconId, title, 0, 0);
                        
                        URL url = new URL(strurl);
                        HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
                        urlConnection.setRequestMethod("GET");
                        urlConnection.setDoOutput(false);
                        // Both timeouts are 15000 ms: one for connecting and one for each read.
                        urlConnection.setConnectTimeout(15000);
                        urlConnection.setReadTimeout(15000);
                        
                        urlConnection.connect();
                        
                        File file = ImageSaver.getExternalFileByType(TMDownloadService.this, 1, apkName);
                        // A null file is reported with a toast through the handler; the finally
                        // block still clears downloading.
                        if(file == null){
                            TaoLog.Loge("TMDownloadService", "getExternalFile == NULL, apkName = " + apkName);
                            handler.post(new Runnable() {
                                
                                @Override
                                public void run() {
                                    ToastMaker.makeToast(TMDownloadService.this, getString(R.string.tm_str_sdcard_not_found) + name, 2000).show();
                                }
                            });
                            return;
                        }
                        
                        // Removes any earlier copy under the final name, so that name is free for
                        // the rename after the loop.
                        if(file.exists()){
                            file.delete();
                        }

                        // The body is written to "<apkName>.temp" and only takes the final name
                        // once the stream ends, so an interrupted download never sits under the
                        // APK's name.
                        file = ImageSaver.getExternalFileByType(TMDownloadService.this, 1, apkName + ".temp");
                        if (file.exists()) {
                            file.delete();
                        }

                        if (!file.createNewFile()) {
                            return;
                        }
                         
                        FileOutputStream fileOutput = new FileOutputStream(file);
                        InputStream inputStream = urlConnection.getInputStream();
                        
                        // Returns -1 when the response carries no Content-Length.
                        int totalSize = urlConnection.getContentLength();
                        
                        int downloadedSize = 0;
                        
                        // 40 KB buffer; each successful read calls updateProgress, and its 500 ms
                        // throttle thins out the notifications.
                        byte[] buffer = new byte[1024 * 40];
                        int bufferLength = 0;
                        while((bufferLength = inputStream.read(buffer)) > 0 ){
                            
                            // Cancel path: close and delete the temporary file, clear the flag for
                            // the next download, replace the progress notice with a retry notice,
                            // then stop the service; finally still resets downloading.
                            if(cancelRequested){
                                // cancel
                                
                                fileOutput.close();
                                
                                file.delete();
                                
                                cancelRequested = false;

                                showCancelledNotification(iconId, strurl, name);
                                
                                stopSelf();
                                
                                return;
                            }
                            
                            fileOutput.write(buffer, 0, bufferLength);
                            downloadedSize += bufferLength;
                            updateProgress(iconId, title, totalSize, downloadedSize);
                            

                        }
                        
                        urlConnection.disconnect();
                        fileOutput.close();
                        // Gives the completed file its final name.
                        file.renameTo(ImageSaver.getExternalFileByType(TMDownloadService.this, 1, apkName));
                        // complete.
                        ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).cancel(ITMConstants.NOTIFICATION_ID_FOR_DOWNLOAD);
                        
                        if(IntentKeys.PRIORITY_FORCE.equals(pri)){
                            
                        }
                        
                        // The checks and the install run on the main thread, after this worker has
                        // released the lock.
                        handler.post(new Runnable() {
                            
                            @Override
                            public void run() {
                                // Looks the final file up again by name; if it does not exist,
                                // nothing further happens.
                                File file = ImageSaver.getExternalFileByType(TMDownloadService.this, 1, apkName);
                                if (file.exists()) {
                                    
                                    // The MD5 check runs only when the intent supplied a hash; a
                                    // mismatch stops the service without a notification or an
                                    // install.
                                    if(!TextUtils.isEmpty(md5)){
                                        String fileMD5 = ImageSaver.getFileMd5(file.getAbsolutePath());
                                        if(!md5.equals(fileMD5)){
                                            // md5 check failed
                                            stopSelf();
                                            return;
                                        }
                                    }

                                    // The signature comparison is skipped entirely when
                                    // SignatureVerifier reports that checking is disabled.
                                    if(!SignatureVerifier.isSignatureCheckEnabled()
                                            || SignatureVerifier.isSignatureMatch(TMDownloadService.this, file)){
                                        showSuccessNotification(name, iconId, apkName);
                                        
                                        // A forced-priority update goes through the dialog
                                        // activity, which receives the file, version and manual
                                        // flag; any other priority opens the installer directly.
                                        if (IntentKeys.PRIORITY_FORCE.equals(pri)) {
                                            showInstallDialog(manual, file, ver);
                                        } else {
                                            installApk(file);
                                        }
                                    }
                                    else{
                                        // signature incompatible
                                        stopSelf();
                                    }
                                    
                                }
                            }
                        });
                        
                    }catch (MalformedURLException e){
                        // Both failure kinds are handled the same way: a failure toast, a retry
                        // notification, then the service stops.
                        showFailedNotification(iconId, strurl, name);
                        stopSelf();
                    } catch (IOException e) {
                        showFailedNotification(iconId, strurl, name);
                        stopSelf();
                    }
                    finally{
                        // Runs on every exit, including the early returns and the cancel path, so
                        // a later startDownload can launch a new thread.
                        downloading = false;
                    }
                }    
            }
        }).start();
    }

    
    /**
     * NEW_TASK is required because the activity starts from a Service context; the service stops
     * right after handing the file to the installer.
     */
    private void installApk(final File file) {
        final Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        startActivity(intent);
        stopSelf();
    }
    
    private void showInstallDialog(final boolean isManual, final File file, String ver) {
        // The dialog gets its data as one map through TMIntentUtil.putModelData, and the type
        // entry selects the download-finished case. The service then stops and leaves the install
        // to the dialog.
        Intent floatDialog = new Intent(this, TMFloatDialogActivity.class);
        floatDialog.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("type", ITMConstants.VALUE_FLOAT_DIALOG_DOWNLOAD_FINISH);
        map.put("ver", ver);
        map.put(IntentKeys.FILE, file);
        map.put(IntentKeys.MANUAL, isManual);
        TMIntentUtil.putModelData(floatDialog, map);
        
        startActivity(floatDialog);

        stopSelf();
    }


    /**
     * Replaces the progress notification with an auto-cancelling one; tapping it sends a new start
     * intent to this service, which restarts the download.
     */
    private void showCancelledNotification(int iconId, String strurl, String name) {
        
        NotificationManager mgr = (NotificationManager) this.getSystemService(NOTIFICATION_SERVICE);
        
        mgr.cancel(ITMConstants.NOTIFICATION_ID_FOR_DOWNLOAD);
        
        // The retry intent carries only the type, name and URL, so a retry uses the defaults for
        // the other extras: no MD5 check, manual true and the default name and icon.
        Intent intent = new Intent(this, TMDownloadService.class);
        intent.putExtra("type", ITMConstants.VALUE_DOWNLOAD_TYPE_NEW_VER);
        intent.putExtra("intent_key_item_name", name);
        intent.putExtra("url", strurl);
        
        PendingIntent launchIntent = PendingIntent.getService(this, 34, intent, PendingIntent.FLAG_UPDATE_CURRENT); 
        String text = name + getString(R.string.tm_str_download_cancelled);
        
        Notification notification = new Notification(iconId, text, System.currentTimeMillis());
        notification.setLatestEventInfo(this, text, getString(R.string.tm_str_click_to_download_again), launchIntent);
        notification.flags |= Notification.FLAG_AUTO_CANCEL;
        mgr.notify(ITMConstants.NOTIFICATION_ID_FOR_DOWNLOAD, notification);
    }


    private void showFailedNotification(int iconId, String strurl, String name) {
        
        // The toast goes through the handler because this method runs on the download thread.
        handler.post(new Runnable() {
            
            @Override
            public void run() {
                ToastMaker.makeToast(TMDownloadService.this, name + getString(R.string.tm_str_downloaded_fail), 2000).show();
            }
        });
        
        
        NotificationManager mgr = (NotificationManager) this.getSystemService(NOTIFICATION_SERVICE);

        mgr.cancel(ITMConstants.NOTIFICATION_ID_FOR_DOWNLOAD);

        Intent intent = new Intent(this, TMDownloadService.class);
        intent.putExtra("type", ITMConstants.VALUE_DOWNLOAD_TYPE_NEW_VER);
        intent.putExtra("intent_key_item_name", name);
        intent.putExtra("url", strurl);

        PendingIntent launchIntent = PendingIntent.getService(this, 34, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        String text = name + getString(R.string.tm_str_downloaded_fail);

        Notification notification = new Notification(iconId, text, System.currentTimeMillis());
        notification.setLatestEventInfo(this, text, getString(R.string.tm_str_click_to_download_again), launchIntent);
        notification.flags |= Notification.FLAG_AUTO_CANCEL;
        mgr.notify(ITMConstants.NOTIFICATION_ID_FOR_DOWNLOAD, notification);

    }


    /**
     * Posts the ongoing progress notification, at most once per 500 ms; calls within that window
     * are dropped.
     */
    private void updateProgress(int icon, String title, int totalSize, int downloadedSize){
        
        long now = System.currentTimeMillis();

        // Math.abs also lets an update through when the clock moves backwards by 500 ms or more.
        if(Math.abs(now - lastProgressTime) < 500){
            return;
        }
        
        lastProgressTime = now;
        
        NotificationManager mgr = (NotificationManager) this.getSystemService(NOTIFICATION_SERVICE);
        
        Notification notification = new Notification(icon, title, System.currentTimeMillis());
        // Marked ongoing, so the user cannot dismiss it while the download runs.
        notification.flags |= Notification.FLAG_ONGOING_EVENT;
        
        // Tapping the progress notification opens the float dialog with the cancel-new-version
        // type.
        Intent intent = new Intent();
        intent.setClass(this, TMFloatDialogActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("type", ITMConstants.VALUE_FLOAT_DIALOG_CANCEL_NEW_VER);
        TMIntentUtil.putModelData(intent, map);
        
        String progressText = null;
        
        // A zero downloaded size clears the previous notification before the 0% one is posted.
        if(downloadedSize == 0){
            mgr.cancel(ITMConstants.NOTIFICATION_ID_FOR_DOWNLOAD);
            progressText = getString(R.string.tm_str_has_download) + 0 + "%";
        }
        else{
            // Sizes are shown as whole MB plus a fraction taken from the leftover KB. For
            // 5,767,168 bytes: totalMB = 5, leftover = 5632 - 5120 = 512 KB, and 512 * 100 / 1024
            // = 50, shown as "5.50MB".
            int totalMB = totalSize / (int)Math.pow(2, 20);
            int totalKB = totalSize / 1024 - totalMB * 1024;
            totalKB = totalKB * 100 / 1024;
            
            int downloadMB = downloadedSize / (int)Math.pow(2, 20);
            int downloadKB = downloadedSize / 1024 - downloadMB * 1024;
            downloadKB = downloadKB * 100 / 1024;
            
            // Stays 0 when the total size is 0. For 1,572,864 of 5,767,168 bytes, 157,286,400 /
            // 5,767,168 = 27 by integer division, so the text reads "27%  1.50MB/5.50MB" after the
            // prefix.
            int downloadPercent = 0;
            if(totalSize != 0){
                downloadPercent = downloadedSize * 100 / totalSize;
            }

            progressText = getString(R.string.tm_str_has_download) + downloadPercent + "%  " + downloadMB  + "." + downloadKB + "MB/" + totalMB + "." + totalKB + "MB";
            
        }
        
        PendingIntent launchIntent = PendingIntent.getActivity(this, 34, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        notification.setLatestEventInfo(this, title, progressText, launchIntent);
        
        mgr.notify(ITMConstants.NOTIFICATION_ID_FOR_DOWNLOAD, notification);
    }

    /**
     * Tapping the success notification opens the installer on the final APK; the notification
     * auto-cancels and replaces the progress notice under the shared id.
     */
    private void showSuccessNotification(String name, int icon, String apkName) {
        NotificationManager mgr = (NotificationManager) this.getSystemService(NOTIFICATION_SERVICE);
        
        Intent fileIntent = new Intent(Intent.ACTION_VIEW);
        fileIntent.setDataAndType(Uri.fromFile(ImageSaver.getExternalFileByType(TMDownloadService.this, 1, apkName)), "application/vnd.android.package-archive");  
 
        PendingIntent launchIntent = PendingIntent.getActivity(this, 34, fileIntent, PendingIntent.FLAG_UPDATE_CURRENT); 
        String text = name + getString(R.string.tm_str_downloaded_successful);
        Notification notification = new Notification(icon, text, System.currentTimeMillis());
        notification.flags |= Notification.FLAG_AUTO_CANCEL;
        notification.setLatestEventInfo(this, text, getString(R.string.tm_str_click_to_install), launchIntent);
        
        mgr.cancel(ITMConstants.NOTIFICATION_ID_FOR_DOWNLOAD);
        mgr.notify(ITMConstants.NOTIFICATION_ID_FOR_DOWNLOAD, notification); 
    }

    /**
     * Assigned in onCreate, so it is set before any command can start a download.
     */
    private Handler handler;
}
