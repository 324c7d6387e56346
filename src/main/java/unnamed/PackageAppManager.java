/*
 * Resolves web URLs to files of offline page packages, using a JSON list kept in the app's files
 * directory. The list is read lazily, once, into a field of the shared instance under the instance
 * lock, and every lookup goes through getList. getResourcePath chains getUrlPrefix, the app-name
 * segment after the prefix, getAppInfo and PackageAppCache's directory to find a file on disk.
 * clearAll drops both the list in memory and its file, so the next lookup sees an empty list until
 * a new file is written.
 */
package unnamed;

import java.io.File;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The package apps (offline page packages) the app holds, from the list file <files>/packageapp.json
 *   { "prefixes": [ "http://host/path/", ... ],
 *     "apps": { "<app name>": { "v": "<version>", "manifest": { "status": 1, ... } }, ... } }
 * A URL <prefix><app name>/<path> is the file <path> of that app, kept by PackageAppCache.
 */
public final class PackageAppManager {

	private static final String TAG = "PackageApp-Manager";

	private static final String LIST_FILE = "packageapp.json";

	private static final PackageAppManager INSTANCE = new PackageAppManager();

	/**
	 * The parsed list that all lookups share; it is null until the first read with load true, and
	 * null again after clearAll.
	 */
	private JSONObject list;

	public static PackageAppManager getInstance() {
		return INSTANCE;
	}

	private File getListFile() {
		return new File(AppInfo2.application.getFilesDir(), LIST_FILE);
	}

	/** The list, read once; a missing or unreadable file reads as an empty list. */
	private synchronized JSONObject getList(boolean load) {
		// The field is set to an empty object before reading, so a missing file or a parse failure
		// leaves an empty list that is kept and not read again until clearAll. With load false, an
		// unread list stays null.
		if (list == null && load) {
			list = new JSONObject();
			File file = getListFile();
			if (file.isFile()) {
				try {
					// The whole file is decoded with Constants.ENCODING and then parsed; on any
					// exception the empty object set above stays in place.
					list = new JSONObject(new String(FileUtils.readBytes(file.getPath()), Constants.ENCODING));
				} catch (Exception e) {
					LogUtils2.logError(TAG, "bad package app list: " + e.getMessage());
				}
			}
		}
		return list;
	}

	/** The first prefix of the list that the URL starts with; null when none. */
	public String getUrlPrefix(String url) {
		JSONArray prefixes = getList(true).optJSONArray("prefixes");
		if (url == null || prefixes == null) {
			return null;
		}
		for (int i = 0; i < prefixes.length(); i++) {
			String prefix = prefixes.optString(i);
			// Empty prefixes are skipped because every URL starts with the empty string. List
			// order decides between overlapping prefixes: "p/a/" and "p/" both match "p/a/x", and
			// whichever is listed first is returned.
			if (prefix.length() > 0 && url.startsWith(prefix)) {
				return prefix;
			}
		}
		return null;
	}

	/** The app's info; null when the list has no such app (load: read the list if not read yet). */
	public AppInfo2 getAppInfo(String appName, boolean load) {
		// With load false the list may still be null because it has not been read, and the app is
		// then reported as missing.
		JSONObject list = getList(load);
		JSONObject apps = list == null ? null : list.optJSONObject("apps");
		JSONObject app = apps == null ? null : apps.optJSONObject(appName);
		if (app == null) {
			return null;
		}
		AppInfo2 info = new AppInfo2();
		info.appName = appName;
		info.version = app.optString("v");
		// extra joins the name and version with an underscore, e.g. app "home" with "v" "1.2"
		// gives "home_1.2". A missing "v" reads as empty and gives "home_".
		info.extra = appName + "_" + info.version;
		return info;
	}

	/** The app's manifest; null when its entry has none. */
	public static AppManifest getManifest(AppInfo2 appInfo) {
		// Always loads the list, unlike getAppInfo with load false; appInfo must not be null.
		JSONObject apps = getInstance().getList(true).optJSONObject("apps");
		JSONObject app = apps == null ? null : apps.optJSONObject(appInfo.appName);
		JSONObject manifest = app == null ? null : app.optJSONObject("manifest");
		return manifest == null ? null : new AppManifest(manifest);
	}

	/** The file of an app kept unpacked (<cache path>/<app name>/<path>) the URL names; null when none. */
	public String getResourcePath(String url) {
		String prefix = getUrlPrefix(url);
		if (prefix == null) {
			return null;
		}
		// The segment right after the prefix is taken as the app name, and that app must be listed
		// before any file is looked for.
		String appName = WebUtils.getSegmentAfterPrefix(url, prefix);
		if (getAppInfo(appName, true) == null) {
			return null;
		}
		// The rest of the path is resolved under the app's folder in PackageAppCache's directory,
		// and only an existing regular file is returned.
		File file = new File(new File(PackageAppCache.getInstance().getCachePath(), appName),
				WebUtils.getPathSegmentAfter(appName, url));
		return file.isFile() ? file.getPath() : null;
	}

	/** Forgets every app: the list and its file are removed. */
	public synchronized void clearAll() {
		// Clearing the field means the next getList(true) reads again, and with the file deleted
		// that read gives an empty list; the method shares the instance lock with getList.
		list = null;
		getListFile().delete();
	}
}
