package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;

import com.tmall.wireless.application.TMApplication;
import com.tmall.wireless.common.core.ITMConfigurationManager;

import java.io.File;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Static accessors over one private preferences file. The static block needs the application
 * instance to exist before this class is first used.
 */
public class AppConfig4 {

    private static SharedPreferences prefs;
    /**
     * One editor is shared by every setter, and each setter calls apply, which writes
     * asynchronously.
     */
    private static SharedPreferences.Editor editor;

    static {
        prefs = TMApplication.getInstance().getApplicationContext()
                .getSharedPreferences("com.tmall.wireless_preference", Context.MODE_PRIVATE);
        editor = prefs.edit();
    }

    /**
     * Remove all cache splash resources
     */
    public static void clearSplashCache() {
        File dir = ImageSaver.getDirByType(TMApplication.getInstance().getApplicationContext(), 6);
        if (dir != null && dir.isDirectory()) {
            File[] child = dir.listFiles();
            // File.delete does not remove a directory that still has entries, so such folders
            // stay.
            for (File file : child) {
                file.delete();
            }
        }
    }

    /**
     * Cached after the first lookup. The empty string means not resolved yet, so a failed lookup
     * is tried again on the next call.
     */
    private static String processName = "";

    /**
     * 获取当前进程名
     *
     * @param context
     * @return 进程名
     */
    public static String getProcessName(Context context) {
        if (!TextUtils.isEmpty(processName)) {
            return processName;
        }

        int pid = android.os.Process.myPid();
        ActivityManager mActivityManager = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        // There is no break, so if several entries matched the pid, the last one would win.
        for (ActivityManager.RunningAppProcessInfo appProcess : mActivityManager.getRunningAppProcesses()) {
            if (appProcess.pid == pid) {
                processName = appProcess.processName;
            }
        }
        return processName;
    }

    /**
     * set Environment config by mannual
     */
    public static void setEnvironment(ITMConfigurationManager.AppEnvironment env) {
        // Stored codes are 1 for test, 2 for stage and 3 for product. Any value other than TEST or
        // STAGE is stored as product.
        if (env == ITMConfigurationManager.AppEnvironment.TEST) {
            editor.putInt("app_env_setting_config", 1).apply();
        } else if (env == ITMConfigurationManager.AppEnvironment.STAGE) {
            editor.putInt("app_env_setting_config", 2).apply();
        } else {
            editor.putInt("app_env_setting_config", 3).apply();
        }
    }

    /**
     * get Environment current used
     *
     * @return
     */
    public static ITMConfigurationManager.AppEnvironment getEnvironment() {
        // -1 means nothing was set by hand, and then the environment is parsed from
        // AppConfig3.env.
        int envConfig = prefs.getInt("app_env_setting_config", -1);
        ITMConfigurationManager.AppEnvironment envTmp = ITMConfigurationManager.AppEnvironment.PRODUCT;
        if (envConfig == 1) {
            envTmp = ITMConfigurationManager.AppEnvironment.TEST;
        } else if (envConfig == 2) {
            envTmp = ITMConfigurationManager.AppEnvironment.STAGE;
        } else if (envConfig == 3) {
            envTmp = ITMConfigurationManager.AppEnvironment.PRODUCT;
        } else {
            envTmp = ITMConfigurationManager.AppEnvironment.parseEnv(AppConfig3.env);
        }
        return envTmp;
    }

    /**
     * Called when user invoke the exit action
     */
    public static void exitApp(Activity activity) {
        // The flag is set before exiting. An embedded activity finishes its parent instead of
        // itself.
        SwitchConfig2.getInstance().restartRequested = true;
        AppLifecycle.exitApp();
        if (activity.getParent() == null) {
            activity.finish();
        } else {
            activity.getParent().finish();
        }

    }

    /**
     * Set Hotpatch Enabled 0 disabled 1 enabled
     */
    public static void setHotpatchSwitch(int switcher) {
        editor.putInt("key_hotpatch_config", switcher).apply();
    }

    /**
     * Check whether hotpatch is enabled (enabled by default)
     *
     * @return isOpen
     */
    public static boolean isHotPatchEnabled() {
        // A missing key counts as enabled, and any stored value other than 1 disables hotpatch.
        int isHotPatchOpen = prefs.getInt("key_hotpatch_config", 1);
        return isHotPatchOpen == 1 ? true : false;
    }

    /**
     * Set App key
     *
     * @param currentMtopAppkey
     */
    public static void setAppKey(String currentMtopAppkey) {
        editor.putString("key_appkey_config", currentMtopAppkey).apply();
    }

    /**
     * @return the API level that the current version of Android is running,
     * such as 7. Returns 0 if the SDK version could not be parsed.
     */
    public static int getSdkVersion() {
        int version;
        try {
            // Build.VERSION.SDK holds the API level as text, and a non-numeric value gives 0.
            version = Integer.valueOf(Build.VERSION.SDK);
        } catch (NumberFormatException e) {
            return 0;
        }
        return version;
    }

    /**
     * Check whether the API level is above 9
     *
     * @return is above API level 9
     */
    public static boolean isGingerbreadOrLater() {
        // Strictly greater than 9, so API level 9 itself returns false.
        return getSdkVersion() > 9;
    }

    /**
     * Update the data of zip name
     *
     * @param filename
     */
    public static void setSplashZipFile(String filename) {
        // Stores the full path, which is the splash directory, a separator and then the file name.
        editor.putString("KEY_SPLASH_RES_ZIP_FILE",
                ImageSaver.getDirByType(TMApplication.getInstance().getApplicationContext(), 6)
                        + File.separator + filename)
                .apply();
    }

    /**
     * Get the zip file name
     *
     * @return file
     */
    public static String getSplashZipFile() {
        return prefs.getString("KEY_SPLASH_RES_ZIP_FILE", "");
    }

    /**
     * Set unzip version code
     *
     * @param version code
     */
    public static void setSplashZipVersion(String version) {
        editor.putString("key_splash_zip_res_version", version).apply();
    }

    /**
     * Update zipAbsluteFilePath
     *
     * @param zipAbsluteFilePath the absolute file PathName
     */
    public static void setSplashUnzipFolder(String zipAbsluteFilePath) {
        editor.putString("key_splash_unzip_res_folder", zipAbsluteFilePath)
                .apply();
    }

    /**
     * Get the folder the splash resources were unzipped to
     *
     * @return folder path
     */
    public static String getSplashUnzipFolder() {
        // When nothing is stored, the splash directory path is returned as text.
        return prefs.getString("key_splash_unzip_res_folder",
                String.valueOf(ImageSaver.getDirByType(TMApplication.getInstance().getApplicationContext(), 6)));
    }

    /**
     * Update string infro for splash screen
     *
     * @param infoStr String info Config
     */
    public static void setSplashInfo(String infoStr) {
        editor.putString("key_splash_info", infoStr).apply();
    }

    /**
     * Get String info Config
     *
     * @return String info Config
     */
    public static String getSplashInfo() {
        // The default "{}" lets callers parse the result as an empty JSON object.
        return prefs.getString("key_splash_info", "{}");
    }

    public static boolean isHttpsEnabled() {
        // Only the first entry is read. A null or empty list, a missing or non-boolean https_open
        // field, or invalid JSON all give false.
        ArrayList<String> netConfig = SocialConfigManager.getInstance().getStringList("tmall_net_config");
        if (netConfig != null && !netConfig.isEmpty()) {
            try {
                JSONObject jsonObject = new JSONObject(netConfig.get(0));
                return jsonObject.getBoolean("https_open");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return false;
    }
}
