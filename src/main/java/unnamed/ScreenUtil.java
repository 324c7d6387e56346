/*
 * Supplies device and display facts: density, screen size in pixels and dp, model, brand,
 * language, OS version and package info. Density and the dp width are computed once and kept in
 * static fields, with -1 and 0 marking them as not yet computed. The no-argument variants take the
 * application context from AppContext.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import java.util.Locale;

/**
 * 屏幕工具
 */
public final class ScreenUtil {
    private static final String TAG = ScreenUtil.class.getSimpleName();
    private static float density = -1;
    private static DisplayMetrics displayMetrics;
    private static int screenWidthDp = 0;
    private static double reserved = 0;

    /**
     * 得到屏幕的密度
     * equals getResources().getDisplayMetrics().density
     */
    public static float getDensity() {
        if (density < 0) {
            density = AppContext.getContext().getResources().getDisplayMetrics().density;
        }
        return density;
    }

    public static String getResolution() {
        // Gives width by height in pixels, for example 1080x1920, or 0x0 when no display is
        // available.
        return String.format("%dx%d", getScreenWidth(AppContext.getContext()), getScreenHeight(AppContext.getContext()));
    }

    /**
     * dp转px
     */
    public static int dpToPx(Context context, float dpValue) {
        final float scale = getDensity();
        // Adding 0.5 before truncation rounds positive values to the nearest pixel: 10 dp at
        // density 2.75 gives 27.5 + 0.5 = 28 px.
        return (int) (dpValue * scale + 0.5f);
    }

    public static String getModel() {
        return Build.MODEL;
    }

    public static String getBrand() {
        return Build.BRAND;
    }

    public static String getLanguage() {
        return Locale.getDefault().getLanguage();
    }

    public static String getOsVersion() {
        return "android " + Build.VERSION.RELEASE;
    }

    public static android.content.pm.PackageInfo getPackageInfo(final Context context) {
        PackageInfo packageInfo = null;
        try {
            // Returns null, after logging, when the package manager cannot find this package.
            packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            LogUtils2.printException(e);
        }
        return packageInfo;
    }

    public static Display getDisplay(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        return wm == null ? null : wm.getDefaultDisplay();
    }

    public static int getScreenWidth(Context context) {
        final Display display = getDisplay(context);
        return display != null ? display.getWidth() : 0;
    }

    public static int getScreenWidth() {
        return getScreenWidth(AppContext.getContext());
    }

    public static int getScreenHeight(Context context) {
        final Display display = getDisplay(context);
        return display != null ? display.getHeight() : 0;
    }

    public static int getScreenHeight() {
        return getScreenHeight(AppContext.getContext());
    }

    public static int getScreenWidthDp(Context context) {
        // Zero means not yet computed, so a lookup that failed is retried on the next call.
        if (screenWidthDp == 0) {
            if (displayMetrics != null && displayMetrics.density != 0) {
                // Width in dp is the pixel width divided by density, truncated: 1080 px at density
                // 3 gives 360.
                screenWidthDp = (int) (displayMetrics.widthPixels / displayMetrics.density);
            } else {
                Display display = ScreenUtil.getDisplay(context);
                ScreenUtil.displayMetrics = new DisplayMetrics();
                // With no display, the fresh metrics keep density 0, so the division is skipped
                // and 0 is returned.
                if (display != null) {
                    display.getMetrics(ScreenUtil.displayMetrics);
                }
                if (displayMetrics.density != 0) {
                    screenWidthDp = (int) (displayMetrics.widthPixels / displayMetrics.density);
                }
            }
        }
        return screenWidthDp;
    }
}
