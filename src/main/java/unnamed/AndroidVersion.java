/*
 * Reports whether the device runs an API level below 11 (Honeycomb).
 */
package unnamed;

public class AndroidVersion {

	//api 11以下满足传统android布局排版的程序
	public static boolean isLegacyAndroid() {
		return android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.HONEYCOMB;
	}
}
