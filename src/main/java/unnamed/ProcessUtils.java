/*
 * Reports the current process name, found by matching this pid among the running app processes and
 * cached once found, and a coarse CPU family taken from Build.CPU_ABI.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import java.util.List;
import java.util.Locale;

public final class ProcessUtils {
    private static String processName = null;

    public static String getProcessName(Context context) {
        // This local stays null and is what the early exits return; it shadows the static cache.
        String processName = null;
        if (context == null) {
            return processName;
        }
        if (ProcessUtils.processName != null) {
            return ProcessUtils.processName;
        }
        int pid = android.os.Process.myPid();
        ActivityManager mActivityManager;
        mActivityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (mActivityManager == null) {
            return processName;
        }
        List<ActivityManager.RunningAppProcessInfo> runningProcesses = mActivityManager.getRunningAppProcesses();
        if (runningProcesses == null) {
            return processName;
        }
        // If no entry matches, the cache stays null and the next call scans again.
        for (ActivityManager.RunningAppProcessInfo appProcess : runningProcesses) {
            if (appProcess != null && appProcess.pid == pid) {
                ProcessUtils.processName = appProcess.processName;
                break;
            }
        }
        return ProcessUtils.processName;
    }

    public static String getCpuAbi() {
        String type = "unsupport";
        // Only the prefix counts: x86_64 maps to x86 and arm64-v8a to arm, while any other value
        // or an empty ABI gives unsupport.
        if (!TextUtils.isEmpty(Build.CPU_ABI)) {
            if (Build.CPU_ABI.startsWith("x86")) {
                type = "x86";
            } else if (Build.CPU_ABI.startsWith("arm")) {
                type = "arm";
            }
        }
        return type.toLowerCase(Locale.US);
    }
}
