/*
 * Activity with a translucent full-screen theme and the tm_translation layout; when created, it
 * initialises the TMFloatDialogModel that createModelDelegate assigns to model.
 */
package com.tmall.wireless.module.floatdialog;

import android.os.Bundle;

import com.jaldano.wireless.R;
import com.tmall.wireless.module.TMActivity;

public class TMFloatDialogActivity extends TMActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tm_translation);
        // The cast assumes model is still the TMFloatDialogModel set in createModelDelegate.
        TMFloatDialogModel dialModel = (TMFloatDialogModel) model;
        dialModel.init();
    }

    @Override
    protected boolean handleMessageDelegate(int msg, Object obj) {
        // Every message returns false, so none is handled here.
        return false;
    }

    @Override
    protected void setTmallTheme() {
        this.setTheme(android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
    }

    @Override
    protected void setMeizuTheme(boolean needDelay) {
        super.setMeizuTheme(false);
    }

    @Override
    public void createModelDelegate() {
        model = new TMFloatDialogModel(this);
    }
}
