/*
 * Serves three page actions for sharing. "share" reads positional arguments (text, image address,
 * share type, optional link), sets a success listener on the shared ShareContextHolder that
 * records a stats event, and then starts the share that matches the type through ShareHelper or
 * ShareTask. "point" records a stat and starts a share with request code REQ_CODE_SHARE_WEIBO,
 * keeping the page callback open. "newShare" builds a ShareBuilder from a JSON object, using
 * config-center defaults, and launches it. Both of these store the callback id that
 * onActivityResult later uses to answer the page, so they must run before the activity result
 * arrives.
 */
package com.tmall.wireless.webview.plugins;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Looper;
import android.taobao.util.TaoLog;
import android.text.TextUtils;

import com.tmall.wireless.bridge.tminterface.webview.TMPluginResult;
import com.tmall.wireless.datatype.TMStaRecord;
import com.tmall.wireless.util.TMStaUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.ShareBuilder;
import unnamed.ShareContextHolder;
import unnamed.ShareHelper;
import unnamed.ShareListener;
import unnamed.ShareResult;
import unnamed.ProcessUtils;
import unnamed.ConfigCenter;
import unnamed.TitleConfig;
import unnamed.StatsReporter;
import unnamed.WebViewPlugin;

public class TMShare extends WebViewPlugin {

    private static final String ACTION_SHARE = "share";
    private static final String ACTION_POINT = "point";
    private static final String ACTION_NEW_SHARE = "newShare";
    /**
     * Passed to shareToWeiboWithRequestId in the "point" action and matched again in
     * onActivityResult to pick the response for that share.
     */
    private static final int REQ_CODE_SHARE_WEIBO = 1000;
    /**
     * Share type codes the page sends as the third "share" argument; -1 opens a platform chooser
     * instead of sharing directly.
     */
    private static final int SHARETYPE_CHOOSE_PLATFORM = -1;
    private static final int SHARETYPE_WEIXIN_FRIEND = 0;
    private static final int SHARETYPE_SINA_WEIBO = 1;
    private static final int SHARETYPE_TENCENT_WEIBO = 2;
    private static final int SHARETYPE_SELROVEL_FRIEND = 3;
    private static final int SHARETYPE_SELROVEL_DONGTAI = 4;
    private static final int SHARETYPE_WEIXIN = 5;
    /**
     * Written by every "point" and "newShare" call, so onActivityResult only answers the most
     * recent caller.
     */
    private String callbackId; // used for async callbacks

    @Override
    public TMPluginResult execute(String action, JSONArray args, String callbackId) {
        TMPluginResult pluginResult = null;

        if(action.equals(ACTION_SHARE)){
            // share
            if(args.length()>=3){
                String text = args.optString(0);
                String imageUrl = args.optString(1);
                int shareType = args.optInt(2);
                // The link falls back to the image address when the page sends only three
                // arguments, so ["hi", "a.png", 1] shares with link "a.png".
                String url = imageUrl;
                if(args.length()>=4){
                    url = args.optString(3);
                }
                // Set before dispatch so that a successful share started below reports through
                // commitStaShareAction; onDestroy clears it again.
                ShareContextHolder.getInstance().setListener(new ShareListener() {
                    @Override
                    public void onShareFailure(ShareResult worker) {
                    }

                    @Override
                    public void onShareCancel(ShareResult worker) {
                    }

                    @Override
                    public void onShareSuccess(ShareResult worker) {
                        // Only successes are recorded, and share types other than the five listed
                        // here record nothing.
                        switch (worker.getShareType()) {
                            case WEIBO:
                                commitStaShareAction(SHARETYPE_SINA_WEIBO, worker.getShareData().getShareWebAddress());
                                break;
                            case LAIWAWNG_DYNAMIC:
                            case SELROVEL:
                                commitStaShareAction(SHARETYPE_SELROVEL_DONGTAI, worker.getShareData().getShareWebAddress());
                                break;
                            case WEIXIN:
                            case WEIXINPYQ:
                                commitStaShareAction(SHARETYPE_SELROVEL_FRIEND, worker.getShareData().getShareWebAddress());
                                break;
                        }
                    }

                    @Override
                    public void onShareStart(ShareResult worker) {
                    }
                });
                // optInt gives 0 for a non-numeric third argument, which selects
                // SHARETYPE_WEIXIN_FRIEND; codes outside -1..5 leave the result null and so return
                // ERROR.
                switch (shareType) {
                case SHARETYPE_CHOOSE_PLATFORM:
                    showShareDialog(text, imageUrl, url);
                    pluginResult = new TMPluginResult(TMPluginResult.Status.OK);
                    break;
                case SHARETYPE_SINA_WEIBO:
                    ShareHelper.shareToWeibo(ctx, text, imageUrl, url);
                    pluginResult = new TMPluginResult(TMPluginResult.Status.OK);
                    break;
                case SHARETYPE_WEIXIN:
                    {
                        // 微信分享不支持x86
                        String abi = ProcessUtils.getCpuAbi();
                        if (abi.equals("x86")) {
                            return new TMPluginResult(TMPluginResult.Status.ERROR);
                        }
                        // ShareTask makes the share call on a background thread, so OK is returned
                        // before that share has been made.
                        new ShareTask(SHARETYPE_WEIXIN, text, imageUrl, url).execute();
                        pluginResult = new TMPluginResult(TMPluginResult.Status.OK);
                        break;
                    }
                case SHARETYPE_WEIXIN_FRIEND:
                    {
                        String abi = ProcessUtils.getCpuAbi();
                        if (abi.equals("x86")) {
                            return new TMPluginResult(TMPluginResult.Status.ERROR);
                        }
                        new ShareTask(SHARETYPE_WEIXIN_FRIEND, text, imageUrl, url).execute();
                        pluginResult = new TMPluginResult(TMPluginResult.Status.OK);
                        break;
                    }
                case SHARETYPE_TENCENT_WEIBO:
                    ShareHelper.shareToWeibo(ctx, text, imageUrl, url);
                    pluginResult = new TMPluginResult(TMPluginResult.Status.OK);
                    break;
                case SHARETYPE_SELROVEL_FRIEND:
                    // The last flag is the only difference from the SHARETYPE_SELROVEL_DONGTAI case
                    // below.
                    ShareHelper.shareToSelrovel(ctx, "", text, null, imageUrl, url, true);
                    pluginResult = new TMPluginResult(TMPluginResult.Status.OK);
                    break;
                case SHARETYPE_SELROVEL_DONGTAI:
                    ShareHelper.shareToSelrovel(ctx, "", text, null, imageUrl, url, false);
                    pluginResult = new TMPluginResult(TMPluginResult.Status.OK);
                    break;
                }
            }else if(args.length()>=2){
                String text = args.optString(0);
                String imageUrl = args.optString(1);
                showShareDialog(text, imageUrl, imageUrl);
                pluginResult = new TMPluginResult(TMPluginResult.Status.OK);
            }
        }else if (action.equals(ACTION_POINT)) {
            // 打点
            if (args != null && args.length() >= 2) {
                String text = args.optString(0);
                String imageUrl = args.optString(1);
                // With only two arguments the type defaults to 1; every type except
                // SHARETYPE_SINA_WEIBO leaves the result null and returns ERROR.
                int shareType = 1;
                if (args.length() >= 3) {
                    shareType = args.optInt(2);
                }

                List<String> params = new ArrayList<String>();
                params.add(text);
                params.add(imageUrl);

                switch (shareType) {
                case SHARETYPE_SINA_WEIBO:
                    // 新浪微博
                    commitStaShareAction(SHARETYPE_SINA_WEIBO, "");
                    ShareHelper.shareToWeiboWithRequestId(ctx, text, imageUrl, "", REQ_CODE_SHARE_WEIBO);
                    // NO_RESULT with keepCallback leaves the page callback open; onActivityResult
                    // later answers it through the stored callbackId.
                    pluginResult = new TMPluginResult(TMPluginResult.Status.NO_RESULT);
                    pluginResult.setKeepCallback(true);
                    this.callbackId = callbackId;
                    break;
                }
            }
        }else if (action.equals(ACTION_NEW_SHARE)) {
            // 新的分享
            if (args == null || args.length() == 0 || args.optJSONObject(0) == null) {
                pluginResult = new TMPluginResult(TMPluginResult.Status.ERROR);
                return pluginResult;
            }

            // Stored before launching, and also when the build fails below, so that a later
            // activity result can reach this page's callback.
            this.callbackId = callbackId;

            try {
                // 读取分享默认配置
                TitleConfig titleConfig = (TitleConfig) ConfigCenter.getInstance().getConfigValue("new_share");
                // Each default comes from the "new_share" config only when that config exists and
                // the field is non-empty; otherwise title and description become "" and the image
                // uses the built-in address.
                String defTitle = (titleConfig != null && !TextUtils.isEmpty(titleConfig.title)) ? titleConfig.title : "";
                String defDesc = (titleConfig != null && !TextUtils.isEmpty(titleConfig.desc)) ? titleConfig.desc : "";
                String defImage = (titleConfig != null && !TextUtils.isEmpty(titleConfig.image)) ? titleConfig.image : "http://gtms02.alicdn.com/tps/i2/TB1eYKSFpXXXXXCaVXXp4tRZFXX-105-105.jpg";

                JSONObject extra = args.optJSONObject(0);
                // Each fallback applies only when the key is missing from the page's object.
                String shareTitle = extra.optString("share-title", defTitle); // 分享标题
                String shareContent = extra.optString("share-intro", defDesc); // 分享内容
                String shareMobilePicUrl = extra.optString("mobile-image", defImage); // 分享图片地址
                String sharePCPicUrl = extra.optString("pc-image"); // 分享PC网站图片，可以为空。
                boolean requireTmall = extra.optBoolean("require-tmall", false); // 是否需要已安装天猫
                String shareScene = extra.optString("share-scene", "WebView"); // 分享场景值

                ShareBuilder builder = new ShareBuilder(shareTitle, shareContent, shareMobilePicUrl);
                builder.setSource(shareScene);
                builder.setPcImgUrl(sharePCPicUrl);
                builder.setRequireTmall(requireTmall);
                builder.addLinksFromMetadata(extra, null);
                // The cast throws if ctx is not an Activity; the catch below turns that, like any
                // other failure here, into ERROR.
                builder.launchShare((Activity) ctx);

                pluginResult = new TMPluginResult(TMPluginResult.Status.NO_RESULT);
                pluginResult.setKeepCallback(true);

            } catch (Exception e) {
                e.printStackTrace();
                pluginResult = new TMPluginResult(TMPluginResult.Status.ERROR);
            }

        }

        if (pluginResult == null)
            pluginResult = new TMPluginResult(TMPluginResult.Status.ERROR);

        return pluginResult;
    }

    // 弹出分享dialog
    private void showShareDialog(String text, String imgUrl, String url) {
        // Prepares a looper on the calling thread; loop() runs what the share queued on it and
        // returns, as the looper is told to quit first. prepare() throws if the thread already
        // has a looper.
        Looper.prepare();
        // The chooser offers these three platform keys.
        String[] shareTypes = new String[]{"weibo", "selrovel", "selrovel_dongtai"};
        ShareHelper.startSocialShare(ctx, shareTypes, "天猫", text, imgUrl, null, url);
        Looper.myLooper().quitSafely();
        Looper.loop();
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // For this request code the first jsonRet is sent when the intent is null or the result
        // flag is neither 0 nor 1.
        if (requestCode == REQ_CODE_SHARE_WEIBO) {
            //分享到微博
            String jsonRet = "{ret:{retCod:0,retMsg:\"\"},data:{\"code\":\"A002\"}} ";
            TMPluginResult pluginResult = new TMPluginResult(TMPluginResult.Status.OK, jsonRet);

            if (intent != null) {
                // The default 2 matches neither branch below, so a missing extra keeps the first
                // response.
                int shareSucc = intent.getIntExtra("key_intent_share_weibo_isSucc", 2); //分享结果
                TaoLog.Logd("TMShare", "shareSucc = " + shareSucc);
                if (shareSucc == 0) {
                    StatsReporter reporter = new StatsReporter();
                    // 分享成功
                    jsonRet = reporter.sendSync(0L, "checkin.share", "");
                    pluginResult = new TMPluginResult(TMPluginResult.Status.OK, jsonRet);
                } else if (shareSucc == 1) {
                    //分享失败.
                    jsonRet = "{ret:{retCod:0,retMsg:\"\"},data:{\"code\":\"A001\"}} ";
                    pluginResult = new TMPluginResult(TMPluginResult.Status.OK, jsonRet);
                }
            }

            // Sent to the callbackId last stored by execute.
            notifySendJsCallback(pluginResult.getStatus(), pluginResult.getJSONString(), callbackId);

        } else if(requestCode == 1001){
            // 分享
            if(resultCode == Activity.RESULT_CANCELED){
                TaoLog.Logd("TMShare", "share callback: cancelled");
                String jsonString = "{\"ret\": {\"retCod\": 1, \"retMsg\": \"取消\"}}";
                TMPluginResult result = new TMPluginResult(TMPluginResult.Status.OK, jsonString);
                notifySendJsCallback(result.getStatus(), result.getJSONString(), callbackId);
            }else if(resultCode == Activity.RESULT_OK) {
                // The type extra is -1 when absent and goes into data.type, so type 3 gives
                // "data": {"type": 3}.
                int type = intent.getIntExtra("type", -1);
                TaoLog.Logd("TMShare", "share callback: ok");
                TaoLog.Logd("TMShare", "user clicked " + type);
                String jsonString = String.format("{\"ret\": {\"retCod\": 0, \"retMsg\": \"成功\"}, \"data\": {\"type\": %d}}", type);
                TMPluginResult result = new TMPluginResult(TMPluginResult.Status.OK, jsonString);
                notifySendJsCallback(result.getStatus(), result.getJSONString(), callbackId);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Without this the holder would still hold a listener that calls into this destroyed
        // plugin.
        ShareContextHolder.getInstance().clearListener();
    }

    /**
     * 提交分享按钮的点击事件
     *
     * @param shareId
     *            分享平台的id 微信,新浪微薄....
     * @param webAddress
     *            分享的页面的地址
     */
    private void commitStaShareAction(int shareId, String webAddress) {

        TMStaRecord record = new TMStaRecord();

        // Ids other than 1, 2 and 4 fall to the default label. This includes
        // SHARETYPE_SELROVEL_FRIEND, which onShareSuccess passes for both WEIXIN cases.
        switch (shareId) {
        case SHARETYPE_SINA_WEIBO:
            record.setAction("share_新浪微博");
            break;
        case SHARETYPE_TENCENT_WEIBO:
            record.setAction("share_腾讯微博");
            break;
        case SHARETYPE_SELROVEL_DONGTAI:
        	record.setAction("share_来往");
        	break;
        default:
            record.setAction("share_微信");
            break;
        }
        // The "point" action passes "", which leaves out the address parameter.
        if (!TextUtils.isEmpty(webAddress)) {
            record.setOtherParamList(webAddress);
        }
        TMStaUtil.commitControlRecord(record, "H5统一分享");
    }

    @Override
    public boolean isSecAction(String action) {

        // Only "point" is flagged as a secured action.
        return ACTION_POINT.equals(action);
    }

	/**
	 * Runs shareToWeixin off the main thread and always yields a null Bitmap. Callers pass the
	 * image address as the third constructor argument, so shareUrl holds that address, not the
	 * page link.
	 */
	final class ShareTask extends AsyncTask<Void, Void, Bitmap> {

        public ShareTask(int shareId, String shareText, String shareUrl, String link){
        	this.shareId=shareId;
        	this.shareUrl=shareUrl;
        	this.shareText=shareText;
        	this.link=link;
        }
		@Override
        protected Bitmap doInBackground(Void... params) {

            return shareInBackground(params);
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {

            onResult(bitmap);
        }
        private int shareId;
        private String shareUrl;
        private String shareText;
        private String link;
        
        protected Bitmap shareInBackground(Void... params) {

        	String url="天猫";

           // SHARETYPE_WEIXIN passes true as the last flag and the friend type passes false; the
           // rest of the call is the same.
           if(shareId  == SHARETYPE_WEIXIN){
			ShareHelper.shareToWeixin(ctx, url, shareText, null, shareUrl, link, true);
           }else{
   			ShareHelper.shareToWeixin(ctx, url, shareText, null, shareUrl, link, false);
           }
            return null;
        }

        protected void onResult(Bitmap result) {

            super.onPostExecute(result);
        }
    }

}
