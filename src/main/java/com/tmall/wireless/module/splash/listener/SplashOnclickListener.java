/*
 * Handles a click on the splash screen. It cancels everything pending on the timer handler,
 * commits click statistics, and launches the main activity. When a server splash action is set and
 * the jump type is not skip, that action is passed along. The two-argument constructor sets only
 * the jump type and leaves the action null. The four-argument one keeps mJumpType at its default
 * of 1, so which branch runs depends on how 1 compares with KEY_JUMP_TYPE_SKIP.
 */
package com.tmall.wireless.module.splash.listener;

import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.tmall.wireless.datatype.TMStaRecord;
import com.tmall.wireless.module.splash.constant.SplashConstants;
import com.tmall.wireless.module.splash.network.pojo.TMSplashInfo;
import com.tmall.wireless.module.splash.util.TMSplashUtil;
import com.tmall.wireless.util.TMStaUtil;

import java.util.HashMap;

import unnamed.LogUtils2;

public class SplashOnclickListener implements View.OnClickListener {
    private Activity mAct;
    private TMSplashInfo splashConfigInfo;
    private String serverSplashAction;
    private int mJumpType = 1;
    private Handler timeControlHandler;

    public SplashOnclickListener(Activity act, int type) {
        this.mAct = act;
        this.mJumpType = type;
    }

    public SplashOnclickListener(Activity act, String serverSplashAction, TMSplashInfo spInfo, Handler timeControlHandler) {
        this.serverSplashAction = serverSplashAction;
        this.splashConfigInfo = spInfo;
        this.mAct = act;
        this.timeControlHandler = timeControlHandler;
    }

    public void onClick(View v) {
        LogUtils2.logDebug("#splash#", " #splash# onclick onclick");
        if (this.timeControlHandler != null) {
            // A null token removes every callback and message on this handler, so nothing it had
            // scheduled runs after the click.
            this.timeControlHandler.removeCallbacksAndMessages(null);
        }
        // A skip records its own click event and opens the main activity with no action.
        if (this.mJumpType == SplashConstants.KEY_JUMP_TYPE_SKIP) {
            TMStaUtil.commitButtonClick(SplashConstants.KEY_UT_SPLASH_SKIP, null);
            LogUtils2.logDebug("#splash#", " #splash# onclick skip");
            jumpToMainRedirectly(null);
        } else if (TextUtils.isEmpty(this.serverSplashAction)) {
            jumpToMainRedirectly(null);
        } else {
            HashMap<String, Object> clickStaData;
            TMStaUtil.commitButtonClick(SplashConstants.KEY_UT_SPLASH_ACTION_CLICK, null);
            // The extra trace event needs the campaign id, so it is committed only when config
            // info exists. It uses the same action name and code 200001 as
            // TMSplashUtil.setTraceData.
            if (this.splashConfigInfo != null) {
                clickStaData = new HashMap<>();
                clickStaData.put("target", this.splashConfigInfo.id);
                clickStaData.put("action", "splash.flash");
                clickStaData.put("actionCode", Long.valueOf(200001));
                TMStaUtil.commitButtonClick("Mask-FlashPage", clickStaData);
            }
            TMStaRecord staRecord = new TMStaRecord();
            if (this.splashConfigInfo != null) {
                staRecord.setListType("闪屏");
                staRecord.addParam(this.splashConfigInfo.id);
                staRecord.addParam("0");
                staRecord.addParam("闪屏活动");
                staRecord.addExtParam("pos", this.splashConfigInfo.id);
            }

            jumpToMainRedirectly(this.serverSplashAction);
        }
    }

    private void jumpToMainRedirectly(String showSplashAction) {
        TMSplashUtil.launchMainActivity(this.mAct, showSplashAction);
    }
}
