/*
 * Decides once which optional features to switch off by testing whether their classes can be
 * loaded. The holder class builds the singleton on the first getInstance, so the checks run then
 * and are not repeated. When SwitchConfig2's forceDegrade is set, the listed flags are set to true
 * and no loading is tried. Otherwise each check sets its flag false on success and true on any
 * Throwable. A class that cannot be found therefore turns its feature off and does not crash.
 */
package unnamed;

import android.taobao.util.TaoLog;

import com.alipay.sonicwavenfc.SonicWaveNFC;
import com.google.zxing.BarcodeFormat;
import com.taobao.muniontaobaosdk.Munion;

public class FeatureDegrade {

	/**
	 * degradeMain, auxDegrade, extraDegrade, spareDegrade and miscDegrade change only in the
	 * forced branch; otherwise they stay false. checkClasses never assigns reservedDegrade.
	 */
	public boolean degradeMain = false;
	public boolean wxDegrade = false;
	public boolean zxingDegrade = false;
	public boolean userSessionDegrade = false;
	public boolean nfcDegrade = false;
	public boolean reservedDegrade = false;
	public boolean optionalFeatureDegrade = false;
	public boolean munionDegrade = false;
	public boolean auxDegrade = false;
	public boolean extraDegrade = false;
	public boolean miscDegrade = false;
	public boolean spareDegrade = false;
	public boolean locationDegrade = false; // 定位开关

	private FeatureDegrade() {

		checkClasses();
	}

	public static FeatureDegrade getInstance() {
		return InstanceHolder.INSTANCE;
	}

	/**
	 * The JVM initialises this nested class on its first use, so INSTANCE is created lazily and
	 * only once, even across threads.
	 */
	static class InstanceHolder {

		private static final FeatureDegrade INSTANCE = new FeatureDegrade();
	}

	private void checkClasses() {
		// 总开关打开时全部降级
		if (SwitchConfig2.getInstance().forceDegrade) {
			wxDegrade = true;
			zxingDegrade = true;
			userSessionDegrade = true;
			nfcDegrade = true;
			munionDegrade = true;
			optionalFeatureDegrade = true;
			degradeMain = true;
			auxDegrade = true;
			extraDegrade = true;
			spareDegrade = true;
			miscDegrade = true;
			locationDegrade = true;
			// Returns early, so none of the class-loading checks below run.
			return;
		}

		// 二维码
		try {
			// Catching Throwable rather than Exception also catches NoClassDefFoundError, which a
			// missing class can raise when BarcodeFormat.class is resolved here.
			AppContext.getClassLoader().loadClass(BarcodeFormat.class.getName());
			zxingDegrade = false;
		} catch (Throwable ignored) {
			ignored.printStackTrace();
			zxingDegrade = true;
		}

		// 旺信
		try {
			TaoLog.Logd("classloader", "WXConstant check start");
			// This feature is judged by whether the factory returns an implementation, not by
			// loading a class. A null result degrades it.
			WangxinAgent wangxinAgent = ImplementerFactory.create(WangxinAgent.class);
			if (wangxinAgent != null) {
				wxDegrade = false;
			} else {
				wxDegrade = true;
			}
			TaoLog.Logd("classloader", "WXConstant check end");
		} catch (Throwable ignored) {
			ignored.printStackTrace();
			wxDegrade = true;
		}

		try {
			AppContext.getClassLoader().loadClass(UserSession2.class.getName());
			userSessionDegrade = false;
		} catch (Throwable ignored) {
			ignored.printStackTrace();
			userSessionDegrade = true;
		}

		// NFC
		try {
			AppContext.getClassLoader().loadClass(SonicWaveNFC.class.getName());
			nfcDegrade = false;
		} catch (Throwable ignored) {
			ignored.printStackTrace();
			nfcDegrade = true;
		}

		try {
			AppContext.getClassLoader().loadClass(OptionalFeature.class.getName());
			optionalFeatureDegrade = false;
		} catch (Throwable ignored) {
			ignored.printStackTrace();
			optionalFeatureDegrade = true;
		}

		try {
			AppContext.getClassLoader().loadClass(Munion.class.getName());
			munionDegrade = false;
		} catch (Throwable ignored) {
			ignored.printStackTrace();
			munionDegrade = true;
		}
		// 定位
		try {
			TaoLog.Logd("classloader", "TMLocation check start");
			// Both classes must load. If either fails, location is degraded; this check logs an
			// error and prints no stack trace.
			AppContext.getClassLoader().loadClass("com.amap.api.location.AMapLocation");
			AppContext.getClassLoader().loadClass("com.tmall.wireless.location.TMLocation");
			locationDegrade = false;
			TaoLog.Logd("classloader", "TMLocation check end, locationDegrade = false");
		} catch (Throwable ignored) {
			TaoLog.Loge("classloader", "locationDegrade = true");
			locationDegrade = true;

		}
	}
}
