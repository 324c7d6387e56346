/*
 * Exposes page-level actions to web-view scripts: reading and replacing the statistics record held
 * by the hosting TMWebView's page model, and saving a capture of the web view as a JPEG. execute
 * dispatches on the action string, and each branch sets result only when it succeeds. An unknown
 * action, a missing argument, null data or a failed save therefore all fall through to a single
 * ERROR result at the end. Only the screenshot action is reported as sensitive through
 * isSecAction.
 */
package com.tmall.wireless.webview.plugins;

import android.graphics.Picture;

import com.tmall.wireless.bridge.tminterface.webview.TMPluginResult;
import com.tmall.wireless.datatype.TMStaRecord;
import com.tmall.wireless.module.TMModel;
import com.tmall.wireless.webview.view.TMWebView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ImageSaver;
import unnamed.R;
import unnamed.UIEventResult;
import unnamed.WebViewPlugin;

public class TMPage extends WebViewPlugin {

    private static final String ACTION_SCREENSHOT = "screenShot";

    private static final String ACTION_SETSTATISTICDATA = "setStatisticData";

    private static final String ACTION_GETSTATISTICDATA = "getStatisticData";

    private static final String PIC_NAME_HEADER = "tmall";

    @Override
    public TMPluginResult execute(String action, JSONArray args, String callbackId) {

        TMPluginResult result = null;

        if (action.equals(ACTION_GETSTATISTICDATA)) {
            TMWebView tmWebView = (TMWebView) webView;
            TMModel model = tmWebView.getPageModel();
            TMStaRecord staData = model.getStaDataV2();
            JSONObject jsonObj = staData.toJSONData();
            // If the record's JSON form is null, result stays null and becomes the ERROR result
            // below.
            if (jsonObj != null) {
                result = new TMPluginResult(TMPluginResult.Status.OK, jsonObj.toString());
            }
        } else if (action.equals(ACTION_SETSTATISTICDATA)) {
            TMWebView tmWebView = (TMWebView) webView;
            TMModel model = tmWebView.getPageModel();
            // With no arguments the stored record is left unchanged and the call reports ERROR.
            // optJSONObject returns null when the first argument is not an object, and that null
            // is passed straight to the TMStaRecord constructor.
            if (args.length() > 0) {
                JSONObject jsonObj = args.optJSONObject(0);
                TMStaRecord staData = new TMStaRecord(jsonObj);
                model.setStaData(staData);
                String str = "{ret:{retCod:0,retMsg:\"\"},data:{\"result\":\"OK\"}} ";
                result = new TMPluginResult(TMPluginResult.Status.OK, str);
            }
        } else if (action.equals(ACTION_SCREENSHOT)) {
            //do screen shot
            String partFileName = "";
            if (args.length() > 0) {
                // Slashes and backslashes become underscores so the caller's label stays a single
                // file-name part. For example, label "a/b" at 1234567 ms gives PIC_NAME_HEADER
                // followed by "a_b_1234.jpg", because the timestamp is whole seconds.
                partFileName = args.optString(0).replace('/', '_').replace('\\', '_') + "_";
            }
            partFileName += (System.currentTimeMillis() / 1000);
            String fileName = PIC_NAME_HEADER + partFileName + ".jpg";

            Picture screenShot = webView.capturePicture();
            if (screenShot != null) {
                UIEventResult saveResult = ImageSaver.savePicture(ctx,
                        screenShot, fileName);
                if (saveResult != null) {
                    try {
                        // A null save result, a reported failure, or a JSONException while
                        // building the reply leaves result null and yields ERROR. On success, the
                        // saved location from getData() is returned under data.path.
                        if (saveResult.isSuccess()) {
                            JSONObject resultObj = new JSONObject();
                            JSONObject ret = new JSONObject();
                            ret.put("retCode", 0);
                            ret.put("retMsg",
                                    ctx.getString(R.string.tm_str_success));
                            resultObj.put("ret", ret);

                            JSONObject data = new JSONObject();
                            data.put("path", saveResult.getData().toString());
                            resultObj.put("data", data);
                            result = new TMPluginResult(TMPluginResult.Status.OK, resultObj.toString());
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        if (result == null) {
            result = new TMPluginResult(TMPluginResult.Status.ERROR);
        }

        return result;
    }

    @Override
    public boolean isSecAction(String action) {
        // Only screenShot is flagged; the two statistics actions are not.
        return ACTION_SCREENSHOT.equals(action);
    }
}
