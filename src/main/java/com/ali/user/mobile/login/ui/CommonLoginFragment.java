/*
 * Base screen for account-and-password login that enables the login button only while the account,
 * password and check-code fields are all filled. It clears stale check-code and scene state
 * whenever the user edits the account or password, and applies the optional appearance settings
 * from AliUserLogin. onAttach builds the LoginBusiness and history operator. A subclass must
 * assign every view field before afterViews runs, because afterViews dereferences all of them. The
 * subclass also supplies getLoginType, which is passed to LoginBusiness.
 */
package com.ali.user.mobile.login.ui;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.user.mobile.base.BaseFragment;
import com.ali.user.mobile.base.BaseFragmentActivity;
import com.ali.user.mobile.common.api.AliUserLogin;
import com.ali.user.mobile.common.api.LoginApprearanceExtensions;
import com.ali.user.mobile.db.LoginHistoryOperater;
import com.ali.user.mobile.login.LoginType;
import com.ali.user.mobile.login.biz.LoginBusiness;
import com.ali.user.mobile.login.filter.LoginResultFilter;
import com.ali.user.mobile.login.param.LoginParam;
import com.ali.user.mobile.security.ui.R;
import com.ali.user.mobile.ui.widget.AUAccountAutoCompleteTextView;
import com.ali.user.mobile.ui.widget.AUAutoCompleteTextView;
import com.ali.user.mobile.ui.widget.AUCheckCodeGetter;
import com.ali.user.mobile.ui.widget.AUInputBox;
import com.ali.user.mobile.ui.widget.AUTitleBar;
import com.ali.user.mobile.ui.widget.validator.EditTextHasNullChecker;

import unnamed.MonitoredPage;

@MonitoredPage
public abstract class CommonLoginFragment extends BaseFragment implements View.OnClickListener, LoginResultFilter,
        AUCheckCodeGetter.CheckCodeGetCallback {
    protected TextView             mLoginFindPwd;

    protected TextView             mSwitchUserLogin;

    protected TextView             mRegistNewTV;

    protected AUTitleBar           mTitleBar;

    protected Button               mLoginButton;

    protected View                 mViewContainers;

    protected AUAutoCompleteTextView mAccountCompleteTextView;

    protected AUInputBox           mPasswordInputBox;

    protected EditText             mCheckCodeInput;

    /**
     * Created in onCreate and filled in initViewChain. It both watches the inputs and toggles the
     * login button.
     */
    protected EditTextHasNullChecker         mHasNullChecker;

    protected AUCheckCodeGetter    mLoginCheckCodeGetter;

    protected LoginHistoryOperater mHistoryManager;

    /**
     * Reset to "" when an account picked from the dropdown is edited.
     */
    protected String               mCurrentSelectedAccount;

    /**
     * When true, the next edit of the account field wipes the whole field instead of applying the
     * edit.
     */
    protected boolean              isDropdownAccount;

    /**
     * Created eagerly so cleanData and cleanDataHodler never see a null holder. Subclasses may
     * replace it from their arguments.
     */
    protected LoginParam           mLoginParam = new LoginParam();

    protected EditText             mPasswordInput;

    protected LoginBusiness        mLoginBusiness;

    protected AUAccountAutoCompleteTextView        mAccountInputView;

    protected ImageView            mArrowDownView;

    protected View                 mScreenView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must exist before afterViews registers views with it. Android calls onCreate before the
        // view callbacks that lead to afterViews.
        mHasNullChecker = new EditTextHasNullChecker();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host must be a BaseFragmentActivity, and the next line also requires a
        // UserLoginActivity. Any other host throws ClassCastException.
        this.mAttachedActivity = (BaseFragmentActivity) activity;
        mScreenView = ((UserLoginActivity) activity).findViewById(R.id.loginContainer);
        // getLoginType is called here, before any view exists, so subclasses must answer it
        // without touching view fields.
        mLoginBusiness = new LoginBusiness(mAttachedActivity, getLoginType(), this, this);
        mHistoryManager = new LoginHistoryOperater();
    }
    @Override
    public void onResume() {
        super.onResume();
        // Rebuilds the business object with the same arguments as onAttach if it is absent on
        // resume.
        if (mLoginBusiness == null) {
            mLoginBusiness = new LoginBusiness(mAttachedActivity, getLoginType(), this, this);
        }
    }

    @Override
    protected void afterViews() {
        // Pulls the inner widgets out of the compound views, so the compound view fields must
        // already be bound.
        this.mArrowDownView = mAccountCompleteTextView.getDownArrowView();
        this.mAccountInputView = mAccountCompleteTextView.getInputView();
        this.mPasswordInput = mPasswordInputBox.getEtContent();
        this.mCheckCodeInput = mLoginCheckCodeGetter.getCheckCodeInput().getEtContent();
        this.mAccountCompleteTextView.setCleanButtonOnClickListener(this);
        this.mSwitchUserLogin.setOnClickListener(this);
        this.mLoginFindPwd.setOnClickListener(this);
        this.mRegistNewTV.setOnClickListener(this);
        this.mLoginButton.setOnClickListener(this);
        this.mLoginCheckCodeGetter.setCheckCallback(this);
        this.mTitleBar.setBackButtonListener(this);
        this.mAccountCompleteTextView.getDownArrowView().setOnClickListener(this);
        // Must come after the password and check-code inputs are assigned above, since it
        // registers them with the checker.
        initViewChain();
        this.mAccountInputView.setDropDownHeight(LayoutParams.WRAP_CONTENT);
        this.mAccountInputView.setDropDownBackgroundResource(R.drawable.aliuser_history_user_down);
        // Suggestions drop down after a single typed character.
        this.mAccountInputView.setThreshold(1);
        this.mAccountInputView.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
                // Any pending account edit invalidates the earlier check code and scene, and also
                // hides the check-code row.
                cleanData();
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The flag is cleared before s.clear(). The clear fires this watcher again, and
                // the second pass then does nothing instead of looping.
                if (isDropdownAccount) {
                    isDropdownAccount = false;
                    mCurrentSelectedAccount = "";
                    s.clear();
                }
            }
        });

        this.mPasswordInput.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A changed password makes the held scene and token unusable, so they are dropped.
                cleanDataHodler();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // A null value leaves every default visibility, hint and label unchanged.
        LoginApprearanceExtensions ext = AliUserLogin.mAppreanceExtentions;

        if (ext != null) {
            if (!ext.needFindPwd()) {
                mLoginFindPwd.setVisibility(View.GONE);
            }
            if (!ext.needRegister()) {
                mRegistNewTV.setVisibility(View.GONE);
            }
            // Empty or null strings keep the layout's own hint and button text.
            if (!TextUtils.isEmpty(ext.getPasswordInputHint())) {
                mPasswordInputBox.setHint(ext.getPasswordInputHint());
            }
            if (!TextUtils.isEmpty(ext.getLoginButtonText())) {
                mLoginButton.setText(ext.getLoginButtonText());
            }
            if (!ext.needLoginTitle()) {
                mTitleBar.setVisibility(View.GONE);
            }
        }
        super.afterViews();
    }

    private void cleanDataHodler() {
        // Acts only when a scene is held. It clears the scene, the token and the "_ap_action"
        // extern parameter together so they never get out of step.
        if (!TextUtils.isEmpty(mLoginParam.scene)) {
            mLoginParam.scene = null;
            mLoginParam.token = null;
            mLoginParam.externParams.remove("_ap_action");
        }
    }

    /**
     * Called before each account edit. It wipes the check-code id and value, then the scene data,
     * then hides the check-code getter.
     */
    protected void cleanData() {
        mLoginParam.checkCodeId = null;
        mLoginParam.checkCode = null;
        cleanDataHodler();
        mLoginCheckCodeGetter.setVisibility(View.GONE);
    }

    /**
     * Each input is both registered as a checked view and given the checker as its TextWatcher, so
     * any keystroke re-evaluates whether the login button is enabled.
     */
    private void initViewChain() {
        mHasNullChecker.addNeedEnabledButton(mLoginButton);
        mHasNullChecker.addNeedCheckView(mAccountInputView);
        mAccountInputView.addTextChangedListener(mHasNullChecker);
        mHasNullChecker.addNeedCheckView(mPasswordInput);
        mPasswordInput.addTextChangedListener(mHasNullChecker);
        mCheckCodeInput.addTextChangedListener(mHasNullChecker);
        mHasNullChecker.addNeedCheckView(mCheckCodeInput);

    }

    public abstract LoginType getLoginType();

}
