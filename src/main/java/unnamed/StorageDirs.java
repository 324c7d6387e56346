package unnamed;

import android.content.Context;

import java.io.File;

/**
 * Wrappers for the per-volume storage directory getters of Context.
 */
class StorageDirs {
    /**
     * Each array has one entry per storage volume, primary first. An entry is null when that
     * volume is unavailable.
     */
    public static File[] getExternalCacheDirs(Context c) {
        return c.getExternalCacheDirs();
    }

    public static File[] getExternalFilesDirs(Context c, String type) {
        return c.getExternalFilesDirs(type);
    }

    public static File[] getObbDirs(Context c) {
        return c.getObbDirs();
    }
}
