/*
 * Finds the current process's name by matching this process's pid in ActivityManager's list of
 * running processes.
 */
package com.taobao.login4android.thread;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;

import java.util.List;

/**
 * Thread and process facts for the login log.
 */
public class LoginThreadHelper {

    public static String getCurProcessName(Context context) {
        int pid = Process.myPid();
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am != null) {
            List<ActivityManager.RunningAppProcessInfo> infos = am.getRunningAppProcesses();
            if (infos != null) {
                for (ActivityManager.RunningAppProcessInfo info : infos) {
                    if (info.pid == pid) {
                        return info.processName;
                    }
                }
            }
        }
        // Reached when the service or the list is missing or has no entry for this pid; the
        // package name, which is the default process's name, is returned instead.
        return context.getPackageName();
    }
}
