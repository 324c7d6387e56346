package com.tmall.wireless.module.feedback;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.taobao.util.TaoLog;
import android.view.MenuItem;

import com.jaldano.wireless.R;
import com.tmall.wireless.core.TMBaseIntent;
import com.tmall.wireless.module.TMActivity;
import com.tmall.wireless.module.feedback.fragment.TMFbFragment;

import unnamed.AccountManager;
import unnamed.AccountService;
import unnamed.IntentUtils;

/**
 * Feedback page that requires a logged-in account and hosts TMFbFragment.
 */
public class TMNewFeedbackActivity extends TMActivity{

    // 反馈对应的Fragment
    private TMFbFragment feedbackFragment;
    private AccountManager userSession;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tm_fb_activity_feedback);
        
        userSession = AccountService.get().getAccountManager();
        // With no account manager or no login, message 2 asks handleMessageDelegate to start the
        // login page. The fragment is set up below when an account manager exists.
        if (userSession == null || !userSession.isLoggedIn()) {
            TaoLog.Logd("TMNewFeedbackActivity", "need login first");
            sendMessage(2, null);
        }
        
        setActionBarTitle(getResources().getString(R.string.fb_title));

        if (userSession != null) {
            initFragment();
        }

    }

    private void startLogin() {
        TMBaseIntent it = IntentUtils.createPageIntent(this, "login", null);
        // Request code 100 is matched in onActivityResult.
        startActivityForResult(it, 100);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 100) {
            // Any result other than RESULT_OK closes the page. A successful login rebuilds
            // the fragment for the logged-in account.
            if (resultCode != RESULT_OK) {
                // 登录失败
                finish();
            } else {
                userSession = AccountService.get().getAccountManager();
                if (userSession != null) {
                    initFragment();
                }
            }
            // Results for request 100 never reach super.
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void initFragment() {

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // The fragment is bound to the current account's user id.
        feedbackFragment = TMFbFragment.newInstance(userSession.getAccountInfo().getUserId());
        ft.replace(R.id.sample_content_fragment, feedbackFragment);
        // After a login the page is still stopped with its state saved (onActivityResult comes
        // before onStart and skips super), so the state loss check is skipped.
        ft.commitAllowingStateLoss();
    }

    @Override
    protected boolean handleMessageDelegate(int messageType, Object msg) {
        boolean isHandled = false;
        // 2 is the login request sent from onCreate. All other types are left unhandled and return
        // false.
        if (2 == messageType) {
            startLogin();
            isHandled = true;
        }
        return isHandled;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handle;
        // The home/up button closes the page.
        if (item.getItemId() == android.R.id.home) {
            finish();
            handle = true;
        } else {
            handle = super.onOptionsItemSelected(item);
        }
        return handle;
    }

}
