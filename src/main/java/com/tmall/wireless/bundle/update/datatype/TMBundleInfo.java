/*
 * Holds the size, MD5, download URL and full package name of one bundle, and converts it to and
 * from JSON using the same four BundleKeys keys, so an object built from toJSONData's output
 * carries the same values.
 */
package com.tmall.wireless.bundle.update.datatype;

import android.taobao.util.TaoLog;

import org.json.JSONObject;

import unnamed.BundleKeys;
import unnamed.DataBase;

/**
 * Bundle 更新类
 * 
 */
public class TMBundleInfo extends DataBase {

    private static String TAG                      = TMBundleInfo.class.getSimpleName();

    public long           bSize;                // bundle 大小
    public String         bMD5     ;            // bundle MD5
    public String         bDownUrl ;            // bundle 下载地址
    public String         packageName ;         // bundle 完整包名

    public TMBundleInfo() {
    }

    /**
     * Uses the opt getters, so a missing key leaves the size at 0 and the text fields as empty
     * strings instead of throwing.
     */
    public TMBundleInfo(JSONObject jsonObj) {
        bSize = jsonObj.optLong(BundleKeys.KEY_SIZE);
        bMD5 = jsonObj.optString(BundleKeys.KEY_MD5);
        bDownUrl = jsonObj.optString(BundleKeys.KEY_DOWNLOAD_URL);
        packageName = jsonObj.optString(BundleKeys.KEY_PACKAGE_NAME);
    }

    public JSONObject toJSONData() {
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put(BundleKeys.KEY_SIZE, bSize);
            jsonObj.put(BundleKeys.KEY_MD5, bMD5);
            jsonObj.put(BundleKeys.KEY_DOWNLOAD_URL, bDownUrl);
            jsonObj.put(BundleKeys.KEY_PACKAGE_NAME, packageName);
        } catch (Exception ex) {
            TaoLog.Loge(TAG, ex.getMessage());
        }
        return jsonObj;
    }
}
