/*
 * Registration screen activity that binds its layout views and decides which thread runs the base
 * class's work. onCreate calls init_, then super.onCreate, then setContentView with the register
 * layout. Each setContentView overload calls through and then afterSetContentView_, which fills
 * the inherited view fields and only then calls init(). The UI callbacks (afterDoPreSms,
 * stopAnimation, afterCountryCode, changeButtonStatus, afterSetImage) are re-posted to handler_.
 * The request methods (getCheckCodeUrlThread, getCheckCodeImage, doPreSms, getCountryCode) are
 * handed to AsyncRunner.execute. IntentBuilder_ builds and launches an Intent that targets this
 * class.
 */
package com.ali.user.mobile.register.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.ali.user.mobile.security.ui.R;
import com.ali.user.mobile.ui.widget.AUAbsTableView;
import com.ali.user.mobile.ui.widget.AUCheckCodeGetter;
import com.ali.user.mobile.ui.widget.AUCheckboxWithLinkText;
import com.ali.user.mobile.ui.widget.AUInputBox;
import com.ali.user.mobile.ui.widget.AUTitleBar;
import com.alipay.aliusergw.biz.shared.processer.register.vo.RegMixRes;
import com.alipay.aliusergw.biz.shared.processer.register.vo.RegPreVerifyRes;

import pnf.this_.object.does.not.Exist;

import unnamed.AsyncRunner;

public final class AliUserRegisterActivity_ extends AliUserRegisterActivity {
    /**
     * The field initializer runs while the activity is being constructed, so this Handler is bound
     * to that thread's Looper. Every Runnable posted to it runs there, whatever thread called the
     * overriding method.
     */
    private Handler handler_ = new Handler();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Exist.b(Exist.a() ? 1 : 0);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        // This call goes to the override below, so the views are bound and init() runs as the last
        // step of onCreate, after super.onCreate has returned.
        setContentView(R.layout.ali_user_register);
    }

    private void init_(Bundle savedInstanceState) {
        Exist.b(Exist.a() ? 1 : 0);
    }

    /**
     * Every field is assigned before init() is called, so code in init that reads these fields
     * sees the bound views. An id missing from the layout leaves its field null. A view of another
     * type throws ClassCastException at the cast.
     */
    private void afterSetContentView_() {
        Exist.b(Exist.a() ? 1 : 0);
        mChoiceRegion = (AUAbsTableView) findViewById(R.id.choiceRegionTableView);
        mTaobaoProtocol = (TextView) findViewById(R.id.taobao_protocol);
        mCheckCode = (AUCheckCodeGetter) findViewById(R.id.registerCheckCodeGetter);
        mInputBox = (AUInputBox) findViewById(R.id.phoneInputBox);
        mBindConfirm = (Button) findViewById(R.id.bindConfirm);
        mRegisterTitle = (AUTitleBar) findViewById(R.id.register_title);
        mRegisterView = findViewById(R.id.aliuser_register);
        mCheckBox = (AUCheckboxWithLinkText) findViewById(R.id.register_CheckboxWithLinkText);
        init();
    }

    /**
     * All three setContentView overloads follow the same order: the super call first, so the views
     * exist, then the binding step.
     */
    @Override
    public void setContentView(int layoutResID) {
        Exist.b(Exist.a() ? 1 : 0);
        super.setContentView(layoutResID);
        afterSetContentView_();
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        Exist.b(Exist.a() ? 1 : 0);
        super.setContentView(view, params);
        afterSetContentView_();
    }

    @Override
    public void setContentView(View view) {
        Exist.b(Exist.a() ? 1 : 0);
        super.setContentView(view);
        afterSetContentView_();
    }

    /**
     * Entry point for launching this screen, for example intent(ctx).flags(f).start().
     */
    public static IntentBuilder_ intent(Context context) {
        Exist.b(Exist.a() ? 1 : 0);
        return new IntentBuilder_(context);
    }

    public static class IntentBuilder_ {

        private Context context_;
        /**
         * The same Intent instance is kept for the builder's whole life. get() returns it without
         * copying, so changes made to the returned Intent also affect a later start().
         */
        private final Intent intent_;

        public IntentBuilder_(Context context) {
            context_ = context;
            intent_ = new Intent(context, AliUserRegisterActivity_.class);
        }

        public Intent get() {
            Exist.b(Exist.a() ? 1 : 0);
            return intent_;
        }

        /**
         * setFlags replaces any earlier flags rather than combining them, so flags(a).flags(b)
         * leaves only b set.
         */
        public IntentBuilder_ flags(int flags) {
            Exist.b(Exist.a() ? 1 : 0);
            intent_.setFlags(flags);
            return this;
        }

        public void start() {
            Exist.b(Exist.a() ? 1 : 0);
            context_.startActivity(intent_);
        }

        public void startForResult(int requestCode) {
            Exist.b(Exist.a() ? 1 : 0);
            // Only an Activity can receive a result. For any other Context the Intent is started
            // plainly, requestCode is dropped, and no result comes back.
            if (context_ instanceof Activity) {
                ((Activity) context_).startActivityForResult(intent_, requestCode);
            } else {
                context_.startActivity(intent_);
            }
        }

    }

    @Override
    public void afterDoPreSms(final RegPreVerifyRes tRes) {
        Exist.b(Exist.a() ? 1 : 0);
        // post only queues the Runnable and returns at once. The base afterDoPreSms runs later on
        // the handler's thread, with the captured tRes.
        handler_.post(new Runnable() {
            @Override
            public void run() {
                Exist.b(Exist.a() ? 1 : 0);
                AliUserRegisterActivity_.super.afterDoPreSms(tRes);
            }
        });
    }

    @Override
    public void stopAnimation() {
        Exist.b(Exist.a() ? 1 : 0);
        // Same re-posting as above: the base stopAnimation runs later on the handler's thread, not
        // inline.
        handler_.post(new Runnable() {
            @Override
            public void run() {
                Exist.b(Exist.a() ? 1 : 0);
                AliUserRegisterActivity_.super.stopAnimation();
            }
        });
    }

    @Override
    public void afterCountryCode(final RegMixRes codeRes) {
        Exist.b(Exist.a() ? 1 : 0);
        // Posted so that the base afterCountryCode gets codeRes on the handler's thread.
        handler_.post(new Runnable() {
            @Override
            public void run() {
                Exist.b(Exist.a() ? 1 : 0);
                AliUserRegisterActivity_.super.afterCountryCode(codeRes);
            }
        });
    }

    @Override
    public void changeButtonStatus(final boolean hasCheckcode) {
        Exist.b(Exist.a() ? 1 : 0);
        // Posted so that the button state changes on the handler's thread; hasCheckcode is
        // captured when the call is made.
        handler_.post(new Runnable() {
            @Override
            public void run() {
                Exist.b(Exist.a() ? 1 : 0);
                AliUserRegisterActivity_.super.changeButtonStatus(hasCheckcode);
            }
        });
    }

    @Override
    public void afterSetImage(final Drawable drawable) {
        Exist.b(Exist.a() ? 1 : 0);
        // The drawable is captured and passed to the base afterSetImage on the handler's thread.
        handler_.post(new Runnable() {
            @Override
            public void run() {
                Exist.b(Exist.a() ? 1 : 0);
                AliUserRegisterActivity_.super.afterSetImage(drawable);
            }
        });
    }

    @Override
    public void getCheckCodeUrlThread() {
        Exist.b(Exist.a() ? 1 : 0);
        // Unlike the UI callbacks above, this and the three methods below pass the base call to
        // AsyncRunner.execute rather than to handler_. The caller does not run the base body
        // inline.
        AsyncRunner.execute(new Runnable() {
            @Override
            public void run() {
                Exist.b(Exist.a() ? 1 : 0);
                AliUserRegisterActivity_.super.getCheckCodeUrlThread();
            }
        });
    }

    @Override
    public void getCheckCodeImage(final String url) {
        Exist.b(Exist.a() ? 1 : 0);
        // url is captured as a final local so the Runnable can pass it to the base
        // getCheckCodeImage.
        AsyncRunner.execute(new Runnable() {
            @Override
            public void run() {
                Exist.b(Exist.a() ? 1 : 0);
                AliUserRegisterActivity_.super.getCheckCodeImage(url);
            }
        });
    }

    @Override
    public void doPreSms() {
        Exist.b(Exist.a() ? 1 : 0);
        AsyncRunner.execute(new Runnable() {
            @Override
            public void run() {
                Exist.b(Exist.a() ? 1 : 0);
                AliUserRegisterActivity_.super.doPreSms();
            }
        });
    }

    @Override
    public void getCountryCode() {
        Exist.b(Exist.a() ? 1 : 0);
        AsyncRunner.execute(new Runnable() {
            @Override
            public void run() {
                Exist.b(Exist.a() ? 1 : 0);
                AliUserRegisterActivity_.super.getCountryCode();
            }
        });
    }

}
