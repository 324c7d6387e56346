/*
 * Login screen variant that takes its LoginParam, register-origin flag and render start time from
 * the fragment arguments. It shows the register link only for the "TAOBAO" app id, records the
 * page load time and broadcasts an open intent once setup ends. It reads the "taobao" history
 * list, pushes the other login fragment when the switch button is tapped, and adds the typed check
 * code to the login parameters.
 */
package com.ali.user.mobile.login.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ali.user.mobile.app.dataprovider.DataProviderFactory;
import com.ali.user.mobile.app.login.dataprovider.TaobaoAppProvider;
import com.ali.user.mobile.appid.AppIdDef;
import com.ali.user.mobile.login.LoginType;
import com.ali.user.mobile.login.param.LoginParam;
import com.ali.user.mobile.security.ui.R;
import com.taobao.statistic.TBS;

import unnamed.MonitoredPage;
import unnamed.LocalBroadcastHelper;

@MonitoredPage
public class TaobaoUserLoginFragment extends AliUserLoginFragment {

    /**
     * Milliseconds timestamp used as the start of the load-time measurement.
     */
    public long mRenderStartTime;

    @Override
	protected void afterViews() {
        Bundle args = getArguments();
        if (args != null) {
            // Replaces the default holder with the one passed under "key_loginParam".
            mLoginParam = (LoginParam) args.get("key_loginParam");
            // mLoginBusiness already exists here because onAttach created it.
            mLoginBusiness.isFromRegist = args.getBoolean("from_register");
            mRenderStartTime = args.getLong("startTime");
        }
        // getLong yields 0 for a missing key, and the load time is then measured from this moment.
        if (mRenderStartTime <= 0) {
            mRenderStartTime = System.currentTimeMillis();
        }
		boolean taobaoApp = "TAOBAO".equals(AppIdDef.currentAppId());
		// Set before super.afterViews, which can still hide the link when the appearance settings
		// disable registration.
		mRegistNewTV.setVisibility(taobaoApp ? View.VISIBLE : View.GONE);
		super.afterViews();
        // Runs after super.afterViews, so this degrade check overrides any earlier visibility of
        // the find-password link.
        if (DataProviderFactory.getDataProvider() instanceof TaobaoAppProvider
                && ((TaobaoAppProvider)DataProviderFactory.getDataProvider()).isFindPWDDegrade()) {
            mLoginFindPwd.setVisibility(View.GONE);
        }
        // Elapsed load time, e.g. a start of 1000 and a current time of 1350 commit 350.
        TBS.Ext.commitEvent("Page_Login", 65178, "load", System.currentTimeMillis() - mRenderStartTime, "",
            new String[]{""});
        LocalBroadcastHelper.getInstance(mAttachedActivity.getApplicationContext()).sendBroadcast(
            new Intent("com.ali.user.sdk.login.OPEN"));

    }

    @Override
    void readRecentHistory() {
        // Chooses the "taobao" history list before the base method works with loginHistoryList.
        loginHistoryList = mHistoryManager.getHistoryList("taobao");
        super.readRecentHistory();
    }


    @Override
	void setRecentList() {
		super.setRecentList();
        // Records a page event for whichever account the base method left selected.
        onPage(mCurrentSelectedAccount, "taobao", "login");
	}

    @Override
    public void onClick(View v) {
        // The base handler runs first for every click. Only the switch button gets extra handling
        // below.
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.switchLogin) {
			AlipayUserLoginFragment_ alipayLoginFragment = new AlipayUserLoginFragment_();
            mFragmentManager.beginTransaction().add(R.id.loginContainer, alipayLoginFragment)
                .setTransition(4097).addToBackStack(null).commitAllowingStateLoss();
            writeLog("taobao");
        }

    }

    @Override
	protected void getLoginParams(LoginParam loginParam) {
        super.getLoginParams(loginParam);
        // Appending "" turns the Editable into a String, so the check code is set from the text
        // even when the field is empty.
        loginParam.checkCode = mCheckCodeInput.getText()+"";
    }

    @Override
    public LoginType getLoginType() {
        return LoginType.TAOBAO_ACCOUNT;
    }

}
