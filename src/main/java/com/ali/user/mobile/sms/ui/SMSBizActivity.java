/*
 * Drives the SMS code screen: onCreate wires the views and sends a code at once, and both sending
 * and checking run on AsyncRunner and come back through runOnUiThread. sendSms disables the send
 * button until SendResultCallback reports. On success it starts the 60-second countdown that
 * re-enables the button, and on failure it re-enables the button directly. The intent's token
 * extra goes into both the send call and the check call. Subclasses change the gateway steps by
 * overriding the protected background and after methods.
 */
package com.ali.user.mobile.sms.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.ali.user.mobile.base.BaseActivity;
import com.ali.user.mobile.register.service.impl.UserRegisterServiceImpl;
import com.ali.user.mobile.rpc.exception.RpcException;
import com.ali.user.mobile.security.ui.R;
import com.ali.user.mobile.sms.service.ClientSMSService;
import com.ali.user.mobile.ui.widget.AUTitleBar;
import com.ali.user.mobile.ui.widget.SendResultCallback;
import com.ali.user.mobile.utils.SDKExceptionHelper;
import com.alipay.aliusergw.biz.shared.processer.register.vo.RegStatusRes;
import com.alipay.aliusergw.biz.shared.processer.sms.SmsGwRes;

import unnamed.AsyncRunner;

/**
 * The SMS code step: shows the phone number (extra "mobileno"), sends the code on entry and on
 * "resend" (which then counts down a minute); "next" (id nextStep) checks the typed code with the
 * sign-in service (subclasses of a flow of their own override onClick).
 */
public class SMSBizActivity extends BaseActivity implements View.OnClickListener {

    protected String mobileNo;
    protected EditText mCheckCodeInputBox;
    protected Button mSendButton;
    protected Button mNextButton;
    protected AUTitleBar mTitleBar;
    protected ClientSMSService mClientSMSService = new ClientSMSService();
    /**
     * Only one countdown runs at a time; it is kept so a restart or onDestroy can cancel it.
     */
    private CountDownTimer mTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aliuser_sms_code);
        mobileNo = getIntent().getStringExtra("mobileno");
        mTitleBar = (AUTitleBar) findViewById(R.id.register_title);
        mTitleBar.setBackButtonListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((TextView) findViewById(R.id.smsMobileNo)).setText(mobileNo);
        mCheckCodeInputBox = (EditText) findViewById(R.id.smsCodeInput);
        mCheckCodeInputBox.setInputType(InputType.TYPE_CLASS_NUMBER);
        mSendButton = (Button) findViewById(R.id.sendSmsButton);
        mNextButton = (Button) findViewById(R.id.nextStep);
        mSendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendSms();
            }
        });
        mNextButton.setOnClickListener(this);
        // The first code is requested on entry without a tap, so the screen opens with the send
        // button disabled and a progress shown.
        sendSms();
    }

    private void sendSms() {
        // Disabled first so repeated taps cannot queue several sends while one is pending; only
        // the callback turns it back on.
        mSendButton.setEnabled(false);
        showProgress("");
        // The callback is invoked on the AsyncRunner thread, so both branches move to the UI
        // thread before they touch the button or create the timer.
        final SendResultCallback callback = new SendResultCallback() {
            @Override
            public void onSuccess() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        startCountDown();
                    }
                });
            }

            @Override
            public void onFail() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mSendButton.setEnabled(true);
                    }
                });
            }
        };
        AsyncRunner.execute(new Runnable() {
            @Override
            public void run() {
                // The task type sent from this screen is always register.
                sendSmsInBackground(mobileNo, "register", callback);
            }
        });
    }

    private void startCountDown() {
        // Cancelling the previous timer keeps two timers from writing the label and enabling the
        // button at different moments.
        if (mTimer != null) {
            mTimer.cancel();
        }
        // 60000 in total with a tick every 1000: a tick with 42500 left shows 42, because the
        // division is integer.
        mTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mSendButton.setText((millisUntilFinished / 1000) + "秒后重发");
            }

            @Override
            public void onFinish() {
                // After the last tick the label becomes the resend text and the button is enabled
                // again; it stayed disabled from sendSms until this point.
                mSendButton.setText("重发验证码");
                mSendButton.setEnabled(true);
            }
        };
        mTimer.start();
    }

    /** Off the main thread: asks for the code. */
    protected void sendSmsInBackground(String mobile, String type, SendResultCallback resultCallback) {
        try {
            // The send result is passed straight on; a thrown RpcException skips this call and
            // lands in the catch.
            afterSendSms(mClientSMSService.sendSms(getIntent().getStringExtra("token"), mobile, type), resultCallback);
        } catch (RpcException e) {
            dismissProgress();
            // A null answer makes afterSendSms report failure without a toast, so the button comes
            // back; the helper then shows its own message.
            afterSendSms(null, resultCallback);
            SDKExceptionHelper.getInstance().rpcExceptionHandler(e);
        }
    }

    protected void afterSendSms(SmsGwRes smsGwRes, SendResultCallback resultCallback) {
        dismissProgress();
        // Only an answer marked success counts; a failed answer shows its msg for 3000 before the
        // callback gets onFail.
        if (smsGwRes != null && smsGwRes.success) {
            resultCallback.onSuccess();
        } else {
            if (smsGwRes != null) {
                toast(smsGwRes.msg, 3000);
            }
            resultCallback.onFail();
        }
    }

    /** "next": the typed code is checked with the sign-in service off the main thread. */
    @Override
    public void onClick(View v) {
        // Other views registered with this listener are ignored; the send button has its own
        // listener.
        if (v.getId() == R.id.nextStep) {
            showProgress("");
            // The text is read here on the UI thread before the task starts, so the background
            // step works on a fixed value.
            final String code = mCheckCodeInputBox.getText().toString();
            AsyncRunner.execute(new Runnable() {
                @Override
                public void run() {
                    checkCodeInBackground(code);
                }
            });
        }
    }

    /** Off the main thread: checks the code against the SMS sent for the intent's token. */
    protected void checkCodeInBackground(String code) {
        try {
            // The result is posted back because afterCheckCode touches views and may finish the
            // activity.
            final RegStatusRes res = new UserRegisterServiceImpl().verifySMSandMobileStatus(getIntent().getStringExtra("token"), code);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    afterCheckCode(res);
                }
            });
        } catch (RpcException e) {
            // On failure no result is delivered, so the screen stays open with the typed code for
            // another try.
            dismissProgress();
            SDKExceptionHelper.getInstance().rpcExceptionHandler(e);
        }
    }

    /**
     * A right code (3006) goes on: the screen closes with RESULT_OK and the answer's token for the
     * step that opened it; any other answer shows the service's message.
     */
    protected void afterCheckCode(RegStatusRes res) {
        dismissProgress();
        // A null answer only hides the progress and shows no message.
        if (res == null) {
            return;
        }
        // Example: resultStatus 3006 returns RESULT_OK with the answer's token; any other value,
        // such as 0, keeps the screen open and toasts memo.
        if (res.resultStatus == 3006) {
            setResult(RESULT_OK, new Intent().putExtra("token", res.token));
            finish();
        } else {
            toast(res.memo, 3000);
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so it cannot tick on the button after the activity is gone.
        if (mTimer != null) {
            mTimer.cancel();
        }
        super.onDestroy();
    }
}
