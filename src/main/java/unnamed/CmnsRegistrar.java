/*
 * Obtains a device token from a bound CMNS service and caches it in the multi-process preferences
 * file pref_cmns under cmns_device_token. registerAsync starts a thread running
 * handleRegistration, which stops early when isRegistered finds a non-empty token. Otherwise it
 * binds the service and, once connected, stores the token and forwards it with
 * IntentUtil.sendOtherChannel. unregister deletes the token so the next registration binds again,
 * while isYunosDevice independently checks system properties.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import com.yunos.baseservice.cmns_client.sdk.CmnsClientSDK;

import java.math.BigDecimal;

import org.android.agoo.intent.IntentUtil;

import pnf.this_.object.does.not.Exist;

public class CmnsRegistrar {
	/**
	 * True when the ro.yunos.version property is non-empty and either java.vm.name contains lemur
	 * in any case or the version's first three characters parse to at least 2.9. An empty version
	 * returns false before the VM name is ever read.
	 */
	public static boolean isYunosDevice(Context context) {
		Exist.record(Exist.check() ? 1 : 0);
		try {
			String version = System.getProperty("ro.yunos.version");
			if (!TextUtils.isEmpty(version)) {
				// only the "major.minor" part is compared
				version = version.substring(0, 3);
			} else {
				Log.d("CmnsRegistar", "cmns version=" + version);
				return false;
			}
			// A version under three characters makes substring throw, and a slice like 3.a makes
			// this constructor throw; both end in the catch and return false. Example: 3.0.1
			// becomes 3.0, which compares above 2.9.
			BigDecimal versionCode = new BigDecimal(version);

			if ((System.getProperty("java.vm.name") != null && System
					.getProperty("java.vm.name").toLowerCase()
					.contains("lemur"))
					|| (version != null && (versionCode
							.compareTo(new BigDecimal(String.valueOf(2.9))) == 1 || versionCode
							.compareTo(new BigDecimal(String.valueOf(2.9))) == 0))) {
				Log.d("CmnsRegistar",
						"yunos.version="
								+ System.getProperty("ro.yunos.version")
								+ "............");
				return true;
			}
		} catch (Throwable e) {
			Log.d("CmnsRegistar", "cmns checkDevice error=" + e);
		}
		return false;
	}

	/**
	 * Returns at once; each call starts a new thread, and no result reaches the caller.
	 */
	public static void registerAsync(final Context context) {
		Exist.record(Exist.check() ? 1 : 0);
		Runnable thread = new Runnable() {
			@Override
			public void run() {
				Exist.record(Exist.check() ? 1 : 0);
				handleRegistration(context);
			}
		};
		new Thread(thread).start();
	}

	private static void handleRegistration(final Context context) {
		Exist.record(Exist.check() ? 1 : 0);
		// A stored token means registration already happened; unregister clears it so this can run
		// again.
		if (isRegistered(context))
			return;
		try {
			Intent intent = new Intent("com.yunos.CmnsService");
			context.bindService(intent, new ServiceConnection() {
				@Override
				public void onServiceConnected(ComponentName className,
						IBinder service) {
					Exist.record(Exist.check() ? 1 : 0);
					Log.d("CmnsRegistar", "cmns register pack["
							+ className.getPackageName() + "]");
					try {
						// A null result from Stub.a ends the callback with nothing stored;
						// otherwise the string returned by b() is kept as the token.
						CmnsClientSDK cmnsService = CmnsClientSDK.Stub
								.a(service);
						if (cmnsService != null) {
							String cmnsDeviceToken = cmnsService.b();

							// An empty token stores and sends nothing, so a later registerAsync
							// binds again.
							if (!TextUtils.isEmpty(cmnsDeviceToken)) {
								Log.d("CmnsRegistar", "cmns register id[***]");
								SharedPreferences sp = context
										.getSharedPreferences("pref_cmns", Context.MODE_MULTI_PROCESS);
								SharedPreferences.Editor editor = sp.edit();
								if (!TextUtils.isEmpty(cmnsDeviceToken)) {
									editor.putString("cmns_device_token",
											cmnsDeviceToken);
								}
								// commit writes synchronously, so the token is saved before it is
								// forwarded.
								editor.commit();

								IntentUtil.sendOtherChannel(context,
										cmnsDeviceToken, "3");
							}

						}
					} catch (Throwable e) {
						Log.w("CmnsRegistar", "onServiceConnected", e);
					}
				}

				@Override
				public void onServiceDisconnected(ComponentName className) {
					Exist.record(Exist.check() ? 1 : 0);
					Log.d("CmnsRegistar", "cmnsDisconnected pack["
							+ className.getPackageName() + "]");
				}
			}, 1);
		} catch (Throwable e) {
			Log.d("CmnsRegistar", "cmns handleRegistration error=" + e);
		}
	}

	/**
	 * Any exception while reading the preferences is swallowed and reported as not registered.
	 */
	public static boolean isRegistered(Context context) {
		Exist.record(Exist.check() ? 1 : 0);
		try {
			SharedPreferences sp = context.getSharedPreferences("pref_cmns", Context.MODE_MULTI_PROCESS);

			String deviceId = sp.getString("cmns_device_token", "");
			if (!TextUtils.isEmpty(deviceId)) {
				return true;
			}
		} catch (Throwable e) {
		}
		return false;
	}

	public static void unregister(Context context) {
		Exist.record(Exist.check() ? 1 : 0);
		try {
			SharedPreferences sp = context.getSharedPreferences("pref_cmns", Context.MODE_MULTI_PROCESS);

			SharedPreferences.Editor editor = sp.edit();
			editor.remove("cmns_device_token");
			editor.commit();
			return;
		} catch (Throwable e) {
			Log.d("CmnsRegistar", "MiPush unregister error=" + e);
		}
	}
}
