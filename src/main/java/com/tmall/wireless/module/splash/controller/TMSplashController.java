/*
 * Fetches the remote splash description, downloads and unpacks its resource zip when the version
 * differs from the stored one, and decides whether the server splash should show.
 * downloadRemoteSplash sends the request on a new thread, and checkIfNeedZipDownload compares
 * versions. SaveSplashImgTask then checks the network, clears old config and cache, saves the zip
 * and unzips it. Splash info is held in a static field, filled from a JSON string or rebuilt from
 * stored config when incomplete.
 */
package com.tmall.wireless.module.splash.controller;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.tmall.wireless.application.TMApplication;
import com.tmall.wireless.module.splash.network.TMGetSplashRequest;
import com.tmall.wireless.module.splash.network.TMGetSplashResponse;
import com.tmall.wireless.module.splash.network.pojo.TMSplashInfo;
import com.tmall.wireless.module.splash.util.TMSplashUtil;

import java.io.File;
import java.net.URI;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ErrorCodeUtil;
import unnamed.ImageSaver;
import unnamed.DateUtils;
import unnamed.AppConfig4;
import unnamed.NetworkClient;
import unnamed.HttpRequest2;
import unnamed.NetworkResponse2;
import unnamed.HttpRequestImpl;
import unnamed.HttpNetworkProxy;

public class TMSplashController {

    private static TMSplashController ins;
    private static volatile TMSplashInfo mTMSplashInfo;

    private static Context mContext;
    /**上次获取闪屏的时间**/
    private static long lastGetSplashTime = 0;
    /**获取闪屏的最小间隔时间**/
    private static final long MIN_DELAY = 1;


    public static TMSplashController getIns() {
        if (ins == null) {
            ins = new TMSplashController();
        }
        return ins;
    }

    private TMSplashController() {
        mContext = TMApplication.getInstance().getApplicationContext();
    }

    /**
     * 1.比较服务端图片的版本号，决定是否下载<br>
     * 2.下载前，check当前网络环境<br>
     * 3.下载后，解压资源包<br>
     */
    public void downloadRemoteSplash() {
        long cur = System.currentTimeMillis();

        // With MIN_DELAY of 1 and millisecond times, only calls within the same millisecond are
        // skipped. For example, a second call at 1000 after one at 1000 does nothing, while one at
        // 1001 proceeds; Math.abs also lets a clock set backwards pass.
        if (Math.abs(cur - lastGetSplashTime) >= MIN_DELAY) {
            lastGetSplashTime = cur;
            new Thread(new Runnable() {
                @Override
                public void run() {
                    TMGetSplashRequest request = new TMGetSplashRequest();
                    TMGetSplashResponse response = (TMGetSplashResponse) request.sendRequest();
                    if (response != null && response.getInfo() != null) {
                        handleSplashInfo(response.getInfo());
                    }
                }
            }).start();
        }
    }

    private void handleSplashInfo(final TMSplashInfo info) {
        checkIfNeedZipDownload(info);
    }

    private void checkIfNeedZipDownload(final TMSplashInfo info) {
        if (info != null && !TextUtils.isEmpty(info.zipUrl)) {
            // Downloading happens only when the server version differs from the one TMSplashUtil
            // reports as stored.
            if (!info.fshVer.equals(TMSplashUtil.getSplashVersion())) {
                new SaveSplashImgTask(info).execute();
            }
        }
    }

    class SaveSplashImgTask extends AsyncTask {
        private TMSplashInfo splashInfo;

        SaveSplashImgTask(TMSplashInfo info) {
            splashInfo = info;
        }

        @Override
        protected Object doInBackground(Object... params) {
            // ifDownloadWithNetEnv returns true when the download must be skipped, so the negation
            // here means downloading is allowed.
            if (!ifDownloadWithNetEnv()) {// 符合下载条件
                // Clearing runs before the request is sent, so it happens even when the download
                // or unzip later throws.
                TMSplashUtil.clearSplashPrefConfig();
                NetworkClient client = new HttpNetworkProxy(mContext);
                HttpRequest2 request = null;
                try {
                    AppConfig4.clearSplashCache();
                    request = new HttpRequestImpl(URI.create(splashInfo.zipUrl));
                    NetworkResponse2 responseFuture = client.syncSend(request, null);
                    byte[] imgBytes = responseFuture.getBytedata();
                    handleUnzipSplash(splashInfo, imgBytes);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return null;
        }

        /**
         * 检查网速是否压根不允许下载图片
         */
        private boolean ifDownloadWithNetEnv() {
            boolean isWifi = ErrorCodeUtil.isWifi(mContext);
            // 如果不允许在不在wifi时下载的话，就什么都不做
            if (null != splashInfo
                    && !splashInfo.unWifiLoad && !isWifi) {
                return true;
            } else {
                return false;
            }
        }
    }

    private void handleUnzipSplash(final TMSplashInfo splashInfo, byte[] imgBytes) {
        String fileName = getFileNameFromUrl(splashInfo.zipUrl);
        String zipAbsluteFilePath = ImageSaver.getDirByType(mContext, 6)
                + "";
        String zipAbsluteFileName = zipAbsluteFilePath + File.separator + fileName;
        ImageSaver.writeFile(zipAbsluteFileName, imgBytes);

        // isServerSplashShow later checks for this recorded file name, together with a non-empty
        // zipUrl.
        AppConfig4.setSplashZipFile(fileName);
        // Unpacks into the resource folder beside the zip, the same folder SplashConfigManager
        // reads config.txt from.
        TMSplashUtil.unzipSplashRes(splashInfo, zipAbsluteFileName, zipAbsluteFilePath
                + File.separator + TMSplashUtil.getSplashResFolderName());
        TMSplashUtil.resizeSplashImgForHomepage();
    }

    /**
     * 根据splashinfo的jsonobject字符串，构造实例
     */
    public void setSplashInfo(String splashinfoStr) {
        // On malformed JSON the previous info is kept.
        try {
            mTMSplashInfo = new TMSplashInfo(new JSONObject(splashinfoStr));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 从内存或者本地从存储获取闪屏配置信息
     */
    public final TMSplashInfo getSplashInfo() {
        // A missing version, id or seller id triggers a rebuild from the stored JSON; if that
        // parse fails, the old value, possibly null, is returned.
        if (mTMSplashInfo == null || TextUtils.isEmpty(mTMSplashInfo.fshVer)
                || TextUtils.isEmpty(mTMSplashInfo.id)
                || TextUtils.isEmpty(mTMSplashInfo.sellerId)) {
            try {
                mTMSplashInfo = new TMSplashInfo(
                        new JSONObject(AppConfig4.getSplashInfo()));
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
        return mTMSplashInfo;
    }

    public boolean isServerSplashShow(TMSplashInfo info) {
        boolean isShow = false;

        if (null != info && !TextUtils.isEmpty(info.zipUrl)
                && !TextUtils.isEmpty(AppConfig4.getSplashZipFile())) {
            long serverTimestamp = DateUtils.getTimestamp();
            // Start and end are decimal strings, and a non-numeric value throws
            // NumberFormatException out of this method.
            long beginTimestamp = Long.valueOf(info.tStart);
            long endTimestamp = Long.valueOf(info.tEnd);
            // Bounds are inclusive: with tStart 100 and tEnd 200, timestamps 100 and 200 both
            // show, but 201 does not.
            if (serverTimestamp >= beginTimestamp && serverTimestamp <= endTimestamp) {
                isShow = true;
            }
        }
        return isShow;
    }

    private String getFileNameFromUrl(final String downloadImgUrl) {
        if (!TextUtils.isEmpty(downloadImgUrl)) {
            try {
                // Takes the text after the last slash, so a/b/splash.zip gives splash.zip; with no
                // slash the index is -1 and the whole string is returned.
                return downloadImgUrl.substring(downloadImgUrl.lastIndexOf("/") + 1,
                        downloadImgUrl.length());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return "";
    }
}
