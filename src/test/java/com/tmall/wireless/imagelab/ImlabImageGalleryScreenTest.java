/*
 * Drives the image gallery screen through its page URL. Real PNG files are written to the cache
 * dir, and their paths are passed as a JSON input parameter. The first test checks paging, the
 * tap-shown counter bar, deleting the image in view, and that back opens the picker page with the
 * remaining paths. The second test checks that back carries callerName over to the picker.
 */
package com.tmall.wireless.imagelab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.tmall.wireless.imagelab.activities.TMImlabImageGallery;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.IntentUtils;
import unnamed.ResourceIds2;

/**
 * The gallery opened by its page URL pages through the given images; a tap shows the counter bar,
 * its delete removes the image in view, and back hands the images left to the picker page.
 */
@RunWith(RobolectricTestRunner.class)
public class ImlabImageGalleryScreenTest {

    @Test
    public void galleryPagesDeletesAndHandsTheRestBack() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Real 40x30 PNGs are written so that each page can decode a bitmap; the paths are kept to
        // compare against what the pages show.
        String[] paths = new String[3];
        for (int i = 0; i < 3; i++) {
            File f = new File(app.getCacheDir(), "g" + i + ".png");
            FileOutputStream out = new FileOutputStream(f);
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            out.close();
            paths[i] = f.getPath();
        }
        HashMap<String, String> query = new HashMap<String, String>();
        // The input parameter is JSON of the form {"data":[path,...]}, and callerName t is
        // expected to reach the picker intact.
        query.put("input", new JSONObject().put("data", new JSONArray(java.util.Arrays.asList(paths))).toString());
        query.put("callerName", "t");
        Intent intent = IntentUtils.createPageIntent(app, "photoGallery", query);
        // Resolving through the package manager proves the manifest maps the photoGallery page to
        // this activity.
        assertEquals(TMImlabImageGallery.class.getName(),
                app.getPackageManager().resolveActivity(intent, 0).activityInfo.name);
        // visible() attaches the window, which the click and the popup bar below need.
        TMImlabImageGallery gallery = Robolectric.buildActivity(TMImlabImageGallery.class, intent).setup().visible().get();

        ViewPager pager = (ViewPager) gallery.findViewById(ResourceIds2.ViewIds.view_pager);
        PagerAdapter adapter = pager.getAdapter();
        assertEquals(3, adapter.getCount());
        assertEquals(paths[0], shownPath(pager, 0));
        pager.setCurrentItem(1, false); // a page change also clears the bar's (static) shown flag
        // Idling runs the posted work, so page 1's fragment and its view exist before they are
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(paths[1], shownPath(pager, 1));

        // a tap on the page shows the bar with the counter; its delete drops the image in view
        ((Fragment) adapter.instantiateItem(pager, 1)).getView().performClick();
        PopupWindow bar = shadowOf(app).getLatestPopupWindow();
        assertTrue(bar.isShowing());
        TextView counter = (TextView) bar.getContentView().findViewById(ResourceIds2.ViewIds.tm_image_lab_text);
        // The counter reads current position plus one over the count: position 1 of 3 gives 2/3.
        assertEquals("2/3", counter.getText().toString());
        bar.getContentView().findViewById(ResourceIds2.ViewIds.tm_image_lab_remove).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Deleting position 1 leaves paths 0 and 2. The old third image now sits at position 1, so
        // the counter becomes 2/2.
        assertEquals(2, adapter.getCount());
        assertEquals("2/2", counter.getText().toString());
        assertEquals(paths[2], shownPath(pager, pager.getCurrentItem()));

        // Back starts the picker instead of simply finishing. Its input is compared as exact JSON
        // text, so the order of paths 0 then 2 must match.
        gallery.onBackPressed();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertTrue(IntentUtils.matchesPage(next, "photoPicker"));
        assertEquals(new JSONObject().put("data", new JSONArray(java.util.Arrays.asList(paths[0], paths[2]))).toString(),
                IntentUtils.getDecodedQueryParam(next, "input"));
    }

    @Test
    public void backOpensThePickerForTheSameCaller() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File f = new File(app.getCacheDir(), "b.png");
        FileOutputStream out = new FileOutputStream(f);
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        HashMap<String, String> query = new HashMap<String, String>();
        query.put("input", new JSONObject().put("data", new JSONArray().put(f.getPath())).toString());
        query.put("callerName", "t");
        Intent intent = IntentUtils.createPageIntent(app, "photoGallery", query);
        // Not made visible, since this test only presses back.
        TMImlabImageGallery gallery = Robolectric.buildActivity(TMImlabImageGallery.class, intent).setup().get();
        gallery.onBackPressed();
        // the picker finishes at once when it is not told its caller
        assertEquals("t", IntentUtils.getDecodedQueryParam(shadowOf(app).getNextStartedActivity(), "callerName"));
    }

    /** The file whose bitmap the page at position shows. */
    private static String shownPath(ViewPager pager, int position) {
        // The cast assumes the adapter's pages are fragments, and the fragment's view must already
        // exist for findViewById to work.
        Fragment page = (Fragment) pager.getAdapter().instantiateItem(pager, position);
        ImageView image = (ImageView) page.getView().findViewById(ResourceIds2.ViewIds.tm_image_lab_fragment_image);
        // getCreatedFromPath is the file path Robolectric recorded when the bitmap was decoded, so
        // this only works for a BitmapDrawable decoded from a file.
        return shadowOf(((BitmapDrawable) image.getDrawable()).getBitmap()).getCreatedFromPath();
    }
}
