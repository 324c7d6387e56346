/*
 * Brings up the Atlas bundle framework for the current process and records start-up diagnostics.
 * init installs a monitor that forwards framework trace events to TBS, initialises Atlas, and
 * publishes the application and Atlas's delegate class loader through AppContext; every process
 * gets that far. Only the process whose name equals the package name goes on: it counts starts,
 * registers a class-not-found callback, loads the bundle list and calls startup with properties
 * built here. It then appends a trail of markers to the shared StepInfoStore prefix and records
 * the update through UpdateRecorder. The updated flag chosen by BundleRollbackState decides
 * whether a non-main process is killed first and whether startup gets osgi.init.
 */
package unnamed;

import android.app.Application;
import android.os.Process;
import android.taobao.atlas.framework.Atlas;
import android.taobao.atlas.util.IMonitor;

import com.taobao.statistic.TBS;

import java.util.Date;
import java.util.Properties;

public class AtlasInitializer {
	/**
	 * Lazy single instance; the context passed on the first getInstance call is the one kept, and
	 * later arguments are ignored.
	 */
	private static AtlasInitializer instance = null;

	public AtlasInitializer(Application context) {
		application = context;
		packageName = application.getPackageName();
	}

	private Application application;
	private String packageName;

	public static AtlasInitializer getInstance(Application context) {
		if (null == instance) {
			instance = new AtlasInitializer(context);
		}
		return instance;
	}

	/**
	 * updated comes from BundleRollbackState.shouldInitBundles; processName is compared with the
	 * package name to tell the main process from the others.
	 */
	public void init(boolean updated, String processName) {
		if (updated) {
			// In a non-main process with updated set, this ends the current process before any
			// framework work.
			killOtherProcess(processName);
		}
		// START times both the init and the startup phases; both timing log lines measure from it.
		final long START = System.currentTimeMillis();
		installMonitor();
		try {
			Atlas.getInstance().init(this.application);
		} catch (Exception e) {
			// An init failure is recorded and reported but not rethrown, so the class loader setup
			// and, in the main process, startup still run.
			StepInfoStore.getInstance(application).appendToPrefix("atlasInitFail_");
			StepInfoStore.log("TMApplicationAtlas", "Could not init atlas !!!" + e);
			StatusTracker.commitIfSampled(1, 65190,
					"Tmall_Atlas_Init_Page", "BundleInstallFail",
					1, "3",
					"atlasInitFail", -1);
		}
		StepInfoStore.log("TMApplicationAtlas", "Atlas framework inited " + (System.currentTimeMillis() - START) + " ms");
		// Runs even after a failed init, so AppContext is filled in every process.
		initClassLoader();
		// Non-main processes stop here: no counters, no bundle list, no startup.
		if ((packageName.equals(processName)) == false) {
			StepInfoStore.log("TMApplicationAtlas", "notMainProcess=" + processName);
			return;
		}
		// 只在主进程中执行
		String date = SharedPrefsUtil.formatDate(new Date());
		StepInfoStore.getInstance(application).incrementStartCount();
		StepInfoStore.getInstance(application).saveFirstTime(date);
		BundleJumpInterceptor bundleToH5 = new BundleJumpInterceptor();
		Atlas.getInstance().setClassNotFoundInterceptorCallback(bundleToH5);
		Properties mProperties = buildStartupProperties(processName, updated);
		try {
			// The bundle list load is tried twice; only a second failure is reported, and startup
			// runs either way.
			BundleListLoader.getInstance().loadBundleList();
		} catch (Exception e) {
			try {
				BundleListLoader.getInstance().loadBundleList();
			} catch (Exception e2) {
				StatusTracker.commitIfSampled(1, 65190,
						"Tmall_Atlas_Init_Page",
						"BundleInstallFail",
						1, "3",
						"getBundleListFormFileFail", -1);
			}
		}
		try {
			Atlas.getInstance().startup(mProperties);
		} catch (Exception e) {
			StepInfoStore.getInstance(application).appendToPrefix("_atlasStartupFail_++");
			StepInfoStore.log("TMApplicationAtlas", "Could not start up atlas framework !!!" + e);
			// Unlike init, a startup failure is fatal: the marker is appended, then the exception
			// propagates out of init and out of BundleRollbackState.startAtlas.
			throw new RuntimeException("atlas startup fail !!!", e);
		}
		final long startupTime = System.currentTimeMillis() - START;
		StepInfoStore.log("TMApplicationAtlas", "Atlas framework started in process " + processName + " " + startupTime + " ms");
		// Each marker ends in "++" so the prefix reads as a delimited trail, e.g.
		// "ATLAS__time_<date>++<package>++_pName_<process>++" when nothing else was appended
		// before.
		StepInfoStore.getInstance(application).appendToPrefix("_time_" + date + "++");
		StepInfoStore.getInstance(application).appendToPrefix(packageName + "++");
		StepInfoStore.getInstance(application).appendToPrefix("_pName_" + processName + "++");
		StepInfoStore.getInstance(application).appendToPrefix("_oVName" + StepInfoStore.getInstance(application).appVersion + "++");
		StepInfoStore.getInstance(application).appendToPrefix("_versionName_" + StepInfoStore.getInstance(application).versionName + "++");
		StepInfoStore.getInstance(application).appendToPrefix("_lastVersion_" + StepInfoStore.getInstance(application).lastVersion + "++");
		// The process check always holds here, since non-main processes returned earlier; the
		// choice reduces to whether updated is set.
		if (packageName.equals(processName) && updated) {
			StepInfoStore.getInstance(application).appendToPrefix("_updated_");
			UpdateRecorder.getInstance(this.application).recordUpdate(true, processName, AppConfig3.versionName);
		} else if ((updated == false) && packageName.equals(processName)) {
			UpdateRecorder.getInstance(this.application).recordUpdate(false, processName, AppConfig3.versionName);
		}
	}

	private void installMonitor() {
		final AtlasMonitor mMonitor = new AtlasMonitor();
		Atlas.getInstance().setMonitor(mMonitor);
	}

	private void killOtherProcess(String processName) {
		if ((packageName.equals(processName)) == false) {
			StepInfoStore.log("TMApplicationAtlas", "kill process=" + processName);
			try {
				Process.killProcess(Process.myPid());
			} catch (Exception e) {
				StepInfoStore.log("TMApplicationAtlas", "killProcess error processName=" + processName + e.getMessage());
			}
		}
	}

	private void initClassLoader() {
		AppContext.setApplication(application);
		AppContext.setClassLoader(Atlas.getInstance().getDelegateClassLoader());
	}

	private Properties buildStartupProperties(String processName, boolean isUpdated) {
		Properties mProperties = new Properties();
		mProperties.put("android.taobao.atlas.welcome", "com.tmall.wireless.activity.TMJumpActivity");
		mProperties.put("android.taobao.atlas.debug.bundles", "true");
		// osgi.init is added only for the main process after an update, e.g. updated=true in the
		// main process gives three properties, otherwise two.
		if (packageName.equals(processName) && isUpdated) {
			mProperties.put("osgi.init", "true");
		}
		return mProperties;
	}

	/**
	 * Bridges Atlas's IMonitor to TBS: both overloads commit event 61005 with the hit wrapped in a
	 * one-element array; the Integer overload stringifies the page, so a null page throws
	 * NullPointerException.
	 */
	class AtlasMonitor implements IMonitor {

		private AtlasMonitor() {}

		@Override
		public void trace(String page, String eventId, String arg2, String pageHit) {
			TBS.Ext.commitEvent(61005, page, eventId, arg2, new String[]{pageHit});
		}

		@Override
		public void trace(Integer pageName, String eventId, String arg2, String pageHit) {
			TBS.Ext.commitEvent(61005, pageName.toString(), eventId, arg2, new String[]{pageHit});
		}
	}
}
