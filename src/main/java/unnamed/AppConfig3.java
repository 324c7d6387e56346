/*
 * Holds the app's build settings in static fields. init fills them from string resources and from
 * the package's version name, then copies them into AppConfig2 so both classes expose the same
 * values. Call init before reading any field: printLog is a boxed Boolean and stays null until
 * then. setEnv later writes env into both classes together.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;

import com.jaldano.wireless.R;

public class AppConfig3 {

	public static String versionName;
	public static String platform;
	public static String buildNumber;
	public static String channel;
	public static String symbols;
	public static String env;
	public static String userAgent;
	public static Boolean printLog;
	public static boolean monitor;

	/**
	 * 检测阶段配置
	 */
	public static void setEnv(String env) {
		AppConfig3.env = env;
		// pushToConfig copies only during init, so this assignment keeps AppConfig2 in step after
		// a later env change.
		AppConfig2.env = AppConfig3.env;// 兼容
	}

	/**
	 * 初始化
	 */
	public static void init(Context context) {
		versionName = readVersionName(context);
		channel = context.getString(R.string.config_channel);
		symbols = context.getString(R.string.config_symbols);
		platform = context.getString(R.string.config_platform);
		env = context.getString(R.string.config_initialEnv);
		buildNumber = context.getString(R.string.config_buildNumber);
		// Boolean.valueOf(String) gives true only for "true" in any letter case; any other text,
		// including an empty resource, gives false.
		printLog = Boolean.valueOf(context.getString(R.string.config_printLog));
		monitor = Boolean.valueOf(context.getString(R.string.config_monitor));
		// The order matters: the user agent reads channel, platform and versionName, and it has to
		// be built before pushToConfig copies it.
		buildUserAgent();
		pushToConfig();
	}

	/**
	 * 同步到AppConfig2,兼容用
	 */
	private static void pushToConfig() {
		AppConfig2.symbols = symbols;
		AppConfig2.platform = platform;
		AppConfig2.printLog = printLog;
		AppConfig2.versionName = versionName;
		AppConfig2.channel = channel;
		AppConfig2.env = env;
		AppConfig2.buildNumber = buildNumber;
		AppConfig2.userAgent = userAgent;
		AppConfig2.monitor = monitor;
		// No build value gives a version tag: it is left empty
		AppConfig2.versionTag = "";
	}

	/**
	 * 生成userAgent
	 */
	public static void buildUserAgent() {
		userAgent = String.format("%s@alicar_%s_%s", channel, platform, versionName);
	}

	private static String readVersionName(Context context) {
		try {
			// If the lookup throws or returns null, the config_version resource is used instead. A
			// version name from the package is returned as it is.
			PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
			if (packageInfo != null) {
				return packageInfo.versionName;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return context.getString(R.string.config_version);
	}

	/**
	 * init does not change this flag.
	 */
	public static boolean ready = false;
}
