package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.taobao.util.TaoLog;
import android.text.TextUtils;

/**
 * Decides once per process whether to run in small-memory mode. The inputs are the heap class, the
 * heap per screen pixel and a stored OOM count. updateOomCount raises that count in shared
 * preferences. The count is read only on the first isSmallMemoryDevice call, so a later update
 * takes effect in the next process.
 */
public final class OomMonitor {
	
	public static int counter = 0;

	private static boolean smallMemoryMode = false;
	private static boolean initialized = false;

	public static boolean isSmallMemory(){
		return isSmallMemoryDevice(AppContext.getContext());
	}

	public static boolean isSmallMemoryDevice(Context context) {
		if (!initialized) {
			int sMaxHeapSize = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryClass();
			TaoLog.Logd("men", "maxHeapSize : " + sMaxHeapSize);

			// The heap class in MB is multiplied by 100000 and divided by the pixel count, using
			// integer division. Example: 128 on 1080x1920 gives 12800000/2073600 = 6, which is not
			// small. 96 gives 4, which is small.
			int pericapitaPixel = (100000 * sMaxHeapSize) / (ScreenUtil.getScreenWidth(AppContext.getContext()) * ScreenUtil.getScreenHeight(AppContext.getContext()));

			// 堆内存小于80M或每像素可用内存过低时进入小内存模式
			if (sMaxHeapSize < 80 || pericapitaPixel < 6) {
				TaoLog.Logd("men", "runing small momory model");
				smallMemoryMode = true;
			} else {
				smallMemoryMode = false;
			}

			if (!smallMemoryMode) {
				// 根据oom历史记录信息，如果个数达到一定数量，则进入小内存模式;
				SharedPreferences sp = context.getSharedPreferences("com.tmall.wireless_preference", Context.MODE_PRIVATE);
				int tryTimes = sp.getInt("key_oom_happend_times", 0);
				// More than one recorded OOM switches the mode on. The stored count is read here
				// whatever version it was saved under.
				if (tryTimes > 1) {
					smallMemoryMode = true;
				}
			}
			initialized = true;
		}
		return smallMemoryMode;
	}

	public static void updateOomCount(Context context) {
		final AppProvider accountService = AccountService.get();
		String versionName = accountService.getConfigManager().getAppVersion();
		SharedPreferences sp = context.getSharedPreferences("com.tmall.wireless_preference", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		int tryTimes = 0;

		String sversionName = sp.getString("key_oom_version_code", "");
		// When no version is stored or the version differs, the count restarts and is saved as 1.
		// Otherwise it grows by one. Example: stored "1.0" with count 2 becomes 3 under "1.0", or
		// 1 under "1.1".
		if (TextUtils.isEmpty(sversionName) || (!versionName.equals(sversionName))) {
			editor.putString("key_oom_version_code", versionName);
		} else {
			tryTimes = sp.getInt("key_oom_happend_times", 0);
		}
		editor.putInt("key_oom_happend_times", tryTimes + 1);
		// commit writes before it returns, so the new count is stored even if the process dies
		// right after.
		editor.commit();
	}
}
