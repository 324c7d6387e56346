/*
 * Builds two JSON strings from DeviceInfoUtil: one with brand, model, OS release and root state,
 * and one with IMEI, IMSI and screen size. A JSONException keeps the keys added before it, and
 * toString still returns the object.
 */
package com.ali.user.mobile.login.data;

import android.content.Context;

import com.ali.user.mobile.info.DeviceInfoUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The device environment that goes with a login (risk data) as JSON.
 */
public class RDSWraper {

    public static String getRdsData(Context context) {
        JSONObject json = new JSONObject();
        try {
            json.put("brand", DeviceInfoUtil.getMobileBrand());
            json.put("model", DeviceInfoUtil.getMobileModel());
            json.put("os", DeviceInfoUtil.getSystemVersion());
            json.put("rooted", DeviceInfoUtil.isRooted());
        } catch (JSONException e) {
        }
        return json.toString();
    }

    public static String getSafeData(Context context) {
        JSONObject json = new JSONObject();
        try {
            // A null IMEI or IMSI leaves that key out, because JSONObject.put with a null value
            // removes the name.
            json.put("imei", DeviceInfoUtil.getImei());
            json.put("imsi", DeviceInfoUtil.getImsi());
            // Width and height joined as "WxH": 1080 and 1920 give "1080x1920".
            json.put("screen", DeviceInfoUtil.getWidthPix() + "x" + DeviceInfoUtil.getHeightPix());
        } catch (JSONException e) {
        }
        return json.toString();
    }
}
