/*
 * Hosts the life-master home screen: it turns on hardware acceleration, loads the model with
 * optional "syncIds" from the intent, and routes model events to other pages.
 * handleMessageDelegate dispatches on the event code: jump events open a URL, detail events open a
 * stage page, album events open an album page, and tag events rebuild the tag JSON for a tag page.
 * Stage and tag navigation tag the target with an spm string built from createPageSpmB plus a
 * section name and a position. The model exists only once createModelDelegate has run.
 */
package com.tmall.wireless.bizgroup.activity;

import android.content.Intent;
import android.os.Bundle;
import android.taobao.imagebinder.ImagePoolBinder;
import android.util.SparseArray;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.tmall.wireless.bizgroup.models.TMLifeMasterModel;
import com.tmall.wireless.module.TMActivity;
import com.tmall.wireless.util.TMStaUtil;

import java.util.HashMap;

import org.json.JSONObject;

import unnamed.R;
import unnamed.BaseEntry;
import unnamed.TagEntry;
import unnamed.IntentUtils;

/**
 * 首页 - 生活家
 */
public class TMLifeMasterActivity extends TMActivity {
    /**
     * Set only in createModelDelegate; onCreate calls init on it directly, so it must be assigned
     * by then.
     */
    private TMLifeMasterModel lifeMasterModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView because Android only honours the hardware-acceleration window
        // flag when it is set before the content view exists.
        configureWindow();
        setContentView(R.layout.tm_bizgroup_activity_lifemaster_home);
        Intent intent = getIntent();
        String syncIds = null;
        // syncIds stays null unless the intent targets the "shenghuojia" page.
        if (IntentUtils.matchesPage(intent, "shenghuojia")) {
            syncIds = IntentUtils.getDecodedQueryParam(intent, "syncIds");
        }
        lifeMasterModel.init(syncIds);

        if (getActionBar() != null) {
            getActionBar().setTitle(getString(R.string.tm_bizgroup_str_life_master));
        }
    }

    /**
     * Clears any layer type on the decor view, sets the hardware-accelerated window flag, then
     * puts every non-null image binder held by the model into GPU mode; if the model or its binder
     * map is null, the binder step is skipped.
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
        // The msg cast depends on the event: a String for jump, album and tag, a BaseEntry for
        // detail; unknown codes do nothing.
        switch (what) {
            case TMLifeMasterModel.EVENT_ACTION_JUMP:
                openAction((String) msg);
                break;
            case TMLifeMasterModel.EVENT_SHENGHUOJIA_DETAIL:
                openStage((BaseEntry) msg);
                break;
            case TMLifeMasterModel.EVENT_SHENGHUOJIA_ALBUM:
                openAlbum((String) msg);
                break;
            case TMLifeMasterModel.EVENT_SHENGHUOJIA_TAG:
                openTag((String) msg);
                break;
        }
        // Returns false even after a case has been handled.
        return false;
    }

    @Override
    public void createModelDelegate() {
        model = lifeMasterModel = new TMLifeMasterModel(this);
    }

    private void openAction(String action) {
        startActivity(IntentUtils.createIntentForUrl(this, action));
    }

    /**
     * The stage's sortIndex becomes the position in the "list" section of the spm string, next to
     * its id and scm value.
     */
    private void openStage(BaseEntry stage) {
        HashMap<String, String> args = new HashMap<String, String>();
        args.put("itemId", stage.id);
        args.put("scm", stage.scmParam);
        args.put("spm", TMStaUtil.buildSpmFull(createPageSpmB(), "list", stage.sortIndex));
        Intent intent = IntentUtils.createPageIntent(this, "shenghuojiastage", args);
        // createPageIntent can yield null, and then nothing is started.
        if (intent != null) {
            startActivity(intent);
        }
    }

    private void openAlbum(String albumId) {
        HashMap<String, String> args = new HashMap<String, String>();
        args.put("albumId", albumId);
        Intent intent = IntentUtils.createPageIntent(this, "shenghuojiaalbum", args);
        if (intent != null) {
            startActivity(intent);
        }
    }

    /**
     * tagJson is parsed into a TagEntry and its fields are copied under new keys (tagText as
     * title, subText as content, subContent as imgUrl), with scm, pageParam and itemId left blank;
     * the tag's own scm and its position in the "tag" section travel as separate args.
     */
    private void openTag(String tagJson) {
        try {
            JSONObject json = new JSONObject(tagJson);
            TagEntry tag = new TagEntry(json);
            JSONObject jo = new JSONObject();
            jo.put("id", tag.id);
            jo.put("title", tag.tagText);
            jo.put("content", tag.subText);
            jo.put("imgUrl", tag.subContent);
            jo.put("scm", "");
            jo.put("pageParam", "");
            jo.put("itemId", "");
            HashMap<String, String> args = new HashMap<String, String>();
            args.put("tagData", jo.toString());
            args.put("scm", tag.scmParam);
            args.put("spm", TMStaUtil.buildSpmFull(createPageSpmB(), "tag", tag.position));
            Intent intent = IntentUtils.createPageIntent(this, "shenghuojiatag", args);
            if (intent != null) {
                startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public String createPageSpmB() {
        return "7724912";
    }
}
