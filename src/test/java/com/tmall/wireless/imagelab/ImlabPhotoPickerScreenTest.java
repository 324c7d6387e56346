/*
 * Drives the photo picker through its page URL with multi and limit=2. A static list of file paths
 * feeds a media store provider registered under MediaStore.AUTHORITY, and the tests poll the grid
 * until it is loaded. Position 0 of the grid is the camera tile, so images start at 1. The first
 * test checks the pick limit and the result. The second checks that an undecodable image can still
 * be picked and unpicked.
 */
package com.tmall.wireless.imagelab;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

import com.tmall.wireless.imagelab.activities.TMImlabPhotoPicker;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import unnamed.ImlabPickAndFilterTest.MediaStoreProvider;
import unnamed.ResourceIds2;

/**
 * The picker opened by its page URL with limit=2 lists the media store's images; the model refuses a
 * third pick, and "done" returns the two chosen paths. An image that yields no thumbnail is picked
 * and unpicked too.
 */
@RunWith(RobolectricTestRunner.class)
public class ImlabPhotoPickerScreenTest {

    @Test
    public void pickerRefusesPastTheUrlLimitAndReturnsTheChoice() throws Exception {
        File dir = RuntimeEnvironment.getApplication().getCacheDir();
        // rows is static and outlives a test, so it is cleared before the new paths are added.
        MediaStoreProvider.rows.clear();
        for (String n : new String[] {"a.jpg", "b.jpg", "c.jpg"}) {
            File f = new File(dir, n);
            FileOutputStream out = new FileOutputStream(f);
            // Zero bytes give a file of some size that holds no decodable image.
            out.write(new byte[30000]);
            out.close();
            MediaStoreProvider.rows.add(f.getPath());
        }
        // Registering under the media store authority routes the picker's image queries to this
        // provider.
        Robolectric.buildContentProvider(MediaStoreProvider.class).create(MediaStore.AUTHORITY);

        Activity picker = openPicker();

        GridView grid = (GridView) picker.findViewById(ResourceIds2.ViewIds.grdv_photos);
        ListAdapter adapter = grid.getAdapter();
        // This waits up to 200 rounds of 10 ms, idling the main looper each round, until the grid
        // has loaded.
        for (int i = 0; i < 200 && adapter.getCount() < 4; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(4, adapter.getCount()); // camera tile + 3 images

        FrameLayout parent = new FrameLayout(picker);
        CheckBox[] boxes = new CheckBox[4];
        // The loop starts at 1 to skip the camera tile. setChecked fires the picker's listener,
        // which keeps the third box unchecked once two images are picked.
        for (int i = 1; i <= 3; i++) {
            boxes[i] = (CheckBox) adapter.getView(i, null, parent).findViewById(ResourceIds2.ViewIds.ckbx_photo);
            boxes[i].setChecked(true);
        }
        assertTrue(boxes[1].isChecked() && boxes[2].isChecked());
        assertFalse(boxes[3].isChecked()); // refused at the limit of 2

        picker.findViewById(ResourceIds2.ViewIds.imv_done).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        // The result extra output is a String[] in pick order, here rows 0 and 1.
        assertArrayEquals(new String[] {MediaStoreProvider.rows.get(0), MediaStoreProvider.rows.get(1)},
                shadowOf(picker).getResultIntent().getStringArrayExtra("output"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void imageWithoutThumbnailIsPickedAndUnpicked() throws Exception {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "damaged.jpg");
        FileOutputStream out = new FileOutputStream(f);
        out.write(new byte[30000]); // no image decodes from it, so no thumbnail is loaded
        out.close();
        MediaStoreProvider.rows.clear();
        MediaStoreProvider.rows.add(f.getPath());
        Robolectric.buildContentProvider(MediaStoreProvider.class).create(MediaStore.AUTHORITY);

        Activity picker = openPicker();

        ListAdapter adapter = ((GridView) picker.findViewById(ResourceIds2.ViewIds.grdv_photos)).getAdapter();
        for (int i = 0; i < 200 && adapter.getCount() < 2; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(2, adapter.getCount()); // camera tile + the image

        // lay_photos holds one child per picked image, so its child count follows the checkbox.
        LinearLayout chosen = (LinearLayout) picker.findViewById(ResourceIds2.ViewIds.lay_photos);
        CheckBox box = (CheckBox) adapter.getView(1, null, new FrameLayout(picker))
                .findViewById(ResourceIds2.ViewIds.ckbx_photo);
        box.setChecked(true);
        assertEquals(1, chosen.getChildCount());
        box.setChecked(false);
        assertEquals(0, chosen.getChildCount());
    }

    /** Opens the picker as the README's link does: several images, at most 2. */
    private static Activity openPicker() {
        // This builds the internal navigation action, category and page URI. setClassName pins the
        // component, so no intent resolution is needed.
        Intent intent = new Intent("com.tmall.wireless.action.navigator.INTERNAL_NAVIGATION",
                Uri.parse("tmall://page.tm/photoPicker?multi=true&limit=2&callerName=t"));
        intent.addCategory("com.tmall.wireless.category.navigator.INTERNAL_NAVIGATION");
        intent.setClassName("com.tmall.wireless", TMImlabPhotoPicker.class.getName());
        return Robolectric.buildActivity(TMImlabPhotoPicker.class, intent).setup().get();
    }
}
