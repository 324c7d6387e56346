/*
 * Collects start-up diagnostics: an in-memory prefix that other classes extend with markers,
 * version fields set by BundleRollbackState, and persisted values for step info, first start time,
 * start count and count time. Every persisted entry name ends with AppConfig3.versionName, so each
 * app version starts with fresh values. log prints only when AppConfig3.printLog is set.
 */
package unnamed;

import android.app.Application;
import android.taobao.util.TaoLog;
import android.text.TextUtils;

public class StepInfoStore {
	private static String TAG = "TMApplicationAtlas";
	private static StepInfoStore instance = null;
	private static String STEP_INFO_KEY = "atlasStepInfo";
	public String prefix = "ATLAS_";
	public String appVersion = "";
	public String versionName="1.0.0";
	public String lastVersion="1.0.0";
	private Application application;
	public StepInfoStore(Application context) {
		application = context;
	}

	static public StepInfoStore getInstance(Application context) {
		if (null == instance) {
			instance = new StepInfoStore(context);
		}
		return instance;
	}

	/**
	 * Held only in memory and not synchronized; the prefix grows for the life of the process.
	 */
	public void appendToPrefix(String appendString) {
		this.prefix += appendString;
	}

	/**
	 * Falls back to "SPNULL_" plus the current prefix when nothing was saved, e.g.
	 * "SPNULL_ATLAS_atlasInitFail_".
	 */
	public String getStepInfoOrDefault() {
		String stepInfo = getStepInfo();
		if (TextUtils.isEmpty(stepInfo)) {
			stepInfo = "SPNULL_" + prefix;
		}
		return stepInfo;
	}

	public String getStepInfo() {
		return SharedPrefsUtil.getString(application, STEP_INFO_KEY, 0, (STEP_INFO_KEY + AppConfig3.versionName), null);
	}

	/**
	 * Write-once per version: once a value is stored, later calls only log.
	 */
	public synchronized void saveStepInfo(String info) {
		String stepInfo = getStepInfo();
		log(TAG, "stepInfo=" + stepInfo);
		log(TAG, "ATLAS_STEP_INFO=" + info);
		if (TextUtils.isEmpty(getStepInfo())) {
			SharedPrefsUtil.putString(application, STEP_INFO_KEY, 0, (STEP_INFO_KEY + AppConfig3.versionName), info);
		}// 如果已记录过了就不在记录了
	}

	public String getFirstTime() {
		return SharedPrefsUtil.getString(application, "applicationFirstTime", 0,
				("applicationFirstTime" + AppConfig3.versionName), null);
	}

	public synchronized void saveFirstTime(String date) {
		if (TextUtils.isEmpty(getFirstTime())) {
			SharedPrefsUtil.putString(application, "applicationFirstTime", 0,
					("applicationFirstTime" + AppConfig3.versionName), date);
		}// 如果已记录过了就不在记录了
	}

	public Integer getCount(String key) {
		return SharedPrefsUtil.getInt(application, key, 0, (key + AppConfig3.versionName), 0);
	}

	/**
	 * Stored values 0 to 199 are incremented, so the count stops at 200; e.g. 199 becomes 200, and
	 * later calls leave 200.
	 */
	public synchronized void incrementStartCount() {
		Integer count = getCount("applicationStartCount");
		if (count < 200) {
			count++;
			SharedPrefsUtil.putInt(application, "applicationStartCount", 0,
					("applicationStartCount" + AppConfig3.versionName), count);
		}// 超过200次就不统计了
	}

	/**
	 * The default is the four-letter string "null", not a null reference as in getFirstTime.
	 */
	public String getStartCountTime() {
		return SharedPrefsUtil.getString(application, "applicationStartCountTime", 0,
				("applicationStartCountTime" + AppConfig3.versionName), "null");
	}

	public synchronized void saveStartCountTime(String date, String updateOrNot) {
		// Stores count_updateOrNot_date, e.g. "3_true_<date>" after three counted starts.
		String ct = getCount("applicationStartCount") + "_" + updateOrNot + "_" + date;
		SharedPrefsUtil.putString(application, "applicationStartCountTime", 0,
				("applicationStartCountTime" + AppConfig3.versionName), ct);
	}

	/**
	 * Keeps only the first non-empty value; once appVersion is set, later calls are ignored.
	 */
	public synchronized void setAppVersion(String versionName) {
		if (TextUtils.isEmpty(appVersion)) {
			appVersion = versionName;
		}// 版本只需记录一次
	}

	public static synchronized void log(String tag, String msg) {
		if (AppConfig3.printLog) {
			TaoLog.Logd(tag, msg);
		}
	}
}
