/*
 * Holds one location result (coordinates, accuracy, altitude, bearing, source provider, result
 * status and address fields) and turns it into a JSON object for callers. The fields are public
 * and are filled directly by the manager. toJSONData writes only the fields that are set, and
 * equals treats two results as the same fix when accuracy, latitude and longitude all match.
 */
package com.tmall.wireless.location;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.LocationResultCode;

public class TMLocation {

    /**
     * Each constant carries the short string that toString returns. That string is both the
     * "provider" value in the JSON and the provider name the manager passes to the location
     * client.
     */
    public static enum Provider{
        GPS_PROVIDER("gps"),
        NETWORK_PROVIDER("network"),
        MIXED_PROVIDER("lbs");

        private String provide;

        private Provider(String provide){
            this.provide = provide;
        }

        @Override
        public String toString() {
            return provide;
        }
    }

    /**
     * 经度
     */
    public double mLongitude;
    /**
     * 纬度
     */
    public double mLatitude;
    /**
     * 精度
     */
    public double mAccuracy;
    /**
     * 海拔
     */
    public double mAltitude;
    /**
     * 方向
     */
    public double mBearing;
    /**
     * 定位来源
     */
    public Provider mProvider;
    /**
     * 结果状态
     */
    public LocationResultCode mStatus;
    /**
     * 地区编码
     */
    public String mAreaCode;
    /**
     * 省份
     */
    public String mProvince;
    /**
     * 城市编码
     */
    public String mCityCode;
    /**
     * 城市名称
     */
    public String mCityName;
    /**
     * 区域
     */
    public String mDistrict;
    /**
     * 道路
     */
    public String mRoad;
    /**
     * POI id
     */
    public String mPoiId;
    /**
     * POI 名称
     */
    public String mPoiName;
    /**
     * 详细地址
     */
    public String mAddress;

    /**
     * @return json format data. format:
     *         {"status": "code": code integer,
     *         "msg": "message"
     *         }
     *         },
     *         "provider": "lbs or gps or network"
     *         "accuracy": number,
     *         "latitude": number,
     *         "longitude": number,
     *         "altitude": number,
     *         "heading": number,
     *         "areaCode": string
     *         "province": string
     *         "city": string
     *         "district": string
     *         "poiName" : string
     *         "address": string
     *         "road": string
     */
    public JSONObject toJSONData() {
        // A JSONException from any put discards the partly built object, so this method can return
        // null and callers must handle that.
        JSONObject o = null;
        try {
            o = new JSONObject();
            JSONObject statusObj = new JSONObject();
            // The nested status object is added only when mStatus is set, so a result that carries
            // only a status produces {"status":{"code":...,"msg":...}} and nothing else.
            if (mStatus != null) {
                statusObj.put("code", mStatus.errorCode);
                statusObj.put("msg", mStatus.errorMessage);
                o.put("status", statusObj);
            }
            if (mProvider != null) {
                o.put("provider", mProvider.toString());
            }
            // Numeric fields equal to exactly 0.0 are left out, so a real latitude of 0.0 looks
            // the same as an unset one. mBearing is written under the key "heading".
            if (mLatitude != 0.0D) {
                o.put("latitude", mLatitude);
            }
            if (mLongitude != 0.0D) {
                o.put("longitude", mLongitude);
            }
            if (mAccuracy != 0.0D) {
                o.put("accuracy", mAccuracy);
            }
            if (mAltitude != 0.0D) {
                o.put("altitude", mAltitude);
            }
            if (mBearing != 0.0D) {
                o.put("heading", mBearing);
            }
            // String fields are written only when they are neither null nor empty, and mCityCode
            // and mPoiId are never written.
            if (!TextUtils.isEmpty(mAreaCode)) {
                o.put("areaCode", mAreaCode);
            }
            if (!TextUtils.isEmpty(mProvince)) {
                o.put("province", mProvince);
            }
            if (!TextUtils.isEmpty(mCityName)) {
                o.put("city", mCityName);
            }
            if (!TextUtils.isEmpty(mDistrict)) {
                o.put("district", mDistrict);
            }
            if (!TextUtils.isEmpty(mPoiName)) {
                o.put("poiName", mPoiName);
            }
            if (!TextUtils.isEmpty(mAddress)) {
                o.put("address", mAddress);
            }
            if (!TextUtils.isEmpty(mRoad)) {
                o.put("road", mRoad);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            o = null;
        }
        return o;
    }

    @Override
    public boolean equals(Object o) {
        // A null or non-TMLocation argument falls through to Object.equals, which is true only for
        // the same instance, so equals(null) is false.
        if (o == null || !(o instanceof TMLocation)) {
            return super.equals(o);
        }
        TMLocation location = (TMLocation) o;
        // The doubles are compared exactly. A fix at 30.0, 120.0 with accuracy 15.0 equals any
        // other with those three values, whatever its provider, status or address.
        return (this.mAccuracy == location.mAccuracy
                && this.mLatitude == location.mLatitude
                && this.mLongitude == location.mLongitude)
                || super.equals(o);
    }
}
