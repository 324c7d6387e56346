/*
 * Login fragment for the ALIPAY_ACCOUNT type that reuses the parent's history and login flow.
 * afterViews shows the register link only when the current app id is "ALIPAY_MOBILEAPP", and each
 * history list rebuild is followed by a page event. The switch-login view adds a
 * TaobaoUserLoginFragment_ over the login container and puts it on the back stack.
 */
package com.ali.user.mobile.login.ui;

import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.ali.user.mobile.appid.AppIdDef;
import com.ali.user.mobile.login.LoginType;
import com.ali.user.mobile.security.ui.R;

import unnamed.MonitoredPage;

/**
 * 为支付宝独有的登陆UI
 */
@MonitoredPage
public class AlipayUserLoginFragment extends AliUserLoginFragment {

    /* (non-Javadoc)
     * @see com.ali.user.mobile.login.ui.AliUserLoginFragment#afterViews()
     */
    @Override
    protected void afterViews() {
        super.afterViews();
        //只在为支付宝钱包宿主的情况下显示注册功能
        boolean isInAlipayApp = "ALIPAY_MOBILEAPP".equals(AppIdDef.currentAppId());
        mRegistNewTV.setVisibility(isInAlipayApp ? View.VISIBLE : View.GONE);
    }

    /* (non-Javadoc)
     * @see com.ali.user.mobile.login.ui.AliUserLoginFragment#setRecentList()
     */
    @Override
    void setRecentList() {
        super.setRecentList();
        // Runs after each list rebuild, so the page event carries whichever account is selected at
        // that moment, possibly none.
        onPage(mCurrentSelectedAccount, "alipay", "login");
    }

    /* (non-Javadoc)
     * @see com.ali.user.mobile.login.ui.AliUserLoginFragment#onClick(android.view.View)
     */
    @Override
    public void onClick(View view) {
        // The parent handles the shared ids first; the switch id matches none of them, so only the
        // branch below acts on it.
        super.onClick(view);
        int i = view.getId();
        if (i == R.id.switchLogin) {
            // 切换淘宝登录
            TaobaoUserLoginFragment_ taobaoLoginFragment = new TaobaoUserLoginFragment_();
            // add together with addToBackStack keeps this fragment underneath, so back returns
            // here. commitAllowingStateLoss lets the commit go through even after state has been
            // saved.
            mFragmentManager.beginTransaction()
                .add(R.id.loginContainer, taobaoLoginFragment)
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).addToBackStack(null)
                .commitAllowingStateLoss();
            writeLog("alipay");

        }
    }

    /* (non-Javadoc)
     * @see com.ali.user.mobile.login.ui.BaseLoginFragment#getLoginType()
     */
    @Override
    public LoginType getLoginType() {
        return LoginType.ALIPAY_ACCOUNT;
    }
}
