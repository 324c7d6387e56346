/*
 * Serves four page actions sent from a web view: follow, praise, comment and hybridMtop. execute
 * parses the first JSON argument and sends a request synchronously on the calling thread. It
 * returns OK with the server's response string, or ERROR with a code and message. Follow and
 * praise also show a shared SocialPopup on the UI thread. A click on that popup runs an add or
 * remove request on a background thread, then flips the local state on the UI thread and reports
 * the outcome to the callback id that execute stored. Clicks only reach the page after a
 * successful follow or praise query has set that id.
 */
package com.tmall.wireless.webview.plugins.isv;

import android.view.View;
import android.widget.Toast;

import com.tmall.wireless.bridge.tminterface.webview.TMPluginResult;
import com.tmall.wireless.module.TMActivity;
import com.tmall.wireless.webview.view.TMWebView;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.CountAndStatusRequest;
import unnamed.CountAndStatusResponse;
import unnamed.EmptyResponse;
import unnamed.FavourAddRequest;
import unnamed.FavourAddResponse;
import unnamed.FavourRemoveRequest;
import unnamed.FavourRemoveResponse;
import unnamed.FollowAddRequest;
import unnamed.FollowAddResponse;
import unnamed.FollowDetailRequest;
import unnamed.FollowDetailResponse;
import unnamed.FollowRemoveRequest;
import unnamed.FollowRemoveResponse;
import unnamed.GenericRequest;
import unnamed.R;
import unnamed.SocialPopup;
import unnamed.ToastMaker;
import unnamed.WebViewPlugin;

/**
 * ISV相关页面 统一处理方案，支持 关注 赞 评论 功能 支持MTOP回调支持
 */
public class TMSocialPlugin extends WebViewPlugin {

    /**
     * Favour state shown in the popup. It is loaded from the count/status response and then
     * flipped only after a successful click.
     */
    private boolean isFavor;
    /**
     * Displayed favour count, adjusted locally by one per successful click rather than fetched
     * again.
     */
    private int mFavorCount;

    /**
     * Follow state shown in the popup, loaded from the follow detail response and flipped after
     * each successful click.
     */
    private boolean isFollow;
    /**
     * Set only when a follow or praise query succeeds, and overwritten by each later success, so
     * click results always go to the most recent caller. While null, click results are not sent to
     * the page.
     */
    private String mFollowCallBackId;
    private String mFavorCallBackId;

    /**
     * Created once and reused by both follow and praise, so whichever window was shown last owns
     * the icon, text and click listener.
     */
    private SocialPopup mSocialWindow;

    // 外部调用的 action 请在下面添加
    private static final String ACTION_HYBIRDMTOP = "hybridMtop";
    /**
     * Matched with exact, case-sensitive equals against the incoming action.
     */
    private static final String ACTION_FOLLOW = "follow";
    private static final String ACTION_PRAISE = "praise";
    private static final String ACTION_COMMENT = "comment";

    /**
     * Every exception in the branches is swallowed, including JSON parse errors,
     * NumberFormatException, a failed cast or a null action. The result then stays null, and the
     * caller receives a bare ERROR. An unknown action takes the same path.
     */
    @Override
    public TMPluginResult execute(String action, JSONArray args,
            final String callbackId) {

        TMPluginResult result = null;

        try {

            // 在浮窗展示关注UI，并且能处理关注、取消关注的逻辑
            if (action.equals(ACTION_FOLLOW)) {

                // Without arguments the id stays 0. If the key is absent, optString returns an
                // empty string, parseLong throws, and the call ends as a bare ERROR.
                long pubAccountId = 0;
                if (args != null && args.length() > 0) {
                    JSONObject jsobj = new JSONObject(args.optString(0));
                    pubAccountId = Long.parseLong(jsobj.optString("pubAccountId"));
                }

                final FollowDetailRequest request = new FollowDetailRequest();
                request.pubAccountId = pubAccountId;
                // Blocks until the server answers, because sendRequest runs on the thread that
                // called execute.
                final FollowDetailResponse response = (FollowDetailResponse) request.sendRequest();

                if (response.isSuccess()) {
                    // The callback id is kept only on success, so later follow/unfollow clicks
                    // report to this caller.
                    mFollowCallBackId = callbackId;
                    // The requested id is copied onto the response so the popup acts on the
                    // account the page asked about.
                    response.accountId = pubAccountId;

                    // The popup is shown only when ctx is a TMActivity. Otherwise the query still
                    // returns OK, but the user sees nothing.
                    if (ctx instanceof TMActivity) {
                        ((TMActivity) ctx).runOnUiThread(new Runnable() {

                            @Override
                            public void run() {
                                showFollowWindow(response.follow, response.accountId);
                            }
                        });
                    }

                    // This result answers the query alone; results of later clicks arrive
                    // separately through mFollowCallBackId.
                    result = new TMPluginResult(TMPluginResult.Status.OK,
                            response.getResponseString());
                } else {
                    // Every branch reports failure in this shape: a JSON object with "code" and
                    // "msg" from the response.
                    JSONObject json = new JSONObject();
                    json.put("code", response.getErrorCode());
                    json.put("msg", response.getErrorMsg());
                    result = new TMPluginResult(TMPluginResult.Status.ERROR, json.toString());
                }
            }

            // 在浮窗展示赞的UI，并且能处理赞和取消赞的逻辑
            else if (action.equals(ACTION_PRAISE)) {
                // Zero and false defaults are sent as they stand when no argument object is
                // passed.
                int targetType = 0, subType = 0;
                long targetId = 0, accountId = 0;
                boolean opiFavourCount = false, opiFavourStatus = false;
                if (args != null && args.length() > 0) {
                    JSONObject jsobj = new JSONObject(args.optString(0));
                    subType = Integer.parseInt(jsobj.optString("subType"));
                    targetType = Integer.parseInt(jsobj.optString("targetType"));
                    targetId = Long.parseLong(jsobj.optString("targetId"));
                    // accountId is optional: a missing or non-numeric value is ignored and leaves
                    // 0. subType, targetType and targetId must parse, or the whole call fails.
                    try {
                        accountId = Long.parseLong(jsobj.optString("accountId"));
                    } catch (Exception e) {
                    }
                    // Boolean.parseBoolean gives true only for the text "true", ignoring case, so
                    // a missing key means false.
                    opiFavourCount = Boolean.parseBoolean(jsobj.optString("opiFavourCount"));
                    opiFavourStatus = Boolean.parseBoolean(jsobj.optString("opiFavourStatus"));
                }

                final CountAndStatusRequest request = new CountAndStatusRequest();
                request.targetType = targetType;
                request.subType = subType;
                request.targetId = targetId;
                request.accountId = accountId;
                request.opiFavourCount = opiFavourCount;
                request.opiFavourStatus = opiFavourStatus;

                final CountAndStatusResponse response = (CountAndStatusResponse) request
                        .sendRequest();
                if (response.isSuccess()) {
                    mFavorCallBackId = callbackId;
                    if (ctx instanceof TMActivity) {
                        ((TMActivity) ctx).runOnUiThread(new Runnable() {

                            @Override
                            public void run() {
                                // The fields are written inside the UI runnable, on the same
                                // thread that showFavorWindow then reads them on.
                                isFavor = response.favourStatus;
                                mFavorCount = response.favourCount;
                                // The request's fields are reused so add/remove clicks target the
                                // same item that was queried.
                                showFavorWindow(request.targetId, request.targetType,
                                        request.subType,
                                        request.accountId);
                            }
                        });
                    }
                    result = new TMPluginResult(TMPluginResult.Status.OK,
                            response.getResponseString());
                } else {
                    JSONObject json = new JSONObject();
                    json.put("code", response.getErrorCode());
                    json.put("msg", response.getErrorMsg());
                    result = new TMPluginResult(TMPluginResult.Status.ERROR, json.toString());
                }
            }

            // 查询评论数等信息，直接返回服务端结果
            else if (action.equals(ACTION_COMMENT)) {
                // No popup is shown and no callback id is stored; the server's counts are passed
                // straight back.
                int targetType = 0, subType = 0;
                long targetId = 0;
                boolean opiCommentCount = false;

                if (args != null && args.length() > 0) {
                    JSONObject jsobj = new JSONObject(args.optString(0));
                    subType = Integer.parseInt(jsobj.optString("subType"));
                    targetType = Integer.parseInt(jsobj.optString("targetType"));
                    targetId = Long.parseLong(jsobj.optString("targetId"));
                    opiCommentCount = Boolean.parseBoolean(jsobj.optString("opiCommentCount"));
                }
                CountAndStatusRequest request = new CountAndStatusRequest();
                request.targetType = targetType;
                request.subType = subType;
                request.targetId = targetId;
                request.opiCommentCount = opiCommentCount;
                CountAndStatusResponse response = (CountAndStatusResponse) request.sendRequest();
                if (response.isSuccess()) {
                    result = new TMPluginResult(TMPluginResult.Status.OK,
                            response.getResponseString());
                } else {
                    JSONObject json = new JSONObject();
                    json.put("code", response.getErrorCode());
                    json.put("msg", response.getErrorMsg());
                    result = new TMPluginResult(TMPluginResult.Status.ERROR, json.toString());
                }
            }

            // 通过common包的服务发送mtop的请求，请求的是比较简单的情形，只需要返回一个值的场景
            else if (action.equals(ACTION_HYBIRDMTOP)) {
                // Defaults apply only when no arguments arrive: an empty api, version "*" and
                // params "{}".
                String api = "";
                String v = "*";
                boolean needEcode = false;
                boolean needSession = false;
                // 支持默认值
                String businessJsdata = "{}";

                // 只接受2个参数
                if (args != null && args.length() > 0) {

                    // Element 0 holds the system fields (api, v, ecode, session). Element 1 holds
                    // the business parameters as a JSON string.
                    JSONObject sysJsobj = new JSONObject(args.optString(0));
                    api = sysJsobj.optString("api");
                    v = sysJsobj.optString("v");
                    needEcode = Boolean.parseBoolean(sysJsobj.optString("ecode"));
                    needSession = Boolean.parseBoolean(sysJsobj.optString("session"));
                    // businessParams是json结构
                    businessJsdata = args.optString(1);

                }

                // needEcode is handed to the constructor, while session, version and params are
                // set as fields afterwards.
                GenericRequest request = new GenericRequest(api, needEcode);
                request.sessionFlag = needSession;
                request.version = v;
                request.params = businessJsdata;
                // The response is cast to EmptyResponse. A failed cast is caught below and becomes
                // a bare ERROR.
                EmptyResponse response = (EmptyResponse) request.sendRequest();

                if (response.isSuccess()) {
                    result = new TMPluginResult(TMPluginResult.Status.OK,
                            response.getResponseString());
                } else {
                    JSONObject json = new JSONObject();
                    json.put("code", response.getErrorCode());
                    json.put("msg", response.getErrorMsg());
                    result = new TMPluginResult(TMPluginResult.Status.ERROR, json.toString());
                }
            }

        } catch (Exception e) {
        }

        // A null result here means an unknown action or a swallowed exception.
        if (result == null) {
            result = new TMPluginResult(TMPluginResult.Status.ERROR);
        }
        return result;
    }

    /**
     * Runs on the UI thread, posted from execute. It draws the current follow state and installs a
     * click handler that toggles it through handlerFollow.
     */
    private void showFollowWindow(boolean follow, final long pubAccountId) {
        if (mSocialWindow == null) {
            mSocialWindow = new SocialPopup(ctx, (TMWebView) this.webView);
        }

        isFollow = follow;

        // Load Image.
        if (isFollow) {
            mSocialWindow.updateSocialInfo(R.drawable.tm_webview_isv_followed,
                    0, ctx.getString(R.string.tm_webview_social_follow));
        } else {
            mSocialWindow.updateSocialInfo(R.drawable.tm_webview_isv_unfollowed,
                    0, ctx.getString(R.string.tm_webview_social_no_follow));
        }

        mSocialWindow.setClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The state is captured on the UI thread at click time, so the background request
                // matches what the user saw. Two quick clicks can each send the same request
                // before either one flips the state.
                final boolean followState = isFollow;
                new Thread(new Runnable() {

                    @Override
                    public void run() {
                        // handlerFollow performs blocking network calls, which is why it runs on a
                        // new thread and not on the UI thread.
                        final boolean handleResult = handlerFollow(followState, pubAccountId);
                        ((TMActivity) ctx).runOnUiThread(new Runnable() {

                            @Override
                            public void run() {
                                // Only a successful request flips the state. On failure a toast
                                // appears, and the icon and state stay as they were.
                                if (handleResult) {
                                    // Update the UI
                                    isFollow = (isFollow) ? false : true;
                                    if (isFollow) {
                                        mSocialWindow.updateSocialInfo(R.drawable.tm_webview_isv_followed,
                                                0,
                                                ctx.getString(R.string.tm_webview_social_follow));
                                    } else {
                                        mSocialWindow.updateSocialInfo(R.drawable.tm_webview_isv_unfollowed,
                                                0,
                                                ctx.getString(R.string.tm_webview_social_no_follow));
                                    }
                                } else {
                                    ToastMaker
                                            .makeToast(
                                                    ctx,
                                                    ctx.getString(R.string.tm_webview_social_handler_failed),
                                                    Toast.LENGTH_SHORT)
                                            .show();

                                }
                            }
                        });
                    }
                }).start();
            }
        });
        // Called on every showFollowWindow, reusing the same popup instance.
        mSocialWindow.show();
    }

    /**
     * follow is the state before the click: true sends a remove request, false sends an add
     * request. If a follow callback id is stored, the page is also notified. The method returns
     * the response's success flag.
     */
    private boolean handlerFollow(boolean follow, long pubAccountId) {
        boolean success = false;

        // Send mtop request.
        if (follow) {
            FollowRemoveRequest request = new FollowRemoveRequest();
            request.pubAccountId = pubAccountId;
            FollowRemoveResponse response = (FollowRemoveResponse) request.sendRequest();
            // Send result to js
            if (mFollowCallBackId != null) {
                notifyJsCallback(response.isSuccess(), response.getResponseString(),
                        mFollowCallBackId);
            }
            success = response.isSuccess();
        } else {
            FollowAddRequest request = new FollowAddRequest();
            request.pubAccountId = pubAccountId;
            // Only the add request carries the web view's app key; the remove request sends just
            // the account id.
            request.isvAppkey = ((TMWebView) webView).getAppkey();
            FollowAddResponse response = (FollowAddResponse) request.sendRequest();
            // Send result to js
            if (mFollowCallBackId != null) {
                notifyJsCallback(response.isSuccess(), response.getResponseString(),
                        mFollowCallBackId);
            }
            success = response.isSuccess();
        }

        return success;
    }

    /**
     * Wraps the server string in a TMPluginResult so the page gets the same JSON envelope as
     * execute's results. The two branches differ only in status.
     */
    private void notifyJsCallback(boolean responseStatus, String responseString, String jsCallbackId) {
        if (responseStatus) {
            TMPluginResult result = new TMPluginResult(TMPluginResult.Status.OK, responseString);
            notifySendJsCallback(result.getStatus(), result.getJSONString(), jsCallbackId);
        } else {
            TMPluginResult result = new TMPluginResult(TMPluginResult.Status.ERROR,
                    responseString);
            notifySendJsCallback(result.getStatus(), result.getJSONString(), jsCallbackId);
        }
    }

    /**
     * Mirrors showFollowWindow but also shows the favour count. It reads isFavor and mFavorCount,
     * which the UI runnable in execute has just set.
     */
    private void showFavorWindow(final long targetId, final int targetType, final int subType,
            final long accountId) {
        if (mSocialWindow == null) {
            mSocialWindow = new SocialPopup(ctx, (TMWebView) webView);
        }
        // Load Image.
        if (isFavor) {
            mSocialWindow.updateSocialInfo(R.drawable.tm_webview_feed_praise, mFavorCount,
                    ctx.getString(R.string.tm_webview_social_favor));
        } else {
            mSocialWindow.updateSocialInfo(R.drawable.tm_webview_feed_unpraise, mFavorCount,
                    ctx.getString(R.string.tm_webview_social_no_favor));
        }

        mSocialWindow.setClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // A snapshot of isFavor is passed to the background thread, so handlerFavor
                // decides between add and remove from the state at click time.
                final boolean favorState = isFavor;
                new Thread(new Runnable() {

                    @Override
                    public void run() {
                        final boolean handleResult = handlerFavor(favorState, targetId, targetType,
                                subType, accountId);
                        ((TMActivity) ctx).runOnUiThread(new Runnable() {

                            @Override
                            public void run() {
                                if (handleResult) {
                                    // Update the UI
                                    isFavor = (isFavor) ? false : true;
                                    if (isFavor) {
                                        // Example: count 5, not favoured, click succeeds →
                                        // favoured, 6. A second successful click → not favoured,
                                        // 5.
                                        mFavorCount++;
                                        mSocialWindow.updateSocialInfo(R.drawable.tm_webview_feed_praise,
                                                mFavorCount,
                                                ctx.getString(R.string.tm_webview_social_favor));
                                    } else {
                                        mFavorCount--;
                                        mSocialWindow.updateSocialInfo(R.drawable.tm_webview_feed_unpraise,
                                                mFavorCount,
                                                ctx.getString(R.string.tm_webview_social_no_favor));
                                    }
                                } else {
                                    ToastMaker
                                            .makeToast(
                                                    ctx,
                                                    ctx.getString(R.string.tm_webview_social_handler_failed),
                                                    Toast.LENGTH_SHORT)
                                            .show();

                                }
                            }
                        });
                    }
                }).start();
            }
        });
        mSocialWindow.show();
    }

    /**
     * The parameter isFavor shadows the field and means "favoured before the click": true removes
     * the favour, false adds one. Only the add request sends accountId. Results go to
     * mFavorCallBackId when it is set.
     */
    private boolean handlerFavor(boolean isFavor, long targetId, int targetType, int subType,
            long accountId) {
        boolean success = false;
        // Send mtop request.
        if (isFavor) {
            FavourRemoveRequest request = new FavourRemoveRequest();
            request.targetId = targetId;
            request.targetType = targetType;
            request.subType = subType;
            FavourRemoveResponse response = (FavourRemoveResponse) request.sendRequest();
            // Send result to js
            if (mFavorCallBackId != null) {
                notifyJsCallback(response.isSuccess(), response.getResponseString(),
                        mFavorCallBackId);
            }
            success = response.isSuccess();
        } else {
            FavourAddRequest request = new FavourAddRequest();
            request.targetId = targetId;
            request.targetType = targetType;
            request.subType = subType;
            request.accountId = accountId;
            FavourAddResponse response = (FavourAddResponse) request.sendRequest();
            // Send result to js
            if (mFavorCallBackId != null) {
                notifyJsCallback(response.isSuccess(), response.getResponseString(),
                        mFavorCallBackId);
            }
            success = response.isSuccess();
        }
        return success;
    }

    /**
     * Returns false for every action, including the four handled above.
     */
    @Override
    public boolean isSecAction(String action) {
        return false;
    }
}
