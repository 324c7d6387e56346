/*
 * Builds TMFloatDialogActivity from an intent whose model data holds a type, URL, description and
 * version, the same way the background services start it. One test reads the texts of the dialog
 * that results; the other passes a one-character URL and expects the failed-check toast and the
 * screen finishing.
 */
package com.tmall.wireless.module.floatdialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.jaldano.wireless.R;
import com.tmall.wireless.core.TMIntentUtil;
import com.tmall.wireless.module.ModulesTestSupport;

import java.util.ArrayList;
import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The float dialog shows what its intent carries (as the download/trigger services start it). */
@RunWith(RobolectricTestRunner.class)
public class TMFloatDialogActivityTest {

    /**
     * Builds the intent explicitly for the activity and puts a map into it through
     * TMIntentUtil.putModelData, where the activity reads it.
     */
    private static Intent intent(String url) {
        Intent it = new Intent(RuntimeEnvironment.getApplication(), TMFloatDialogActivity.class);
        // as TMBackgroundTriggerService does: the values go in as the model data
        HashMap<String, Object> data = new HashMap<String, Object>();
        // Type 0 together with a URL, description and version is the new-version case that the
        // first test checks.
        data.put("type", 0);
        data.put("url", url);
        data.put("desc", "修复了购物车的问题");
        data.put("ver", "5.1.0");
        TMIntentUtil.putModelData(it, data);
        return it;
    }

    @Test
    public void newVersionDialogShowsTheIntentsTexts() {
        Robolectric.buildActivity(TMFloatDialogActivity.class, intent("http://127.0.0.1/app.apk")).setup();
        Dialog dlg = ShadowDialog.getLatestDialog();
        ArrayList<String> shown = new ArrayList<String>();
        // Reads every text in the dialog's decor view, so the checks hold wherever the layout
        // places the description and the version.
        ModulesTestSupport.texts(dlg.getWindow().getDecorView(), shown);
        String all = shown.toString();
        assertTrue(all, all.contains("修复了购物车的问题") && all.contains("5.1.0"));
    }

    @Test
    public void tooShortUrlIsAFailedCheckAndCloses() {
        // "x" is a one-character URL; the screen treats it as a failed check and closes itself
        // instead of showing the dialog.
        TMFloatDialogActivity a = Robolectric.buildActivity(TMFloatDialogActivity.class, intent("x")).setup().get();
        assertEquals(a.getString(R.string.tm_str_ver_check_fail), ModulesTestSupport.toast());
        assertTrue(a.isFinishing());
    }
}
