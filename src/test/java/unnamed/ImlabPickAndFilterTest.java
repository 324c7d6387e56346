/*
 * Robolectric tests that build the real picker pieces (thumbnail loader, photo grid adapter,
 * chosen-photo list) and the curve filter classes, then check their results directly. Each picker
 * test pauses the loader so that no thumbnails are decoded, and ends with cancelAll. The grid
 * receives its photo count through onPhotosLoaded, just as the loader would report it. The media
 * store test writes its rows into a static list that the in-process provider reads at query time,
 * so it must fill that list before the loader queries.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.tmall.wireless.imagelab.filter.method.BlendMode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;

import java.util.ArrayList;
import java.util.List;

/**
 * The photo picker's selection rules (the grid asks before checking a photo, a refusal at the
 * limit leaves it unchecked, the chosen list gives paths in id order and reports a user removal)
 * and the parameters the Japanese curve filter builds into its shader.
 */
@RunWith(RobolectricTestRunner.class)
public class ImlabPickAndFilterTest {

    /** The device's media store, answering the image query with the rows a test puts in. */
    public static class MediaStoreProvider extends ContentProvider {
        /**
         * Static, so it is shared by every test in this JVM; a test clears it before filling it,
         * or rows from an earlier test would be returned too.
         */
        public static final List<String> rows = new ArrayList<String>();
        /**
         * Holds the selection string of the latest query, so a test can check the filter the
         * loader asked for.
         */
        static String lastSelection;

        public boolean onCreate() { return true; }

        /**
         * Projection, arguments and sort order are ignored: the cursor has only the DATA column,
         * with one row per entry of rows in list order, so loader positions follow the order the
         * test adds the rows.
         */
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            lastSelection = selection;
            MatrixCursor c = new MatrixCursor(new String[] {MediaStore.Images.Media.DATA});
            for (String r : rows) {
                c.addRow(new Object[] {r});
            }
            return c;
        }

        public String getType(Uri uri) { return null; }
        public Uri insert(Uri uri, ContentValues values) { return null; }
        public int delete(Uri uri, String s, String[] a) { return 0; }
        public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void pickerListsTheMediaStoreImagesThatExist() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        File dir = ctx.getCacheDir();
        File a = new File(dir, "a.jpg");
        File b = new File(dir, "b.jpg");
        for (File f : new File[] {a, b}) {
            FileOutputStream out = new FileOutputStream(f);
            // Both files really exist on disk with 30000 bytes each, above the 20480 named in the
            // selection; gone.jpg is never written.
            out.write(new byte[30000]);
            out.close();
        }
        MediaStoreProvider.rows.clear();
        MediaStoreProvider.rows.add(a.getPath());
        MediaStoreProvider.rows.add(new File(dir, "gone.jpg").getPath());
        MediaStoreProvider.rows.add(b.getPath());
        // Registering under MediaStore.AUTHORITY sends the loader's query through the content
        // resolver to this provider.
        Robolectric.buildContentProvider(MediaStoreProvider.class).create(MediaStore.AUTHORITY);

        ThumbnailLoader loader = new ThumbnailLoader(64);
        loader.pauseLoading();
        // An array lets the anonymous listener write the result; -1 means no callback has come
        // yet.
        final int[] count = {-1};
        loader.setListener(new ThumbnailLoader.OnPhotoCountListener() {
            public void onPhotosLoaded(int n) {
                count[0] = n;
            }
        });
        loader.loadImagePaths(ctx.getContentResolver());
        // Waits up to 200 rounds of 10 ms, about two seconds, and idles the main looper each round
        // so that a callback posted there can run; the loop stops as soon as a count arrives.
        for (int i = 0; i < 200 && count[0] < 0; i++) {
            Thread.sleep(10);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(2, count[0]); // the row whose file is gone is dropped
        assertEquals(a.getPath(), loader.getPath(0));
        assertEquals(b.getPath(), loader.getPath(1));
        assertEquals(MediaStore.Images.Media.SIZE + ">20480", MediaStoreProvider.lastSelection);
        loader.cancelAll();
    }

    @Test
    public void gridRefusesPastLimitAndChosenListReportsRemoval() {
        Context ctx = RuntimeEnvironment.getApplication();
        final int limit = 2;
        // Has no listener and is never given a container; the last check uses it.
        final SelectedPhotoList chosen = new SelectedPhotoList(ctx, null);
        final List<Integer> removed = new ArrayList<Integer>();
        final SelectedPhotoList chosenWithListener = new SelectedPhotoList(ctx, new SelectedPhotoList.OnRemoveListener() {
            public void onPhotoRemoved(int position) {
                removed.add(position);
            }
        });
        LinearLayout container = new LinearLayout(ctx);
        // The list puts its rows in this layout, and the removal check below finds a row's delete
        // button through it.
        chosenWithListener.setContainer(container);

        ThumbnailLoader loader = new ThumbnailLoader(64);
        loader.pauseLoading(); // no paths are loaded here, so the thumbnail worker must not run
        // the model's rule: refuse once the chosen list holds the limit
        PhotoGridAdapter grid = new PhotoGridAdapter(ctx, 100, true, loader, new PhotoGridAdapter.SelectionListener() {
            public boolean onPhotoSelected(int position) {
                if (chosenWithListener.getCount() >= limit) {
                    return false;
                }
                chosenWithListener.addPhoto(position, "/p" + position, Bitmap.createBitmap(4, 4, Bitmap.Config.RGB_565));
                return true;
            }

            public void onPhotoDeselected(int position) {
                chosenWithListener.removePhoto(position);
            }
        });
        // Stands in for the loader reporting three photos.
        grid.onPhotosLoaded(3);
        assertEquals(4, grid.getCount()); // camera tile + 3 photos
        // Position 0 is the camera tile, with view type 0.
        assertEquals(0, grid.getItemViewType(0));

        FrameLayout parent = new FrameLayout(ctx);
        CheckBox[] boxes = new CheckBox[4];
        // Photos sit at positions 1 to 3, so boxes[0] stays unused.
        for (int i = 1; i <= 3; i++) {
            boxes[i] = (CheckBox) grid.getView(i, null, parent).findViewById(ResourceIds2.ViewIds.ckbx_photo);
        }
        // Picking 3 before 1 checks the ordering: getPaths below must still give /p1 before /p3.
        boxes[3].setChecked(true);
        boxes[1].setChecked(true);
        boxes[2].setChecked(true); // third pick with a limit of 2
        assertTrue(boxes[1].isChecked());
        assertFalse(boxes[2].isChecked());
        assertEquals(2, chosenWithListener.getCount());
        assertArrayEquals(new String[] {"/p1", "/p3"}, chosenWithListener.getPaths());

        // unchecking in the grid removes silently; the delete button on the list tells the listener
        boxes[1].setChecked(false);
        assertArrayEquals(new String[] {"/p3"}, chosenWithListener.getPaths());
        assertTrue(removed.isEmpty());
        // Only /p3 is left, so child 0 is its row; clicking its delete button must report position
        // 3 and empty the list.
        container.getChildAt(0).findViewById(ResourceIds2.ViewIds.imv_del).performClick();
        assertEquals(1, removed.size());
        assertEquals(3, (int) removed.get(0));
        assertEquals(0, chosenWithListener.getCount());
        // a list without a container records nothing
        chosen.addPhoto(1, "/x", Bitmap.createBitmap(4, 4, Bitmap.Config.RGB_565));
        // With no container, addPhoto keeps nothing, so the count stays 0.
        assertEquals(0, chosen.getCount());
        loader.cancelAll();
    }

    @Test
    public void japaneseCurveShaderCarriesItsParametersAndBlendBody() {
        GlTexture2 curve = new BitmapTexture2(Bitmap.createBitmap(256, 2, Bitmap.Config.ARGB_8888));
        GlTexture2 blend = new BitmapTexture2(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        // The single-argument constructor has no blend texture, so the shader must not sample
        // tex_blend.
        String plain = new CurveBlendFilter3(curve).getFragmentShader();
        assertTrue(plain.contains("cIn = saturation(cIn, -0.1);"));
        assertTrue(plain.contains("cIn = contrast(cIn, -0.2);"));
        assertFalse(plain.contains("texture2D(tex_blend"));
        String screen = new CurveBlendFilter3(curve, blend, BlendMode.SCREEN).getFragmentShader();
        // The blend body is looked up by the mode's ordinal.
        assertTrue(screen.contains(ShaderLibrary.ShaderSources.blendModeBodies[BlendMode.SCREEN.ordinal()]));
        // There must be exactly one body per BlendMode value, or an ordinal lookup could run past
        // the table.
        assertEquals(BlendMode.values().length, ShaderLibrary.ShaderSources.blendModeBodies.length);
    }

    @Test
    public void releasingATextureThatHoldsNoSlotLeavesTheSlotsAlone() {
        GlTexture2 texture = new BitmapTexture2(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        // The test passes if this call throws nothing.
        texture.onGlRelease(); // never initialised, so it holds no slot
    }

    @Test
    public void gridReleasesTheCameraOnPauseAndTakesItAgainOnResume() {
        Context ctx = RuntimeEnvironment.getApplication();
        ThumbnailLoader loader = new ThumbnailLoader(64);
        loader.pauseLoading();
        PhotoGridAdapter grid = new PhotoGridAdapter(ctx, 100, false, loader, null);
        grid.onPhotosLoaded(0);
        // The view at position 0 is the camera tile; the test reads its preview's private camera
        // field through reflection.
        View preview = grid.getView(0, null, new FrameLayout(ctx)).findViewById(ResourceIds2.ViewIds.v_prev);
        assertNotNull(ReflectionHelpers.getField(preview, "camera"));
        // onPause must clear the field and onResume must set it again.
        grid.onPause();
        assertNull(ReflectionHelpers.getField(preview, "camera"));
        grid.onResume();
        assertNotNull(ReflectionHelpers.getField(preview, "camera"));
        loader.cancelAll();
    }
}
