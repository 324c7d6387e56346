/*
 * Two static helpers: one names the system build from the device maker string, the other reports
 * the overlay permission.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

/**
 * Tells the phone maker's system build apart (by the maker's name) and whether the app may put a
 * window over other apps.
 */
public class RomUtils {

    /** "MIUI", "FLYME", "EMUI", "COLOROS" or "FUNTOUCH" for the known makers, else "UNKNOWN". */
    public static String getRomName() {
        // A null maker becomes an empty string, which matches nothing and gives "UNKNOWN".
        // Lowercasing makes the substring checks ignore case, and the first check that matches
        // wins.
        String maker = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase();
        if (maker.contains("xiaomi")) {
            return "MIUI";
        } else if (maker.contains("meizu")) {
            return "FLYME";
        } else if (maker.contains("huawei")) {
            return "EMUI";
        } else if (maker.contains("oppo")) {
            return "COLOROS";
        } else if (maker.contains("vivo")) {
            return "FUNTOUCH";
        }
        return "UNKNOWN";
    }

    /** Whether a system alert window may be shown, i.e. the overlay permission is granted. */
    public static boolean canShowSystemWindow(Context context) {
        // A null context gives false without asking the system.
        return context != null && Settings.canDrawOverlays(context);
    }
}
