/*
 * Lets web page code ask for a car or a city picked on a native page and returns the choice as
 * JSON. For "getCar" or "getCity", execute starts the matching page for a result and then blocks
 * on the web view's lock. onActivityResult stores the returned Intent in mIntent, or null when the
 * result is not RESULT_OK, and then releases that lock. The woken execute call reads the extras
 * from mIntent and builds an OK or ERROR result.
 */
package com.tmall.wireless.webview.plugins;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.jaldano.wireless.carcommon.data.dto.CarModelDTO;
import com.jaldano.wireless.carcommon.data.dto.DivisionDTO;
import com.tmall.wireless.bridge.tminterface.webview.TMPluginResult;
import com.tmall.wireless.module.TMActivity;
import com.tmall.wireless.webview.view.TMWebView;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.WebViewPlugin;
import unnamed.IntentUtils;

public class CarService extends WebViewPlugin {

    private static final String REQ_CODE_CAR = "carList";
    private static final String REQ_CODE_CITY = "cityList";
    /**
     * These request codes let onActivityResult pick out replies from the two pages; all other
     * codes go only to the superclass.
     */
    private static final int REQ_CAR_SELECT = 100;
    private static final int REQ_CITY_SELECT = 200;

    private static final String API_GET_CAR = "getCar";
    private static final String API_GET_CITY = "getCity";
    
    // 车型或城市选择页返回的数据
    private Intent mIntent;

    @Override
    public TMPluginResult execute(String action, JSONArray args, final String callbackId) {
        // Stays null for unknown actions, for exceptions and for a cancelled city pick; the check
        // at the end turns that into a bare ERROR.
        TMPluginResult result = null;

        try {
            if (API_GET_CAR.equals(action)) {
                Intent carIntent = IntentUtils.createPageIntent(ctx, REQ_CODE_CAR, null);

                if (ctx instanceof TMActivity)
                    ((TMActivity) ctx).startActivityForResult(carIntent, REQ_CAR_SELECT);

                // Object.wait must be called while holding the monitor, hence the synchronized
                // block; this thread sleeps until releaseWebViewLock is called.
                synchronized (((TMWebView) webView).getWebViewLock()) {
                    ((TMWebView) webView).getWebViewLock().wait();
                    if (mIntent != null) {
                        Bundle bundle = mIntent.getExtras();
                        CarModelDTO brand = (CarModelDTO) bundle.get("brand");
                        CarModelDTO series = (CarModelDTO) bundle.get("series");
                        
                        JSONObject json = new JSONObject();

                        String value = "pinpaiId:" + brand.getValueId() + ",chexiId:" + series.getValueId();
                        Log.e("carservice", value);
                      
                        // A pick gives for example {"code":0,"pinpaiId":…,"chexiId":…}, where both
                        // ids are the valueIds of the returned DTOs.
                        json.put("code", 0);
                        json.put("pinpaiId", brand.getValueId());
                        json.put("chexiId", series.getValueId());

                        result = new TMPluginResult(TMPluginResult.Status.OK, json.toString());
                    } else {
                        // A cancelled car pick answers ERROR with the body {"code":-1}, whereas a
                        // cancelled city pick ends as a bare ERROR.
                        JSONObject json = new JSONObject();
                        json.put("code", -1);
                        result = new TMPluginResult(TMPluginResult.Status.ERROR, json.toString());
                    }
                }
            } else if (API_GET_CITY.equals(action)) {
                Intent cityIntent = IntentUtils.createPageIntent(ctx, REQ_CODE_CITY, null);

                if (ctx instanceof TMActivity)
                    ((TMActivity) ctx).startActivityForResult(cityIntent, REQ_CITY_SELECT);
                synchronized (((TMWebView) webView).getWebViewLock()) {
                    ((TMWebView) webView).getWebViewLock().wait();
                    if (mIntent != null) {
                        DivisionDTO city = (DivisionDTO) mIntent.getExtras().get("city");
                        JSONObject json = new JSONObject();
                        json.put("code", 0);
                        json.put("areaCode", city.getDivisionCode());
                        json.put("city", city.getDivisionName());
                        result = new TMPluginResult(TMPluginResult.Status.OK, json.toString());
                    }
                }
            }

        } catch (Exception e) {
            // Exceptions here, such as InterruptedException from wait or a cast failure on an
            // extra, leave result null.
            e.printStackTrace();
        }

        if (result == null) {
            result = new TMPluginResult(TMPluginResult.Status.ERROR);
        }

        return result;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {

        if (requestCode == REQ_CAR_SELECT || requestCode == REQ_CITY_SELECT) {

            if (resultCode == Activity.RESULT_OK) {

                // mIntent is set before the lock is released so that the waiting execute call
                // reads this reply.
                mIntent = intent;
            } else {

                mIntent = null;
            }
            ((TMWebView) webView).releaseWebViewLock();
        }

        // Every result, handled here or not, is also passed to the superclass.
        super.onActivityResult(requestCode, resultCode, intent);
    }
}
