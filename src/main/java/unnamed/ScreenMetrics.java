/*
 * Lazily created, process-wide holder of the default display's metrics, which are read once when
 * the instance is built.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public class ScreenMetrics {

    private static ScreenMetrics instance = null;

    private DisplayMetrics metrics = null;

    /**
     * Metrics are captured only here, so later rotation or display changes are not reflected; they
     * stay null if no window manager is returned.
     */
    public ScreenMetrics(Context c) {
        WindowManager wManager = (WindowManager) c.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        if (wManager != null) {
            metrics = new DisplayMetrics();
            wManager.getDefaultDisplay().getMetrics(metrics);
        }
    }

    /**
     * Returns null until a call with a non-null context has created the instance; contexts passed
     * after that are ignored.
     */
    public static ScreenMetrics getInstance(Context c) {
        if (instance == null && c != null) {
            instance = new ScreenMetrics(c);
        }
        return instance;
    }

    /**
     * 获取屏幕宽度
     *
     * @return 如果获取失败，返回0
     */
    public int getWidth() {
        return metrics != null ? metrics.widthPixels : 0;
    }

    /**
     * 获取屏幕高度
     *
     * @return 如果获取失败，返回0
     */
    public int getHeight() {
        return metrics != null ? metrics.heightPixels : 0;
    }

    /**
     * 获取屏幕像素密度
     *
     * @return 如果获取失败，返回0.0f
     */
    public float getDensity() {
        return metrics != null ? metrics.density : 0;
    }
}
