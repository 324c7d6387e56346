/*
 * Shows one life-master album: the window is switched to hardware acceleration, the action bar is
 * hidden, and the album id from the intent is handed to the model. The model only sends jump
 * events back, which open the given URL. createModelDelegate must have created the model before
 * onCreate calls init.
 */
package com.tmall.wireless.bizgroup.activity;

import android.content.Intent;
import android.os.Bundle;
import android.taobao.imagebinder.ImagePoolBinder;
import android.util.SparseArray;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.tmall.wireless.bizgroup.models.TMLifeMasterAlbumMode;
import com.tmall.wireless.module.TMActivity;

import unnamed.R;
import unnamed.IntentUtils;

public class TMLifeMasterAlbumActivity extends TMActivity {
    private TMLifeMasterAlbumMode albumModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called before setContentView, since the hardware-acceleration flag only takes effect if
        // set before the content view exists.
        configureWindow();
        setContentView(R.layout.tm_bizgroup_activity_lidemaster_album);
        if (getActionBar() != null) {
            getActionBar().hide();
        }
        Intent intent = getIntent();
        String albumId = null;
        // albumId stays null unless the intent targets the "shenghuojiaalbum" page, and init still
        // receives it.
        if (IntentUtils.matchesPage(intent, "shenghuojiaalbum")) {
            albumId = IntentUtils.getDecodedQueryParam(intent, "albumId");
        }

        albumModel.init(albumId);
    }

    /**
     * Same window setup as the home screen: clears the decor view's layer type, sets hardware
     * acceleration, and marks each non-null model image binder as GPU mode when the model and its
     * binder map exist.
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
        // Only jump events are acted on, with msg cast to the target URL String.
        switch (what) {
            case TMLifeMasterAlbumMode.EVENT_ACTION_JUMP:
                openAction((String) msg);
                break;
        }
        // Returns false whether or not the event was handled.
        return false;
    }

    @Override
    public void createModelDelegate() {
        // Sets both the inherited model and the typed albumModel to the same instance.
        model = albumModel = new TMLifeMasterAlbumMode(this);
    }

    private void openAction(String action) {
        startActivity(IntentUtils.createIntentForUrl(this, action));
    }

    @Override
    public String createPageSpmB() {
        return "7724915";
    }
}
