/*
 * Shows the life-master tag page: the window is switched to hardware acceleration before the
 * layout is set, then the model from createModelDelegate is initialised. No model events are
 * handled; handleMessageDelegate always returns false.
 */
package com.tmall.wireless.bizgroup.activity;

import android.os.Bundle;
import android.taobao.imagebinder.ImagePoolBinder;
import android.util.SparseArray;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.tmall.wireless.bizgroup.models.TMLifeMasterTagModel;
import com.tmall.wireless.module.TMActivity;

import unnamed.R;

public class TMLifeMasterTagActivity extends TMActivity {
    private TMLifeMasterTagModel tagModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because the hardware-acceleration window flag is only
        // honoured when set before the content view exists.
        configureWindow();
        setContentView(R.layout.tm_bizgroup_activity_lifemaster_tag);
        tagModel.init();
    }

    /**
     * Clears the decor view's layer type, sets hardware acceleration, and puts each non-null image
     * binder of the model into GPU mode when the model and its binders exist.
     */
    private void configureWindow() {
        Window window = getWindow();
        if (window != null) {
            View view = window.getDecorView();
            if (view != null) {
                view.setLayerType(View.LAYER_TYPE_NONE, null);
            }
            window.setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                    WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
            if (model != null) {
                SparseArray<ImagePoolBinder> binders = model.getAllBinders();
                if (binders != null) {
                    for (int i = 0; i < binders.size(); i++) {
                        ImagePoolBinder binder = binders.valueAt(i);
                        if (binder != null) {
                            binder.setmInGPUMode(true);
                        }
                    }
                }
            }
        }
    }

    @Override
    protected boolean handleMessageDelegate(int what, Object msg) {
        return false;
    }

    @Override
    public void createModelDelegate() {
        // Both the inherited model and tagModel refer to the same new instance.
        model = tagModel = new TMLifeMasterTagModel(this);
    }

    @Override
    public String createPageSpmB() {
        return "7724914";
    }
}
