/*
 * Serves three calls from a web page: an authorization flow, a proxied server call and a gateway
 * call. Authorization blocks the calling thread on the web view's lock, shows a prompt popup on
 * the UI thread, and resumes when the popup's cancel button or the background token task releases
 * that lock. The shared accessToken field carries the outcome across those threads. Most outcomes
 * are JSON strings with code and msg keys wrapped in a plugin result. The page host captured in
 * initialize is reused as the domain for cookie, session, token and gateway requests, so
 * initialize must run before execute.
 */
package com.tmall.wireless.webview.plugins.isv;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.taobao.util.TaoLog;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebView;

import com.tmall.wireless.bridge.tminterface.webview.TMPluginResult;
import com.tmall.wireless.webview.view.TMWebView;

import java.net.URL;
import java.net.URLDecoder;

import org.json.JSONArray;
import org.json.JSONObject;

import pnf.this_.object.does.not.Exist;

import unnamed.AccountService;
import unnamed.AccessTokenStore;
import unnamed.AuthPromptPopup;
import unnamed.AuthPromptInfo;
import unnamed.AuthPromptRequest;
import unnamed.AuthPromptResponse;
import unnamed.HybridFlyRequest;
import unnamed.HybridFlyResponse;
import unnamed.IsvGatewayRequest;
import unnamed.IsvGatewayResponse;
import unnamed.OauthTokenRequest;
import unnamed.OauthTokenResponse;
import unnamed.TaeSessionRequest;
import unnamed.TaeSessionResponse;
import unnamed.WebViewPlugin;

public class TMIsvAuth extends WebViewPlugin{

    private static final String TAG = TMIsvAuth.class.getSimpleName();

    private static final String ACTION_DOAUTH = "doAuth";
    private static final String ACTION_SERVER = "server";
    private static final String ACTION_GATEWAY = "gateway";

    /**
     * Keys of the JSON object returned to the page for authorization results.
     */
    public static final String CODE = "code";
    public static final String MESSAGE = "msg";

    public static final int CODE_OK = 0;            //没有错误
    public static final int CODE_ERROR = -1;        //未知错误
    public static final String MSG_ISV_SUCESS = "授权成功！";
    public static final String MSG_ISV_HASDOAUTH = "用户之前已授权！";
    public static final String MSG_ISV_INFO_FAILED = "获取授权提示信息失败！";
    public static final String MSG_ISV_LOGIN_FAILED = "授权时登陆失败！";
    public static final String MSG_ISV_FAILED = "授权失败！";
    public static final String MSG_ISV_INFO_LOADING = "正在请求授权...";

    /**
     * Written by onTokenResult on the UI thread and read by doAuth after its wait; it is reset to
     * null before each prompt so a token from an earlier run cannot look like success.
     */
    private String accessToken = null;
    /**
     * Host of the page as it was at initialize; later navigation does not update it, and it stays
     * null when the URL could not be parsed.
     */
    private String urlDomain;
    /**
     * Held in a field so the cancel listener and onTokenResult can dismiss the same popup.
     */
    private AuthPromptPopup authWindow;
    private ProgressDialog progress;

    @Override
    public void initialize(Context ctx,WebView webView){
        Exist.b(Exist.a() ? 1 : 0);
        super.initialize(ctx,webView);
        urlDomain = getUrlDomain();

    }

    private String getUrlDomain(){
        Exist.b(Exist.a() ? 1 : 0);
        String domain = null;
        try {
            String url = webView.getUrl();
            // Only URLs starting with http or // are parsed. A value such as //host/page has no
            // scheme, so new URL throws, the catch logs it and the domain stays null; a null URL
            // also ends in the catch.
            if(url.startsWith("http") || url.startsWith("//")){
                URL url1 = new URL(url);
                domain = url1.getHost();
            }
        }
        catch (Exception e) {
            TaoLog.Loge(TAG,e.getMessage());
        }
        return domain;
    }

    @Override
    public TMPluginResult execute(String action, JSONArray args, String callbackId) {
        TMPluginResult ret = null;
        try{
            if(action.equals(ACTION_DOAUTH)){
                boolean needForceAuth = false;
                if(args != null && args.length() > 0){
                    // optBoolean gives true for true or "true" and false for anything else, so a
                    // missing flag reuses an existing authorization.
                    needForceAuth = args.optBoolean(0);
                }

                if(hasLogin()){
                    ret = doAuth(needForceAuth);
                }
                else{
                    // After opening the login UI the thread waits until the lock is notified, then
                    // checks login again; if it still fails, the page gets MSG_ISV_LOGIN_FAILED.
                    launchLoginUi();
                    synchronized (((TMWebView)webView).getWebViewLock()){
                        ((TMWebView)webView).getWebViewLock().wait();
                        if(hasLogin()){
                            ret = doAuth(needForceAuth);
                        }
                        else{
                            JSONObject result = new JSONObject();
                            result.put(CODE, CODE_ERROR);
                            result.put(MESSAGE, MSG_ISV_LOGIN_FAILED);
                            ret = new TMPluginResult(TMPluginResult.Status.ERROR, result.toString());
                        }
                    }
                }

            }
            else if(action.equals(ACTION_SERVER)){
                //API,target,userAgent
                if(args.length() >= 1){
                    // Arguments are api, then an optional target defaulting to empty, then an
                    // optional URL-encoded user agent. A null args array throws here and ends as a
                    // bare ERROR.
                    String api = args.optString(0);

                    String target = "";
                    if(args.length() >= 2){
                    	target = args.optString(1);
                    }
                    String ua = null;
                    if(args.length() >= 3){
                        ua = args.optString(2);
                    }
                    
                    // Decoded only when given, so a two-argument call sends a null user agent.
                    if (ua != null) ua = URLDecoder.decode(ua, "UTF-8");


                    HybridFlyRequest request = new HybridFlyRequest();
                    request.target = target;
                    request.action = api;
                    request.userAgent = ua;
                    request.suid = ((TMWebView) webView).getAppkey();
                    String token_3 = ((TMWebView)webView).getAccessToken();

                    //没有授权令牌时只使用默认的登陆权限
                    if(token_3 == null){
                        request.token = "_l3";
                    }
                    else{
                        request.token = token_3;
                    }

                    // A null response still gives OK, with a null payload.
                    HybridFlyResponse response = (HybridFlyResponse)request.sendRequest();

                    String statTraceResponseStr = null;
                    if(response != null){
                        statTraceResponseStr = response.getResponseString();
                    }

                    ret = new TMPluginResult(TMPluginResult.Status.OK, statTraceResponseStr);
                }

            }
            else if(action.equals(ACTION_GATEWAY)){
                //businessParam
                String businessParam = "";
                // Only the first argument is used; with no arguments an empty business parameter
                // is sent.
                if(args != null && args.length() > 0){
                    businessParam = args.optString(0);
                }

                IsvGatewayRequest isvGatewayRequest = new IsvGatewayRequest();
                isvGatewayRequest.domain = urlDomain;
                isvGatewayRequest.appKey = ((TMWebView)webView).getAppkey();
                isvGatewayRequest.accessToken = ((TMWebView)webView).getAccessToken();
                isvGatewayRequest.businessParam = businessParam;

                IsvGatewayResponse isvGatewayResponse = (IsvGatewayResponse)isvGatewayRequest.sendRequest();

                // The response's own success flag chooses OK or ERROR; either way the raw response
                // string goes back to the page.
                if(isvGatewayResponse.isSuccess()){
                    ret = new TMPluginResult(TMPluginResult.Status.OK,isvGatewayResponse.getResponseString());
                }else {
                    ret = new TMPluginResult(TMPluginResult.Status.ERROR, isvGatewayResponse.getResponseString());
                }
            }
        }
        catch(Exception e){
            e.printStackTrace();
        }
        if(ret == null){
            ret = new TMPluginResult(TMPluginResult.Status.ERROR);
        }
        return ret;
    }

    /**
     * Sends the app key, page host and that host's JSESSIONID and CSRF_TOKEN cookies to set up a
     * session; every caller ignores the returned flag.
     */
    private boolean generateTaeSession(){
        Exist.b(Exist.a() ? 1 : 0);
        TaeSessionRequest taeSessionRequest = new TaeSessionRequest();
        taeSessionRequest.appkey = ((TMWebView)webView).getAppkey();
        taeSessionRequest.domain = urlDomain;
        CookieSyncManager.createInstance(ctx);
        CookieManager cookieManager = CookieManager.getInstance();
        // A null cookie string leaves both cookie fields of the request unset.
        String cookie = cookieManager.getCookie(urlDomain);
        if(cookie != null){
            taeSessionRequest.jsessionId = getCookieValue(cookie, "JSESSIONID");
            taeSessionRequest.csrfToken = getCookieValue(cookie, "CSRF_TOKEN");
        }

        TaeSessionResponse response = (TaeSessionResponse)taeSessionRequest.sendRequest();
        return response.isSuccess();
    }

    /**
     * Splits on ';' and then '='. With "a=1; CSRF_TOKEN=x=y" and key CSRF_TOKEN, the pair "
     * CSRF_TOKEN=x=y" splits into " CSRF_TOKEN", "x", "y"; the trimmed name matches and "x" is
     * returned, so a value holding '=' is cut short. A missing key, or a pair with no value, gives
     * "".
     */
    private String getCookieValue(String cookie,String key){
        Exist.b(Exist.a() ? 1 : 0);
        String[] cookiepairs = cookie.split(";");
        if(cookiepairs != null){
            for(int i = 0; i < cookiepairs.length; i++){
                String pair = cookiepairs[i];
                String[] kv = pair.split("=");
                if(kv.length > 1 && kv[0].trim().equals(key)){
                    return kv[1];
                }
            }
        }
        return "";
    }

    @Override
    public boolean isSecAction(String action) {
       Exist.b(Exist.a() ? 1 : 0);
       // No action of this plugin is reported as a secure action.
       return false;
    }

    private boolean hasLogin(){
        Exist.b(Exist.a() ? 1 : 0);
        // Login counts as present when the account manager's silent login attempt returns true.
        return AccountService.get().getAccountManager().trySilentLogin(true);
    }

    private void launchLoginUi(){
        Exist.b(Exist.a() ? 1 : 0);
        //9005: 打开登陆界面的UI事件
        ((TMWebView)webView).getUIEventListener().onTrigger(9005, null);
    }

    /**
     * Forcing clears the token stored under the web view's token key and always prompts. Otherwise
     * an existing authorization is reused without a prompt.
     */
    private TMPluginResult doAuth(boolean needForceAuth) throws Exception{
        Exist.b(Exist.a() ? 1 : 0);
        TMPluginResult ret;
        if(needForceAuth){
            //清空已保存的授权令牌
            AccessTokenStore.removeToken(ctx,((TMWebView)webView).getTokenKey());
            ret = doAuth();
        }
        else{
            if(((TMWebView)webView).isAlreadyAuth()){
                // The session is refreshed, but the page gets OK whatever it returns.
                generateTaeSession();
                JSONObject result = new JSONObject();
                result.put(CODE,CODE_OK);
                result.put(MESSAGE, MSG_ISV_HASDOAUTH);
                ret = new TMPluginResult(TMPluginResult.Status.OK,result.toString());
            }
            else{
                ret = doAuth();
            }
        }
        return ret;
    }

    /**
     * A missing prompt gives MSG_ISV_INFO_FAILED at once, with no popup and no wait.
     */
    private TMPluginResult doAuth() throws Exception{
        TMPluginResult ret = null;
        accessToken = null;
        AuthPromptInfo authPromptInfo = getAuthPromptInfo();
        if(authPromptInfo == null){
            JSONObject result = new JSONObject();
            result.put(CODE,CODE_ERROR);
            result.put(MESSAGE,MSG_ISV_INFO_FAILED);
            ret = new TMPluginResult(TMPluginResult.Status.ERROR,result.toString());
        } else {
            // showAuthWindow only posts to the UI thread and returns, so the wait below is what
            // blocks until cancel or the token task releases the lock.
            showAuthWindow(authPromptInfo);
            synchronized(((TMWebView)webView).getWebViewLock()){
                ((TMWebView)webView).getWebViewLock().wait();
                // A null token means the user cancelled or the token request failed; both report
                // MSG_ISV_FAILED.
                if(accessToken != null){
                    generateTaeSession();
                    JSONObject result = new JSONObject();
                    result.put(CODE,CODE_OK);
                    result.put(MESSAGE,MSG_ISV_SUCESS);
                    ret = new TMPluginResult(TMPluginResult.Status.OK,result.toString());
                }
                else{
                    JSONObject result = new JSONObject();
                    result.put(CODE,CODE_ERROR);
                    result.put(MESSAGE,MSG_ISV_FAILED);
                    ret = new TMPluginResult(TMPluginResult.Status.ERROR,result.toString());
                }
            }
        }
        return ret;
    }

    /**
     * Returns null when the request gives no response or the response has no prompt info.
     */
    private AuthPromptInfo getAuthPromptInfo(){
        Exist.b(Exist.a() ? 1 : 0);
        AuthPromptRequest authPromptRequest = new AuthPromptRequest();
        authPromptRequest.appKey = ((TMWebView)webView).getAppkey();
        AuthPromptResponse authPromptResponse = (AuthPromptResponse)authPromptRequest.sendRequest();
        if(authPromptResponse != null && authPromptResponse.getPromptInfo() != null){
            return authPromptResponse.getPromptInfo();
        }
        return null;
    }

    /**
     * Cancel dismisses the popup and releases the lock while leaving accessToken null. Confirm
     * shows a progress dialog and fetches the token in the background, and onTokenResult releases
     * the lock.
     */
    private void showAuthWindow(final AuthPromptInfo promptInfo){
        Exist.b(Exist.a() ? 1 : 0);
        ((Activity)ctx).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Exist.b(Exist.a() ? 1 : 0);
                authWindow = new AuthPromptPopup(ctx, (TMWebView) webView);
                authWindow.showPromptInfo(promptInfo);
                authWindow.setCancelListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Exist.b(Exist.a() ? 1 : 0);
                        authWindow.dismiss();
                        ((TMWebView) webView).releaseWebViewLock();
                    }
                });
                authWindow.setSureListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Exist.b(Exist.a() ? 1 : 0);
                        showProgressDialog();

                        TMWebView tmWebView = (TMWebView) webView;
                        // The app key travels as the task's only parameter and is read as
                        // params[0].
                        new AccessTokenTask().execute(tmWebView.getAppkey());

                    }
                });
                authWindow.show();
            }
        });
    }

    private void showProgressDialog(){
        Exist.b(Exist.a() ? 1 : 0);
        progress = new ProgressDialog(ctx);
        progress.setMessage(MSG_ISV_INFO_LOADING);
        // The dialog can be cancelled, but cancelling does not stop the token task, which still
        // dismisses the popup and releases the lock.
        progress.setCancelable(true);
        progress.show();
    }

    private void hideProgressDialog(){
        Exist.b(Exist.a() ? 1 : 0);
        // Safe to call when no dialog was shown; the field is cleared so a later call does
        // nothing.
        if(progress != null && progress.isShowing()){
            progress.dismiss();
            progress = null;
        }
    }

    /**
     * doInBackground runs the token request off the UI thread; onPostExecute hands the result back
     * on the UI thread.
     */
    class AccessTokenTask extends AsyncTask<String,Integer,String> {
        private AccessTokenTask() {}

        @Override
        protected String doInBackground(String... params) {
            Exist.b(Exist.a() ? 1 : 0);
            String appkey = params[0];
            OauthTokenRequest oauthTokenRequest = new OauthTokenRequest();
            oauthTokenRequest.appkey = appkey;
            oauthTokenRequest.domain = urlDomain;
            CookieSyncManager.createInstance(ctx);
            CookieManager cookieManager = CookieManager.getInstance();
            String cookie = cookieManager.getCookie(urlDomain);
            if(cookie != null){
                oauthTokenRequest.jsessionId = getCookieValue(cookie, "JSESSIONID");
                oauthTokenRequest.csrfToken = getCookieValue(cookie, "CSRF_TOKEN");
            }
            OauthTokenResponse oauthTokenResponse = (OauthTokenResponse)oauthTokenRequest.sendRequest();
            // A null response or a response without a token gives null, which doAuth treats as
            // failure.
            return (oauthTokenResponse == null ? null:oauthTokenResponse.accessToken);
        }

        @Override
        protected void onPostExecute(String token) {
            Exist.b(Exist.a() ? 1 : 0);
            onTokenResult(token);
        }

        /**
         * The token is stored in the field before the lock is released so the waiting doAuth sees
         * it. It is saved under the web view's token key only when not null, and the popup is
         * dismissed on every path.
         */
        protected void onTokenResult(String token){
            Exist.b(Exist.a() ? 1 : 0);
            hideProgressDialog();
            accessToken = token;
            if(accessToken != null){
                TMWebView tmWebView = (TMWebView)webView;
                String queryKey = tmWebView.getTokenKey();
                AccessTokenStore.saveToken(ctx, queryKey, accessToken);
            }
            authWindow.dismiss();
            ((TMWebView)webView).releaseWebViewLock();
        }
    }
}
