/*
 * Concrete region picker that supplies the layout and binds the views the parent's init() depends
 * on. onCreate calls super.onCreate and then setContentView with the region layout. Each
 * setContentView overload calls through and then runs afterSetContentView_, which assigns the
 * title, letter index and list, and then calls init(). IntentBuilder_ targets this class; callers
 * add the "region", "letter" and "letter_str" extras through get() before starting.
 */
package com.ali.user.mobile.register.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.ali.user.mobile.security.ui.R;
import com.ali.user.mobile.ui.widget.AUBladeView;
import com.ali.user.mobile.ui.widget.AUPinnedHeaderListView;
import com.ali.user.mobile.ui.widget.AUTitleBar;

import pnf.this_.object.does.not.Exist;

public final class AliUserRegisterChoiceRegionActivity_ extends AliUserRegisterChoiceRegionActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Exist.b(Exist.a() ? 1 : 0);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        // Routed through the override below, so init() runs at the end of onCreate with the views
        // already bound.
        setContentView(R.layout.ali_user_register_region);
    }

    private void init_(Bundle savedInstanceState) {
        Exist.b(Exist.a() ? 1 : 0);
    }

    /**
     * All three protected fields are assigned before init() is called. A missing id leaves its
     * field null, and init would then fail when it uses that field.
     */
    private void afterSetContentView_() {
        Exist.b(Exist.a() ? 1 : 0);
        mRegisterTitle = (AUTitleBar) findViewById(R.id.register_region_title);
        mLetterView = (AUBladeView) findViewById(R.id.contacts_letters_list);
        mListView = (AUPinnedHeaderListView) findViewById(R.id.register_list);
        init();
    }

    @Override
    public void setContentView(int layoutResID) {
        Exist.b(Exist.a() ? 1 : 0);
        super.setContentView(layoutResID);
        // The super call must come first so that findViewById can see the new layout.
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

    public static IntentBuilder_ intent(Context context) {
        Exist.b(Exist.a() ? 1 : 0);
        return new IntentBuilder_(context);
    }

    public static class IntentBuilder_ {

        private Context context_;
        private final Intent intent_;

        public IntentBuilder_(Context context) {
            context_ = context;
            intent_ = new Intent(context, AliUserRegisterChoiceRegionActivity_.class);
        }

        /**
         * Returns the builder's own Intent instance, which is where the caller adds the extras the
         * picker reads.
         */
        public Intent get() {
            Exist.b(Exist.a() ? 1 : 0);
            return intent_;
        }

        public IntentBuilder_ flags(int flags) {
            Exist.b(Exist.a() ? 1 : 0);
            // setFlags overwrites earlier flags; it does not combine them.
            intent_.setFlags(flags);
            return this;
        }

        public void start() {
            Exist.b(Exist.a() ? 1 : 0);
            context_.startActivity(intent_);
        }

        public void startForResult(int requestCode) {
            Exist.b(Exist.a() ? 1 : 0);
            // Outside an Activity the picker is started without a result, so the chosen region
            // never reaches the caller.
            if (context_ instanceof Activity) {
                ((Activity) context_).startActivityForResult(intent_, requestCode);
            } else {
                context_.startActivity(intent_);
            }
        }

    }

}
