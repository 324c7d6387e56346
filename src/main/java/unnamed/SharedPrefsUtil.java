/*
 * Static helpers for preferences, package info, date formatting and free data space. Each get and
 * put addresses a value by two names: key picks the preferences file and k the entry in it, with
 * mode passed to getSharedPreferences. Getters return the supplied default when either name is
 * empty or no preferences object comes back. Putters skip that name check, are synchronized on the
 * class, and write with commit, which returns only after the value is stored.
 */
package unnamed;

import android.app.Application;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.StatFs;
import android.taobao.util.TaoLog;
import android.text.TextUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class SharedPrefsUtil {
	private static String TAG = "TMApplicationAtlas";
	final static String[] TMALL_PACKAGES = { "com.tmall.wireless.homepage",
			"com.tmall.wireless.wangxin", "com.tmall.wireless.messagebox",
			"com.tmall.wireless.order", "com.tmall.wireless.fun",
			"com.tmall.wireless.mytmall", "com.tmall.wireless.brand",
			"com.tmall.wireless.category", "com.tmall.wireless.scanner", };
	/**
	 * Filled once by the static block below; looking up a name not put there returns null rather
	 * than false.
	 */
	final static Map<String, Boolean> TMALL_PACKAGE_FLAGS = new HashMap<String, Boolean>();
	final static String[] EMPTY_PACKAGES = {};
	static {
		TMALL_PACKAGE_FLAGS.put(TMALL_PACKAGES[0], true);
		TMALL_PACKAGE_FLAGS.put(TMALL_PACKAGES[1], true);
		TMALL_PACKAGE_FLAGS.put(TMALL_PACKAGES[2], true);
		TMALL_PACKAGE_FLAGS.put(TMALL_PACKAGES[3], true);
		TMALL_PACKAGE_FLAGS.put(TMALL_PACKAGES[4], true);
		TMALL_PACKAGE_FLAGS.put(TMALL_PACKAGES[5], true);
		TMALL_PACKAGE_FLAGS.put(TMALL_PACKAGES[6], true);
	}


	/**
	 * Never returns null: on any failure it logs and returns a fresh PackageInfo whose fields,
	 * including versionName, are unset.
	 */
	public static PackageInfo getPackageInfo(Application mContext) {
		try {
			PackageManager pm = mContext.getPackageManager();
			return pm.getPackageInfo(mContext.getPackageName(), 0);
		} catch (Exception e) {
			TaoLog.Loge(TAG, "Error to get PackageInfo >>>" + e);
		}
		return new PackageInfo();
	}

	/**
	 * def is returned both for empty names and for an absent entry, e.g. getString(app, "f", 0,
	 * "", "x") gives "x" without opening a file.
	 */
	public static String getString(Application mContext, String key, int mode, String k, String def) {
		if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(k)) {
			SharedPreferences sp = mContext.getSharedPreferences(key, mode);
			if (sp != null) {
				return sp.getString(k, def);
			}
		}
		return def;
	}

	/**
	 * synchronized makes writers through this class take turns; the getters take no lock.
	 */
	public static synchronized void putString(Application mContext, String key, int mode, String k, String value) {
		SharedPreferences sp = mContext.getSharedPreferences(key, mode);
		if (sp != null) {
			SharedPreferences.Editor editor = sp.edit();
			editor.putString(k, value);
			editor.commit();
		}
	}

	public static synchronized void putBoolean(Application mContext, String key, int mode, String k, boolean value) {
		SharedPreferences sp = mContext.getSharedPreferences(key, mode);
		if (sp != null) {
			SharedPreferences.Editor editor = sp.edit();
			editor.putBoolean(k, value);
			editor.commit();
		}
	}

	public static boolean getBoolean(Application mContext, String key, int mode, String k, boolean def) {
		if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(k)) {
			SharedPreferences sp = mContext.getSharedPreferences(key, mode);
			if (sp != null) {
				return sp.getBoolean(k, def);
			}
		}
		return def;
	}

	public static synchronized void putInt(Application mContext, String key, int mode, String k, int value) {
		SharedPreferences sp = mContext.getSharedPreferences(key, mode);
		if (sp != null) {
			SharedPreferences.Editor editor = sp.edit();
			editor.putInt(k, value);
			editor.commit();
		}
	}

	public static int getInt(Application mContext, String key, int mode, String k, int def) {
		if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(k)) {
			SharedPreferences sp = mContext.getSharedPreferences(key, mode);
			if (sp != null) {
				return sp.getInt(k, def);
			}
		}
		return def;
	}

	public static String formatDate(Date date) {
		// Yields local time as year-month-day hour:minute:second on a 24-hour clock; a new
		// formatter per call means none is shared between threads.
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		return formatter.format(date);
	}

	/**
	 * Free bytes on the data partition are available blocks times block size, multiplied as long,
	 * e.g. 1,000,000 blocks of 4096 bytes gives 4,096,000,000, which would overflow an int.
	 */
	public static long getAvailableDataBytes() {
		File path = Environment.getDataDirectory();
		StatFs stat = new StatFs(path.getPath());
		long blockSize = stat.getBlockSize();
		long availableBlocks = stat.getAvailableBlocks();
		return availableBlocks * blockSize;
	}
}
