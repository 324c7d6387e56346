/*
 * Keeps the persisted flags that decide whether Atlas bundles must be initialised, and starts
 * Atlas with that decision. Each getter and setter is a thin SharedPrefsUtil call whose
 * preferences file is named after its key; the last-version and init-bundle-deleted entries use
 * mode 4, the request and delete flags mode 0. startAtlas ties it together: it reads the process
 * name, asks shouldInitBundles, passes the answer to AtlasInitializer.init and then sets
 * bundleRollback. shouldInitBundles also writes versionName and lastVersion into StepInfoStore for
 * the diagnostics the initializer appends later.
 */
package unnamed;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.text.TextUtils;

public class BundleRollbackState {
	/**
	 * Set only by the first getInstance call and used by startAtlas to look up the process name.
	 */
	private static Application application;
	private static String KEY_INIT_BUNDLE_DELETED = "isInitBundleDeletedStatus";
	private static String KEY_MAIN_APK_LAST_VERSION = "mainApkLastVersion";
	private static String KEY_REQUEST_BUNDLE_ROLLBACK = "isRequestBundleRollback";
	private static String KEY_DELETE_BUNDLES = "isDeleteBundles";
	private static BundleRollbackState instance = null;
	/**
	 * Volatile, so the write from startAtlas is visible to other threads.
	 */
	public volatile boolean bundleRollback = false;
	public volatile int state = 0;
	private Application context;

	public BundleRollbackState(Application context) {
		this.context = context;
	}

	static public BundleRollbackState getInstance(Application application) {
		if (null == instance) {
			BundleRollbackState.application = application;
			instance = new BundleRollbackState(application);
		}
		return instance;
	}

	public synchronized void setRequestBundleRollback(boolean isRequestBundleRollback) {
		SharedPrefsUtil.putBoolean(context,
				KEY_REQUEST_BUNDLE_ROLLBACK, 0, KEY_REQUEST_BUNDLE_ROLLBACK,
				isRequestBundleRollback);
	}

	public boolean isRequestBundleRollback() {
		return SharedPrefsUtil.getBoolean(context, KEY_REQUEST_BUNDLE_ROLLBACK, 0, KEY_REQUEST_BUNDLE_ROLLBACK,
				false);
	}

	/**
	 * Returns true (initialise) unless the installed version equals the stored last version and
	 * that version's init bundles were marked deleted; e.g. installed "5.1", stored "5.1", flag
	 * set gives false, while stored "5.0" or nothing stored gives true.
	 */
	public boolean shouldInitBundles(String processName) {
		boolean result = true;
		PackageInfo packagInfo = SharedPrefsUtil.getPackageInfo(context);
		// getPackageInfo falls back to an empty PackageInfo whose versionName is null, which makes
		// the emptiness check below return true.
		String versionName = "0";
		if(packagInfo != null){
			versionName = packagInfo.versionName;
		}
		StepInfoStore.getInstance(context).versionName = versionName;

		// A pending delete request forces initialisation before any version comparison, and
		// StepInfoStore.lastVersion then keeps its default.
		if (isDeleteBundles()) {
			StepInfoStore.log("TMApplicationAtlas", "getIsDeleteBundles=true");
			return result;
		}

		String lastVersion = getMainApkLastVersion();
		StepInfoStore.getInstance(context).lastVersion = lastVersion;
		StepInfoStore.log("TMApplicationAtlas", "processName=" + processName + ";versionName=" + versionName + ";lastVersion=" + lastVersion);


		// "0" is the default getMainApkLastVersion returns when no version was stored.
		if ("0".equals(lastVersion)||TextUtils.isEmpty(versionName)) {
			StepInfoStore.log("TMApplicationAtlas","versionName more lastVersion");
			return result;
		}

		if (versionName.equals(lastVersion)) {//版本没变
			StepInfoStore.log("TMApplicationAtlas","versionName equals lastVersion");
			boolean initBundleDeleted = isInitBundleDeleted();
			StepInfoStore.getInstance(context).appendToPrefix("_initBundleDeleted_"+initBundleDeleted);
			if (initBundleDeleted) {
				result = false;
			}
		}
		return result;
	}

	public boolean isDeleteBundles() {
		return SharedPrefsUtil.getBoolean(context, KEY_DELETE_BUNDLES, 0, KEY_DELETE_BUNDLES, false);
	}

	public synchronized void setDeleteBundles(boolean isDeleteBundles) {
		SharedPrefsUtil.putBoolean(context, KEY_DELETE_BUNDLES, 0, KEY_DELETE_BUNDLES,
				isDeleteBundles);
	}

	public void startAtlas() {
		String processName = ProcessUtils.getProcessName(application.getApplicationContext());
		// The result is passed to init as updated.
		boolean updated = BundleRollbackState.getInstance(application).shouldInitBundles(processName);
		AtlasInitializer.getInstance(context).init(updated,processName);
		// Atlas is up (init threw otherwise): the start-up job that waits for it may go on.
		bundleRollback = true;
	}

	public String getMainApkLastVersion(){
		return SharedPrefsUtil.getString(context,KEY_MAIN_APK_LAST_VERSION,
				4,KEY_MAIN_APK_LAST_VERSION,"0");
	}

	public synchronized void setMainApkLastVersion(String versionName){
		SharedPrefsUtil.putString(context,KEY_MAIN_APK_LAST_VERSION,
				4, KEY_MAIN_APK_LAST_VERSION,versionName);
	}

	/**
	 * Reads the flag for the running AppConfig3.versionName, while setInitBundleDeleted takes the
	 * version explicitly, so a write under another version does not affect this read.
	 */
	public boolean isInitBundleDeleted() {
		return SharedPrefsUtil.getBoolean(context,KEY_INIT_BUNDLE_DELETED,
				4,KEY_INIT_BUNDLE_DELETED+AppConfig3.versionName,false);
	}

	public synchronized void setInitBundleDeleted(String versionName, boolean isInitBundleDeleted) {
		SharedPrefsUtil.putBoolean(context,KEY_INIT_BUNDLE_DELETED,
				4,KEY_INIT_BUNDLE_DELETED+versionName,isInitBundleDeleted);
	}

}
