/*
 * Maps package-app names to files under a folder named "packageapp", kept in the app's files
 * directory for lasting copies and in its cache directory for temporary ones. Reading opens the
 * app's zip per call, and clearing deletes files recursively. Every path depends on
 * AppInfo2.application, so that must be set before any method is used.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * The files of the package apps (offline page packages) in the app's storage: each app's zip is
 * <cache path>/<app name>.zip (an app may also be kept unpacked in the folder <cache path>/<app
 * name>/); files still being fetched are kept the same way in a temporary folder.
 */
public final class PackageAppCache {

	private static final String FOLDER = "packageapp";

	/**
	 * Created eagerly when the class loads; the instance holds no state of its own.
	 */
	private static final PackageAppCache INSTANCE = new PackageAppCache();

	public static PackageAppCache getInstance() {
		return INSTANCE;
	}

	/** The lasting folder, in the app's files. */
	public String getCachePath() {
		// Recomputed on every call, so each call needs AppInfo2.application to be non-null.
		return new File(AppInfo2.application.getFilesDir(), FOLDER).getAbsolutePath();
	}

	private File getDir(boolean tmp) {
		// Temporary files go under the cache directory, which the system may clear, and lasting
		// ones under the files directory.
		return tmp ? new File(AppInfo2.application.getCacheDir(), FOLDER) : new File(getCachePath());
	}

	/** The entry at the path in the app's zip; null when the zip or the entry is missing. */
	public byte[] readZipData(AppInfo2 appInfo, String path, boolean tmp) throws Exception {
		// Example: appName "shop" with tmp false gives "<files>/packageapp/shop.zip".
		File zip = new File(getDir(tmp), appInfo.appName + ".zip");
		if (!zip.isFile()) {
			return null;
		}
		ZipFile zipFile = new ZipFile(zip);
		try {
			// The path must match the entry name inside the zip exactly, since no leading slash or
			// case is adjusted.
			ZipEntry entry = zipFile.getEntry(path);
			if (entry == null) {
				return null;
			}
			InputStream in = zipFile.getInputStream(entry);
			try {
				ByteArrayOutputStream out = new ByteArrayOutputStream();
				byte[] buf = new byte[8192];
				int n;
				// Reads until end of stream, so an empty entry yields an empty array, not null.
				while ((n = in.read(buf)) != -1) {
					out.write(buf, 0, n);
				}
				return out.toByteArray();
			} finally {
				in.close();
			}
		} finally {
			// Closed in finally, so early null returns and read errors still release the zip file.
			zipFile.close();
		}
	}

	/** Removes every app's files from the lasting folder. */
	public void clearAll() {
		// Passing false empties the lasting folder but keeps the folder itself.
		delete(getDir(false), false);
	}

	/** Removes the app's files (every app's when appName is null) from the temporary or lasting folder. */
	public void clear(String appName, boolean tmp) {
		File dir = getDir(tmp);
		if (appName == null) {
			// With no app name, the whole temporary or lasting folder is emptied but kept.
			delete(dir, false);
		} else {
			// Both forms of the app are removed: its zip and its unpacked folder.
			delete(new File(dir, appName + ".zip"), true);
			delete(new File(dir, appName), true);
		}
	}

	/**
	 * Deletes children first, because File.delete can't remove a non-empty directory. For a plain
	 * or missing file, listFiles gives null and only the file itself is removed, when self is
	 * true.
	 */
	private static void delete(File f, boolean self) {
		File[] children = f.listFiles();
		if (children != null) {
			for (File c : children) {
				delete(c, true);
			}
		}
		if (self) {
			f.delete();
		}
	}
}
