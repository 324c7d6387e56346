/*
 * Sends a password of at least six characters with the token from the caller's intent on an
 * AsyncRunner thread, then handles the answer on the main thread. Status 1000 opens the login
 * screen with a LoginParam holding the gateway's token and the returned login id, or the phone
 * number when no id comes back. Any other status shows the gateway's message and keeps this screen
 * for another try.
 */
package com.ali.user.mobile.register.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.ali.user.mobile.app.dataprovider.DataProviderFactory;
import com.ali.user.mobile.base.BaseActivity;
import com.ali.user.mobile.login.data.RDSWraper;
import com.ali.user.mobile.login.param.LoginParam;
import com.ali.user.mobile.login.ui.UserLoginActivity;
import com.ali.user.mobile.register.service.UserRegisterService;
import com.ali.user.mobile.register.service.impl.UserRegisterServiceImpl;
import com.ali.user.mobile.rpc.exception.RpcException;
import com.ali.user.mobile.security.ui.R;
import com.ali.user.mobile.ui.widget.AUInputBox;
import com.ali.user.mobile.ui.widget.AUTitleBar;
import com.ali.user.mobile.utils.SDKExceptionHelper;
import com.alipay.aliusergw.biz.shared.processer.register.vo.RegisterRes;

import unnamed.AsyncRunner;

/**
 * Last register step: the login password for the verified phone (extras "token", "mobileno").
 * A registered account is logged in at once with the gateway's token.
 */
public final class AliUserRegisterSetLoginPassword_ extends BaseActivity implements View.OnClickListener {

    private AUInputBox mPasswordInput;
    private Button mConfirm;
    private String mToken;
    private String mMobileNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        isLoginObserver = true;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aliuser_register_password);
        // Both values come from the starting intent; a missing token is passed to the gateway as
        // null.
        mToken = getIntent().getStringExtra("token");
        mMobileNo = getIntent().getStringExtra("mobileno");
        ((AUTitleBar) findViewById(R.id.register_title)).setBackButtonListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((TextView) findViewById(R.id.smsMobileNo)).setText(mMobileNo);
        mPasswordInput = (AUInputBox) findViewById(R.id.userPasswordInput);
        mPasswordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        mConfirm = (Button) findViewById(R.id.bindConfirm);
        mConfirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        final String password = mPasswordInput.getInputedText();
        // Only the length is checked here: "12345" is refused and "123456" is sent.
        if (password.length() < 6) {
            toast("密码至少6位", 3000);
            return;
        }
        showProgress("");
        AsyncRunner.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    UserRegisterService service = new UserRegisterServiceImpl();
                    // The RDSWraper data is read on the worker thread and sent with the token and
                    // password.
                    final RegisterRes res = service.register(mToken, password, RDSWraper.getRdsData(DataProviderFactory.getApplicationContext()), null);
                    // The answer goes back to the main thread, where afterRegister dismisses
                    // progress before touching the UI.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            afterRegister(res);
                        }
                    });
                } catch (RpcException e) {
                    dismissProgress();
                    SDKExceptionHelper.getInstance().rpcExceptionHandler(e);
                }
            }
        });
    }

    private void afterRegister(RegisterRes res) {
        dismissProgress();
        if (res == null) {
            return;
        }
        if (res.resultStatus != 1000) {
            toast(res.memo, 3000);
            return;
        }
        LoginParam param = new LoginParam();
        // An empty login id falls back to the number the user verified.
        param.loginAccount = TextUtils.isEmpty(res.loginId) ? mMobileNo : res.loginId;
        param.token = res.token;
        Intent intent = new Intent(this, UserLoginActivity.class);
        intent.putExtra("key_loginParam", param);
        intent.putExtra("from_register", true);
        // This screen is not finished and stays under the login screen.
        startActivity(intent);
    }
}
