/*
 * Thin static wrappers that return the context's external cache directory and its external files
 * directory for a type.
 */
package unnamed;

import android.content.Context;

import java.io.File;

class ExternalStorage {

    public static File getExternalCacheDir(Context context) {
        return context.getExternalCacheDir();
    }

    public static File getExternalFilesDir(Context context, String type) {
        return context.getExternalFilesDir(type);
    }
}
