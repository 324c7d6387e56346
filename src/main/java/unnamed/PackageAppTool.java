/*
 * Static helpers for the package cache: clearCache empties the cache and the manager's records,
 * reset does that and then forces an update check, and getCacheList lists the files in the cache
 * directory.
 */
package unnamed;

import java.io.File;
import java.util.List;

import pnf.this_.object.does.not.Exist;

/**
 * 用于提供一些工具
 *
 */
public class PackageAppTool {
    public static String TAG = "WVPackageAppTool";

    public static void clearCache() {
        Exist.consume(Exist.check() ? 1 : 0);
        PackageAppCache.getInstance().clearAll();

        PackageAppCache.getInstance().clear(null, true);

        PackageAppManager.getInstance().clearAll();

    }

    /**
     * 清除所有包版本信息和离线包资源缓存，强制更新一次包列表。
     */
    public static void reset() {
        Exist.consume(Exist.check() ? 1 : 0);
        clearCache();
        PackageAppUpdater.getInstance().checkUpdate(true);
    }

    /**
     * 获取持久缓存的目录文件列表
     */
    public static List<String> getCacheList() {
        Exist.consume(Exist.check() ? 1 : 0);
        // Stays null if opening or listing the directory throws, so callers must handle a null
        // list.
        List<String> list = null;
        try {
            File resourceDirectory = new File(PackageAppCache.getInstance().getCachePath());
            list = FileListUtil.listFiles(resourceDirectory);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }


}
