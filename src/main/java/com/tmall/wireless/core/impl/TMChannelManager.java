/*
 * Sets AppConfig3.channel at startup and rebuilds the user agent after every change. When the zip
 * channel switch is on, a channel read from the package is cached in preferences per version name;
 * then the preset files are checked, and a digits-only value found there overrides the zip channel
 * because that check runs second.
 */
package com.tmall.wireless.core.impl;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.taobao.util.TaoLog;
import android.text.TextUtils;

import unnamed.AppConfig3;
import unnamed.ImageSaver;
import unnamed.SegmentedCodec;
import unnamed.SwitchConfig2;
import unnamed.ZipChannelReader;

/**
 * 用于获取基线中渠道信息
 */
public final class TMChannelManager {

    /**
     * 可能存在预装渠道信息的地方
     */
    private static final String[] CHANNEL_FILE = new String[] { "/system/tmci.dat", "/sys/tmci.dat", "/etc/tmci.dat" };

    public static void init(Context context) {
        getZipChannelIfNeed(context);
        resetConfigInfo(context);
    }

    /**
     * 获取zip包渠道号
     * @param context
     */
    private static void getZipChannelIfNeed(Context context) {
        long begin = System.currentTimeMillis();
        if (SwitchConfig2.get().zipChannelEnabled) {
            //获取versionName
            String versionName = "";
            PackageManager packageManager = context.getPackageManager();
            if (packageManager != null) {
                try {
                    PackageInfo packInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
                    versionName = packInfo.versionName;
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
            }
            // Keying by versionName makes a new app version read the package again.
            String key = "key_channel_" + versionName;
            SharedPreferences pref = context.getSharedPreferences("com.tmall.wireless_preference", Context.MODE_PRIVATE);
            // An empty stored value counts as not cached, so a failed read is retried on the next
            // launch.
            String zipChannel = pref.getString(key, "");
            if (TextUtils.isEmpty(zipChannel)) {
                zipChannel = ZipChannelReader.readChannel(context);
                // commit writes synchronously, and an empty result is stored as well.
                pref.edit().putString(key, zipChannel).commit();
                if (!TextUtils.isEmpty(zipChannel)) {
                    AppConfig3.channel = zipChannel;
                    AppConfig3.buildUserAgent();
                } else {
                    TaoLog.Logw("Config", "get zip channel is null");
                }
            } else {
                AppConfig3.channel = zipChannel;
                AppConfig3.buildUserAgent();
            }
        }
        // Elapsed milliseconds of the whole lookup, logged even when the switch is off.
        long end = System.currentTimeMillis() - begin;
        TaoLog.Logd("TMConfigurationManager", "getZipChannel time: " + end);
    }

    /**
     * 在基线中获取预设置渠道信息
     *
     */
    private static void resetConfigInfo(Context context) {
        // 首先要从预置的地方获取渠道号
        for (String filePath : CHANNEL_FILE) {
            byte[] data = ImageSaver.readFile(context, filePath, new SegmentedCodec());
            if (data != null) {
                try {
                    // Takes the text before the first ';' after UTF-16 decoding, so "12345;abc"
                    // yields "12345"; a non-digit value or a decoding error moves on to the next
                    // file.
                    String channelId = new String(data, "UTF-16").split(";")[0].trim();

                    if (!TextUtils.isEmpty(channelId) && TextUtils.isDigitsOnly(channelId)) {
                        AppConfig3.channel = channelId;
                        AppConfig3.buildUserAgent();
                        // The first valid file in array order wins.
                        break;
                    }
                } catch (Exception e) {
                    // ignore

                }
            }
        }
    }

}
