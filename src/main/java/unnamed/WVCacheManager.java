/*
 * Gives the absolute path of the web-view cache folder, or of its tmp child, under the app's cache
 * directory, and creates the folder on every call. Clearing removes the whole folder tree. The one
 * shared instance keeps no state, so every call reads the app context again.
 */
package unnamed;

import android.content.Context;

import java.io.File;

/** The folders where web pages' files are kept: the cache, and a temporary one inside it. */
public final class WVCacheManager {

	private static final WVCacheManager INSTANCE = new WVCacheManager();

	public static WVCacheManager getInstance() {
		return INSTANCE;
	}

	/** The path of the folder (made if missing); null before the app has a context. */
	public String getWVCacheDir(boolean isTmp) {
		Context context = AppContext.getContext();
		if (context == null) {
			return null;
		}
		// tmp lies inside wvcache, so clearCache removes it along with everything else.
		File dir = new File(context.getCacheDir(), isTmp ? "wvcache/tmp" : "wvcache");
		dir.mkdirs();
		return dir.getAbsolutePath();
	}

	public void clearCache(Context context) {
		delete(new File(context.getCacheDir(), "wvcache"));
	}

	/**
	 * Works depth-first: children are deleted before their folder because File.delete only removes
	 * empty directories. listFiles gives null for a plain file or a missing path, which ends the
	 * recursion there.
	 */
	private static void delete(File f) {
		File[] children = f.listFiles();
		if (children != null) {
			for (File c : children) {
				delete(c);
			}
		}
		f.delete();
	}
}
