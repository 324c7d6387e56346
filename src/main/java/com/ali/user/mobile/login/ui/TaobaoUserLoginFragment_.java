/*
 * Concrete login fragment that inflates its layout, binds each view field by id and then runs
 * afterViews. It moves history work between threads. notifyChange and setRecentList are posted to
 * a Handler on the thread that built the fragment. deleteAccount and readRecentHistory run through
 * AsyncRunner. builder() creates an instance with an arguments Bundle attached.
 */
package com.ali.user.mobile.login.ui;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.ali.user.mobile.login.history.LoginHistory;
import com.ali.user.mobile.security.ui.R;
import com.ali.user.mobile.ui.widget.AUAutoCompleteTextView;
import com.ali.user.mobile.ui.widget.AUCheckCodeGetter;
import com.ali.user.mobile.ui.widget.AUInputBox;
import com.ali.user.mobile.ui.widget.AUTitleBar;

import unnamed.AsyncRunner;

public final class TaobaoUserLoginFragment_
    extends TaobaoUserLoginFragment
{

    private View contentView_;
    /**
     * Created at construction, so it binds to the constructing thread's Looper. Constructing on a
     * thread without a Looper throws.
     */
    private Handler handler_ = new Handler();

    public static TaobaoUserLoginFragment_.FragmentBuilder_ builder() {
        return new TaobaoUserLoginFragment_.FragmentBuilder_();
    }

    private void init_(Bundle savedInstanceState) {

    }

    public void onCreate(Bundle savedInstanceState) {
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    /**
     * Every view field the parent afterViews dereferences is assigned here first. Calling
     * afterViews earlier would hit null fields.
     */
    private void afterSetContentView_() {
        mRegistNewTV = ((TextView) findViewById(R.id.registNewUser));
        mLoginCheckCodeGetter = ((AUCheckCodeGetter) findViewById(R.id.checkCodeGetter));
        mAccountCompleteTextView = ((AUAutoCompleteTextView) findViewById(R.id.userAccountInput));
        mLoginButton = ((Button) findViewById(R.id.loginButton));
        mViewContainers = findViewById(R.id.viewContainers);
        mLoginFindPwd = ((TextView) findViewById(R.id.loginFindPwd));
        mPasswordInputBox = ((AUInputBox) findViewById(R.id.userPasswordInput));
        mSwitchUserLogin = ((TextView) findViewById(R.id.switchLogin));
        mTitleBar = ((AUTitleBar) findViewById(R.id.titlebar));
        afterViews();
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates the layout only when the parent supplies no view, and does not attach it to the
        // container.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.taobaouser_login_fragment, container, false);
        }
        return contentView_;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding happens here because findViewById below needs contentView_, which onCreateView
        // has set by now.
        afterSetContentView_();
    }

    /**
     * Returns null before onCreateView has stored the content view.
     */
    public View findViewById(int id) {
        if (contentView_ == null) {
            return null;
        } else {
            return contentView_.findViewById(id);
        }
    }

    public void notifyChange(final LoginHistory loginHistory) {
        // Posting defers the update to the handler's thread, so it stays there even when called
        // from the background history work.
        handler_.post(new Runnable() {


            public void run() {
                TaobaoUserLoginFragment_.super.notifyChange(loginHistory);
            }

        });
    }

    public void setRecentList() {
        // The parent override also logs a page event, and that event runs on the handler thread as
        // well.
        handler_.post(new Runnable() {


            public void run() {
                TaobaoUserLoginFragment_.super.setRecentList();
            }

        });
    }

    public void deleteAccount(final LoginHistory loginHistory) {
        // Runs the deletion off the calling thread, so the caller does not wait for it to finish.
        AsyncRunner.execute(new Runnable() {


            public void run() {
                TaobaoUserLoginFragment_.super.deleteAccount(loginHistory);
            }

        });
    }

    public void readRecentHistory() {
        // Both the parent's history-list selection and the base read run off the calling thread.
        AsyncRunner.execute(new Runnable() {


            public void run() {
                TaobaoUserLoginFragment_.super.readRecentHistory();
            }

        });
    }

    public static class FragmentBuilder_ {

        private Bundle args_;

        private FragmentBuilder_() {
            args_=new Bundle();
        }

        /**
         * The fragment receives the builder's Bundle as its arguments.
         */
        public TaobaoUserLoginFragment build() {
            TaobaoUserLoginFragment_ fragment_ = new TaobaoUserLoginFragment_();
            fragment_.setArguments(args_);
            return fragment_;
        }

    }

}
