/*
 * Abstract login screen that fills the account box from saved login history, lets the user pick or
 * delete past accounts from a dropdown, and builds the login request from the inputs. afterViews
 * clears the dropdown flag and calls readRecentHistory. That loads the list and goes through
 * setRecentList to updateRecentList, which chooses an account passed in the login param, the
 * newest history entry, or an empty box. isDropdownAccount and mCurrentSelectedAccount are shared
 * state: when the flag is set, getAccount returns the stored plain account instead of the masked
 * text shown in the box.
 */
package com.ali.user.mobile.login.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.app.FragmentManager;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Filter;

import com.ali.user.mobile.appid.AppIdDef;
import com.ali.user.mobile.base.BaseFragmentActivity;
import com.ali.user.mobile.info.AppInfo;
import com.ali.user.mobile.login.history.LoginHistory;
import com.ali.user.mobile.login.param.LoginParam;
import com.ali.user.mobile.login.param.LoginValidType;
import com.ali.user.mobile.login.ui.adapter.LoginHistoryAdapter;
import com.ali.user.mobile.security.ui.R;
import com.ali.user.mobile.utils.AccountUtil;
import com.ali.user.mobile.webview.WebConstant;
import com.alipay.aliusergw.biz.shared.processer.login.UnifyLoginRes;
import com.alipay.android.monitor.log.BehaviourIdEnum;
import com.alipay.android.monitor.log.LogAgent;
import com.alipay.android.monitor.log.LogItem;
import com.taobao.infsword.client.IAntiTrojan;
import com.taobao.statistic.TBS;

import java.util.List;

import unnamed.MonitoredPage;

/**
 * 登陆fragment抽象类
 *
 */
@MonitoredPage
public abstract class AliUserLoginFragment extends WithObserverLoginFragment implements
        View.OnLongClickListener{
    protected final String TAG = "LoginFragment_Tag";
    /**
     * Taken from the attached activity in onAttach; subclasses use it to push other fragments.
     */
    protected FragmentManager mFragmentManager;
    protected LoginHistoryAdapter<LoginHistory>  mLoginHistoryAdapter;
    /**
     * Replaced on each read and after each successful delete; index 0 is treated as the newest
     * entry.
     */
    protected List<LoginHistory> loginHistoryList;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast requires the host to be a BaseFragmentActivity; any other activity throws
        // ClassCastException here.
        mAttachedActivity = (BaseFragmentActivity) activity;
        mFragmentManager  = mAttachedActivity.getSupportFragmentManager();
    }

    @Override
    protected void afterViews() {
        super.afterViews();
        // Cleared before history is read, so updateRecentList treats this as a fresh page and not
        // a dropdown pick.
        isDropdownAccount = false;
        readRecentHistory();
        mAccountInputView.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
    }

    /**
     * 查询记录的地方
     */
    void readRecentHistory(){
        String historyType = null;
        // Only ALIPAY_ACCOUNT reads the "alipay" history; every other login type uses the "taobao"
        // history.
        switch(getLoginType()){
            case ALIPAY_ACCOUNT:
                historyType = "alipay";
                break;
            default://其他类型都默认用淘宝
                historyType = "taobao";
                break;
        }
        loginHistoryList = mHistoryManager.getHistoryList(historyType);
        setRecentList();
    }

    void setRecentList(){
        mLoginHistoryAdapter = new LoginHistoryAdapter<LoginHistory>(mAttachedActivity, this, this, loginHistoryList);
        mAccountInputView.setAdapter(mLoginHistoryAdapter);
        // Runs after the adapter is set, so the arrow and the filled account match the new list.
        updateRecentList();
    }

    void updateRecentList(){
        /**
         * 1. 如果有历史记录，则显示小箭头
         * 2. 有agent传过来loginAccount，优先使用这个过来登录
         * 3. 如果没有agent传过来loginAcount，则寻找历史记录中最靠前的一条
         * 3.1 如果没有历史记录，则是一次干净登录，输入框中是空
         */

        mArrowDownView.setVisibility(loginHistoryList != null && loginHistoryList.size() > 0 ? View.VISIBLE : View.GONE);

        //1. 没有历史记录的情况下，焦点在登录名框
        //2. 显示最新的历史记录条目
        //3. 如果有传递过来的loginAccount，优先显示这一条记录，有token则直接登录
        String inputedAccount = mAccountInputView.getText().toString();
        // An account passed in the login param wins over history. It is shown unmasked and the
        // flag is cleared, so getAccount reads the box text.
        if(mLoginParam != null && !TextUtils.isEmpty(mLoginParam.loginAccount)){
            isDropdownAccount = false;
            mCurrentSelectedAccount = mLoginParam.loginAccount;
            initAccount(mCurrentSelectedAccount);
            //如果有token，则快速登录
            if(TextUtils.isEmpty(mLoginParam.token)){
                // Without a token the user still has to type a password, so focus moves to that
                // field.
                showInputMethodPannel(mPasswordInput);
            } else {
                // With a token the login starts at once, built from the current box and password
                // text.
                getLoginParams(mLoginParam);
                mLoginBusiness.login(mLoginParam);
            }

        } else if(isDropdownAccount || TextUtils.isEmpty(inputedAccount)){//创建页面，或者点击在下拉框选择一个账号
            isDropdownAccount = false;
            //显示隐藏后的账号
            if(loginHistoryList.size() > 0){
                LoginHistory latestLoginHistory = loginHistoryList.get(0);
                if(latestLoginHistory != null){
                    mCurrentSelectedAccount = latestLoginHistory.loginAccount;
                    //自动填充最新一条历史记录且下拉不出现
                    String latestLoginAccount = AccountUtil.hideAccount(mCurrentSelectedAccount);
                    initAccount(latestLoginAccount);
                    isDropdownAccount = true;
                    showInputMethodPannel(mPasswordInput);
                }
            } else {
                // No history, so the box is cleared and focused and the login starts with account
                // entry.
                mAccountInputView.setText(null);
                showInputMethodPannel(mAccountInputView);
            }
        }
    }

    /**
     * 设置某个account为历史填充默认值
     * @param latestLoginAccount
     */
    private void initAccount(String latestLoginAccount) {

        // The threshold is raised to Integer.MAX_VALUE while text is set, so filling the box
        // cannot open the suggestion list; the old value is restored afterwards.
        int oldValue = mAccountInputView.getThreshold();
        mAccountInputView.setThreshold(Integer.MAX_VALUE);
        mAccountInputView.requestFocus();

        // An empty account leaves the existing text as it is, but the box still gets focus.
        if (!TextUtils.isEmpty(latestLoginAccount)) {
            mAccountInputView.setText(latestLoginAccount);
            // Puts the cursor at the end; a 5-character account places it at index 5.
            mAccountInputView.setSelection(latestLoginAccount.length());
        }
        mAccountInputView.setThreshold(oldValue);
    }

    @Override
    public void onClick(View view){
        int i = view.getId();
        // Ids are matched in an if-else chain. Most branches record a statistics click, perform
        // the action, then write a behaviour log.
        if (i == R.id.registNewUser) {
            TBS.Page.buttonClicked("Button_Reg");
            mLoginBusiness.toRegist(mAttachedActivity, null);
            writeLog("register", getAccount());

        } else if (i == R.id.loginFindPwd) {
            TBS.Page.buttonClicked("Button_getPwd");
            mLoginBusiness.toForgetPassword(mAttachedActivity);
            writeLog("forget");

        } else if (i == R.id.loginButton) {
            TBS.Page.buttonClicked("Button_login");
            // The click time is stored on the business object and a cost event begins, so login
            // duration is measured from this tap.
            mLoginBusiness.mClickStartTime = System.currentTimeMillis();
            TBS.Ext.commitEventBegin("Event_LoginCost", null);
            closeInputMethod(mLoginButton);
            loginInCurrentEnv();
            writeLog("login", getAccount());

        } else if (i == R.id.accountSwithArrow) {
            TBS.Page.buttonClicked("List_pullDown");
            // Threshold 0 plus a filter run with a null constraint keeps the list from being
            // narrowed by typed text. The adapter may have no filter, hence the check.
            mAccountInputView.showDropDown();
            mAccountInputView.setThreshold(0);
            Filter filter = mLoginHistoryAdapter.getFilter();
            if (filter != null) {
                filter.filter(null);
            }
            writeLog("dropdown", "loginAccountSelectView", null);

        } else if (i == R.id.name) {
            // A view with this id is expected to carry a LoginHistory tag, which onItemClick
            // casts.
            onItemClick(view);

        } else if (i == R.id.title_bar_back_button) {
            TBS.Page.buttonClicked("Button_back");
            writeLog("cancel");
            // The host is cast to UserLoginActivity, so the back path needs that activity as host.
            closeInputMethod(mLoginButton);
            if(mAttachedActivity != null){
                ((UserLoginActivity)mAttachedActivity).finishCurrentAndNotify();
            }

        }
    }

    /**
     * Shortest form: no extra parameter, logged against the view id loginAccountInputView.
     */
    protected void writeLog(String seed) {
        writeLog(seed, null);
    }

    protected void writeLog(String seed, String extendParam) {
        writeLog(seed, "loginAccountInputView", extendParam);
    }

    /**
     * Every entry is a CLICKED behaviour. The extra parameter becomes a one-element array only
     * when non-null; otherwise extendParams is left unset.
     */
    protected void writeLog(String seed, String viewID, String extendParam) {
        LogItem logItem = new LogItem();
        logItem.behaviourIdEnum = BehaviourIdEnum.CLICKED;
        logItem.viewID = viewID;
        logItem.seed = seed;
        if (extendParam != null) {
            logItem.extendParams = new String[] { extendParam };
        }
        LogAgent.writeLog(mAttachedActivity, logItem);
    }

    /**
     * Fills the given param from the screen and shows a progress dialog; callers then pass the
     * same object to login. The mode defaults to WITH_PWD and switches to WITH_CHECK whenever
     * scene is non-empty. A null param throws NullPointerException.
     */
    protected void getLoginParams(LoginParam loginParam){
        showProgress("登录中...");
        loginParam.loginAccount = getAccount();
        loginParam.loginPassword = mPasswordInput.getText().toString();
        loginParam.validateTpye = LoginValidType.WITH_PWD;
        loginParam.loginType = getLoginType().getType();
        if(!TextUtils.isEmpty(loginParam.scene)){
            loginParam.validateTpye = LoginValidType.WITH_CHECK;
        }
        loginParam.tid = AppInfo.getInstance().getTid();

        // The anti-trojan client is set up on a new thread with the account and app id, so this
        // method returns without waiting. A thread is started on every call.
        new Thread(){
            public void run() {
                // getAccount is read again inside the thread, so the value reflects the box state
                // when the thread runs.
                String loignAccount = getAccount();
                IAntiTrojan aniAntiTrojan = IAntiTrojan.Stub.createInstance();
                aniAntiTrojan.init(mAttachedActivity.getApplicationContext(), loignAccount, AppIdDef.currentAppId());
            }
        }.start();
    }

    /**
     * After an auto-fill or a history pick the box holds a masked form, so the plain stored
     * account is returned then; otherwise the raw box text is returned.
     */
    protected String getAccount(){
        String userId = null;
        if(isDropdownAccount){
            userId = mCurrentSelectedAccount;//明文保存的账号
        } else {
            userId = mAccountInputView.getText().toString();
        }
        return userId;
    }

    /**
     * 弹出列表后的选定项处理
     *
     * @param view
     */
    public void onItemClick(View view){
        // Threshold 1 restores normal suggestions after the arrow set it to 0.
        mAccountInputView.setThreshold(1);
        LoginHistory loginHistory = (LoginHistory) view.getTag();
        String selectedUserName = AccountUtil.hideAccount(loginHistory.loginAccount);

        //新的logionName与之前的不相等，则清空密码框
        if(TextUtils.isEmpty(mCurrentSelectedAccount) || !mCurrentSelectedAccount.equals(loginHistory.loginAccount)){
            // Picking a different account clears the password, so a password typed for one account
            // is not sent with another.
            mCurrentSelectedAccount =  loginHistory.loginAccount;
            mPasswordInput.setText(null);
        }

        // The flag is cleared while the masked text is set and focused, then set again, so
        // getAccount returns mCurrentSelectedAccount.
        isDropdownAccount = false;
        if (!TextUtils.isEmpty(selectedUserName)) {
            mAccountInputView.setText(selectedUserName);
            mAccountInputView.setSelection(selectedUserName.length());
        }
        mAccountInputView.requestFocus();
        isDropdownAccount = true;

        mAccountInputView.dismissDropDown();
    }

    /* (non-Javadoc)
     * @see android.view.View.OnLongClickListener#onLongClick(android.view.View)
     */
    @Override
    public boolean onLongClick(final View view) {
        // Only the confirm button deletes. Returning true consumes the long press, so no click
        // follows it.
        alert("", "您确认删除此历史记录?", "确定", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                LoginHistory loginHistory = (LoginHistory) view.getTag();
                deleteAccount(loginHistory);
                writeLog("delete", "loginAccountSelectView", null);

            }
        }, "取消", null);
        return true;
    }

    /**
     *
     * 删除历史账号，删除成功后刷新列表
     *
     * @param loginHistory
     */
    public void deleteAccount(LoginHistory loginHistory){
        // The list is reloaded only when at least one row was removed, using the entry's login
        // type as the history type.
        int row = mHistoryManager.deleteLoginHistory(loginHistory.loginAccount, loginHistory.loginType);
        if(row > 0){
            loginHistoryList = mHistoryManager.getHistoryList(loginHistory.loginType);
            notifyChange(loginHistory);
        }
    }

    protected void notifyChange(final LoginHistory loginHistory){
        // The adapter takes the new list before being notified. updateRecentList may then refill
        // the box from that list.
        mLoginHistoryAdapter.afterDeleteHistory(loginHistoryList);
        mLoginHistoryAdapter.notifyDataSetChanged();
        updateRecentList();

    }

    /**
     * 刷新验证码并显示之
     * @param img
     */
    @Override
    public void onCheckCodeRefresh(Drawable img){
        // A null image keeps the old one, but the getter is still shown, its animation stopped,
        // and the empty-field check re-run.
        if (img != null) {
            mLoginCheckCodeGetter.setCheckCodeImg(img);
        }
        mLoginCheckCodeGetter.setVisibility(View.VISIBLE);
        mLoginCheckCodeGetter.stopAnimation();
        mHasNullChecker.validate();
    }

    /* (non-Javadoc)
     * @see android.support.v4.app.Fragment#onActivityResult(int, int, android.content.Intent)
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles request OPEN_WEB_REQCODE only. Result RESULT_CANCELED or a "quit" action clears
        // data and the password and skips super. An OPEN_WEB_RESCODE result retries the login only
        // when _ap_action is "continueLogin".
        if (requestCode == WebConstant.OPEN_WEB_REQCODE && (resultCode == WebConstant.OPEN_WEB_RESCODE || resultCode == Activity.RESULT_CANCELED)) {
            if ((data != null && "quit".equals(data.getStringExtra("action"))) || resultCode == Activity.RESULT_CANCELED) {
                cleanData();
                mPasswordInput.setText("");
                return;
            }
            if (mLoginParam != null && mLoginParam.externParams != null && "continueLogin".equals(mLoginParam.externParams.get("_ap_action"))) {
                loginInCurrentEnv();
            }
        }
        // Other request codes, and OPEN_WEB_RESCODE results without "quit", reach super.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRefresh() {
        TBS.Page.buttonClicked("Button_refreshCode");
        mLoginBusiness.reloadCheckCode();
    }

    /**
     * Shared by the login button and the web retry; params must be filled before login reads them.
     */
    private void loginInCurrentEnv() {
        getLoginParams(mLoginParam);
        mLoginBusiness.login(mLoginParam);
    }

    @Override
    public void onSuccess(UnifyLoginRes response) {
    }

    @Override
    public void onError(UnifyLoginRes response) {
    }

    @Override
    public void onDestroy() {
        // Closes the history store and releases the login business. mLoginBusiness is then null,
        // so no handler here may run after this.
        super.onDestroy();
        dismissProgress();
        mHistoryManager.close();
        mLoginBusiness.release();
        mLoginBusiness = null;
    }
}
