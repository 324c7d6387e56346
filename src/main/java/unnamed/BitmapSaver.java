/*
 * save builds a timestamped file name, adds a counter until the name is free, compresses the
 * bitmap into it and reports the absolute path. The two shorter overloads fix JPEG at quality 100,
 * and every failure ends in null rather than an exception.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;

import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Writes a bitmap to a new image file in the app's picture folder (DCIM/TmallPic, the folder
 * ImageSaver uses) and returns its path, or null when the folder cannot be made or the write fails.
 */
public final class BitmapSaver {

    private BitmapSaver() {
    }

    public static String save(Bitmap bitmap, Context context, Bitmap.CompressFormat format, int quality) {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "TmallPic");
        // A null bitmap is rejected before any file is made, and the folder must exist or be
        // creatable.
        if (bitmap == null || (!dir.isDirectory() && !dir.mkdirs())) {
            return null;
        }
        // Second precision, so two saves within the same second rely on the counter below.
        String prefix = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
        // Any format other than JPEG gets the .png extension.
        String ext = format == Bitmap.CompressFormat.JPEG ? ".jpg" : ".png";
        File file = new File(dir, prefix + ext);
        // Example: with prefix P, if P.jpg and P_1.jpg exist, the file becomes P_2.jpg.
        for (int i = 1; file.exists(); i++) {
            file = new File(dir, prefix + "_" + i + ext);
        }
        String path = file.getAbsolutePath();
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(path);
            // A refused compress returns null, and the finally block still closes the stream.
            if (!bitmap.compress(format, quality, out)) {
                return null;
            }
            out.flush();
            return path;
        } catch (IOException e) {
            return null;
        } finally {
            // A close error is swallowed, so the path chosen for return is still returned.
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                }
            }
        }
    }

    /** A camera picture: full-quality JPEG. */
    public static String save(Bitmap bitmap, Context context) {
        return save(bitmap, context, Bitmap.CompressFormat.JPEG, 100);
    }

    public static String saveBitmapToFile(Bitmap bitmap, Context context) {
        return save(bitmap, context);
    }
}
