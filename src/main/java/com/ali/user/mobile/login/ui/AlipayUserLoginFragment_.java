/*
 * Concrete fragment that binds the alipayuser_login_fragment layout and splits the history work
 * between AsyncRunner and a Handler. onCreateView inflates that layout only when the parent
 * returns no view. onViewCreated looks up the widgets and then calls afterViews, so the fields are
 * set before the parent setup runs. readRecentHistory and deleteAccount hand their parent versions
 * to AsyncRunner.execute, while setRecentList and notifyChange, which update views, are posted to
 * handler_. Instances come from builder(), which attaches an empty argument bundle.
 */
package com.ali.user.mobile.login.ui;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.ali.user.mobile.login.history.LoginHistory;
import com.ali.user.mobile.security.ui.R;
import com.ali.user.mobile.ui.widget.AUAutoCompleteTextView;
import com.ali.user.mobile.ui.widget.AUCheckCodeGetter;
import com.ali.user.mobile.ui.widget.AUInputBox;
import com.ali.user.mobile.ui.widget.AUTitleBar;

import unnamed.AsyncRunner;

/**
 * 为支付宝独有的登陆UI
 */
public final class AlipayUserLoginFragment_ extends AlipayUserLoginFragment {
    private View contentView_;
    /**
     * Created with the fragment, so it binds to the looper of the thread that built it; every post
     * lands there.
     */
    private Handler handler_ = new Handler();
    @Override
    public void onCreate(Bundle saveInstanceState){
        // init_ does nothing; it runs before super.onCreate.
        init_(saveInstanceState);
        super.onCreate(saveInstanceState);
    }
    private void init_(Bundle savedInstanceState){}
    private void afterSetContentView_(){
        this.mTitleBar = ((AUTitleBar)findViewById(R.id.titlebar));
        this.mViewContainers = findViewById(R.id.viewContainers);
        this.mSwitchUserLogin = ((android.widget.TextView)findViewById(R.id.switchLogin));
        this.mLoginCheckCodeGetter = ((AUCheckCodeGetter)findViewById(R.id.checkCodeGetter));
        this.mPasswordInputBox = ((AUInputBox)findViewById(R.id.userPasswordInput));
        this.mRegistNewTV = ((android.widget.TextView)findViewById(R.id.registNewUser));
        this.mAccountCompleteTextView = ((AUAutoCompleteTextView)findViewById(R.id.userAccountInput));
        this.mLoginFindPwd = ((android.widget.TextView)findViewById(R.id.loginFindPwd));
        this.mLoginButton = ((android.widget.Button)findViewById(R.id.loginButton));
        // Called last so every field above is set before the parent setup uses the views.
        afterViews();
    }
    @Override
    public View onCreateView(android.view.LayoutInflater inflater, android.view.ViewGroup container, android.os.Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        // The parent's view is used when it returns one; otherwise this layout is inflated without
        // attaching to the container.
        if(contentView_ == null){
            contentView_ = inflater.inflate(R.layout.alipayuser_login_fragment, container, false);
        }
        return contentView_;
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState){
        super.onViewCreated(view, savedInstanceState);
        afterSetContentView_();
    }
    public View findViewById(int id){
        // Returns null until onCreateView has stored a view.
        return contentView_ == null ? null : contentView_.findViewById(id);
    }
    public static FragmentBuilder_ builder(){
        return new FragmentBuilder_();
    }
    public static class FragmentBuilder_{
        private Bundle args_;
        private FragmentBuilder_(){
            args_ = new Bundle();
        }
        public AlipayUserLoginFragment build(){
            AlipayUserLoginFragment_ fragment_ = new AlipayUserLoginFragment_();
            // The builder has no setters, so the arguments are always an empty Bundle.
            fragment_.setArguments(args_);
            return fragment_;
        }
    }
    @Override
    public void setRecentList(){
        // Posting moves the list rebuild onto handler_'s thread, whichever thread
        // readRecentHistory ran on.
        handler_.post(new Runnable() {
            @Override
            public void run() {
                AlipayUserLoginFragment_.super.setRecentList();
            }
        });
    }
    @Override
    public void notifyChange(final LoginHistory loginHistory){
        // Posted for the same reason as setRecentList, because deleteAccount's reload calls this.
        handler_.post(new Runnable() {
            @Override
            public void run() {
                AlipayUserLoginFragment_.super.notifyChange(loginHistory);
            }
        });
    }
    @Override
    public void deleteAccount(final LoginHistory loginHistory){
        // The delete and reload go through AsyncRunner; the follow-up notifyChange posts back to
        // handler_.
        AsyncRunner.execute(new Runnable() {
            @Override
            public void run() {
                AlipayUserLoginFragment_.super.deleteAccount(loginHistory);
            }
        });
    }
    @Override
    public void readRecentHistory(){
        // The history query goes through AsyncRunner; it then calls setRecentList, which posts to
        // handler_.
        AsyncRunner.execute(new Runnable() {
            @Override
            public void run() {
                AlipayUserLoginFragment_.super.readRecentHistory();
            }
        });
    }
}
