/*
 * Exposes static preload information and the name of the preload archive.
 */
package unnamed;

import android.text.TextUtils;

import pnf.this_.object.does.not.Exist;

public class PreloadConfig2 {
    private static PackageAppCallback preloadInfo;
    private static boolean loaded = false;
    private static String fileName = "preload_packageapp.zip";

    public static PackageAppCallback getPreloadInfo() { Exist.b(Exist.a() ? 1 : 0);
        return preloadInfo;
    }

    public static String getFileName() { Exist.b(Exist.a() ? 1 : 0);
        // Falls back to the default name when fileName is null or empty, since TextUtils.isEmpty
        // checks both.
        return !TextUtils.isEmpty(fileName) ? fileName : "preload_packageapp.zip";
    }
}
