/*
 * Uses reflection to reach ActionBar and Build methods that only some device builds have, so the
 * code still runs where they are missing. hasSmartBar stores its answer in a static Boolean after
 * the first call and returns that cached answer from then on.
 */
package unnamed;

import android.app.ActionBar;
import android.os.Build;
import android.taobao.util.TaoLog;
import android.text.TextUtils;

import java.lang.reflect.Method;

public final class SmartbarUtil {

	private static String logTag = "TMSmartBarHelper";
	private static Boolean hasSmartBarCache = null;

	/**
	 * 设置ActionBar是否可以收起
	 */
	public static void setActionBarCollapsable(ActionBar actionbar, boolean collapsable) {
		try {
			// Any reflection failure, including a missing method, is logged and ignored.
			Class<?> cls = Class.forName("android.app.ActionBar");
			Method m = cls.getMethod("setActionBarViewCollapsable", boolean.class);
			m.invoke(actionbar, collapsable);
		} catch (Exception e) {
			TaoLog.Loge(logTag, "setActionBarViewCollapsable" + e);
		}
	}

	/**
	 * 判断bottom bar相关功能在当前设备上是否支持
	 */
	public static boolean isTabsShowAtBottomSupported() {
		try {
			Class<?> cls = Class.forName("android.app.ActionBar");
			// Only checks that the method exists; it is never invoked.
			cls.getMethod("setTabsShowAtBottom", boolean.class);
			return true;
		} catch (Exception e) {
			TaoLog.Loge(logTag, "findActionBarTabsShowAtBottom" + e);
		}
		return false;
	}

	/**
	 * 当前设备是否有smartbar
	 */
	public static boolean hasSmartBar() {
		if (hasSmartBarCache != null) {
			return hasSmartBarCache;
		}

		// Flyme OS 3.x 上不使用smartbar
		if(!TextUtils.isEmpty(Build.DISPLAY) && Build.DISPLAY.contains("Flyme OS 3.")){
			// The early answer is cached too, so later calls skip the display check.
			hasSmartBarCache = false;
			return hasSmartBarCache;
		}
		
		try {
			Method method = Class.forName("android.os.Build").getMethod("hasSmartBar");
			// A null return throws NullPointerException when unboxed; it is caught and the cache
			// stays null until the device-name check below.
			hasSmartBarCache = ((Boolean) method.invoke(null)).booleanValue();
		} catch (Exception e) {
			TaoLog.Loge(logTag, "hasSmartBar" + e);
		}
		// A false from reflection still reaches the device-name check, so device "mx2" gives true.
		// Every other device name gives false.
		if (hasSmartBarCache != null && hasSmartBarCache.booleanValue()) {
			hasSmartBarCache = true;
		} else if (Build.DEVICE.equalsIgnoreCase("mx2")) {
			hasSmartBarCache = true;
		}
		else if (Build.DEVICE.equalsIgnoreCase("mx") || Build.DEVICE.equalsIgnoreCase("m9")) {
			hasSmartBarCache = false;
		} else {
			hasSmartBarCache = false;
		}
		return hasSmartBarCache;
	}

}
