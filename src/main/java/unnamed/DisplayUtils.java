/*
 * Provides lazily cached application-wide objects (application, resources, layout inflater,
 * display metrics) that come from the adapter held by TrackAdapterProvider. It also provides
 * screen sizes and dp-to-pixel values that are fixed once, when the class is initialised. Each
 * cache builds on the one before it: metrics come from resources, and resources come from the
 * application. Because density and the screen sizes are static finals, the first use of the class
 * already needs the adapter to supply an application.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.widget.Toast;

/**
 * 一些全局的通用对象获取接口
 */
public class DisplayUtils {
    /**
     * These null initialisers come before density in textual order, so they run first and do not
     * wipe the caches that density's initialiser fills.
     */
    private static Application application = null;
    private static Resources resources = null;
    private static LayoutInflater layoutInflater = null;
    private static DisplayMetrics displayMetrics = null;

    public static final float density = getDisplayMetrics().density;
    /**
     * Both sizes are measured as if the device were in portrait, whatever the current orientation.
     * With landscape metrics of 1920x1080, screenWidth is 1080 and screenHeight is 1920.
     */
    public static final int screenWidth = computeScreenWidth();
    public static final int screenHeight = computeScreenHeight();

    /**
     * The casts truncate: at density 2.75, dp2 is 5 (from 5.5) and dp6 is 16 (from 16.5).
     */
    public static final int dp2 = (int)(2.0f * density);
    public static final int dp4 = (int)(4.0f * density);
    public static final int dp6 = (int)(6.0f * density);
    public static final int dp8 = (int)(8.0f * density);
    public static final int dp10 = (int)(10.0f * density);
    public static final int dp12 = (int)(12.0f * density);
    public static final int dp14 = (int)(14.0f * density);
    public static final int dp16 = (int)(16.0f * density);
    public static final int dp18 = (int)(18.0f * density);
    public static final int dp20 = (int)(20.0f * density);

    public static Application getApplication() {
        if (application == null) {
            application = TrackAdapterProvider.getAdapter().getApplication();
        }
        return application;
    }
    public static Resources getResources() {
        if (resources == null) {
            resources = getApplication().getResources();
        }
        return resources;
    }
    public static LayoutInflater getLayoutInflater() {
        if (layoutInflater == null) {
            layoutInflater = (LayoutInflater) getApplication().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }
        return layoutInflater;
    }
    public static String getAppKey() {
        return TrackAdapterProvider.getAdapter().getAppKey();
    }
    public static String getTTID() {
        return TrackAdapterProvider.getAdapter().getTTID();
    }
    private static DisplayMetrics getDisplayMetrics() {
        if (displayMetrics == null) {
            displayMetrics = getResources().getDisplayMetrics();
        }
        return displayMetrics;
    }
    private static int computeScreenWidth() {
        int width;
        DisplayMetrics dm = getDisplayMetrics();
        if (Configuration.ORIENTATION_PORTRAIT == getResources().getConfiguration().orientation) {
            width = dm.widthPixels;
        } else {
            width = dm.heightPixels;
        }
        return width;
    }
    private static int computeScreenHeight() {
        int height;
        DisplayMetrics dm = getDisplayMetrics();
        if (Configuration.ORIENTATION_PORTRAIT == getResources().getConfiguration().orientation) {
            height = dm.heightPixels;
        } else {
            height = dm.widthPixels;
        }
        return height;
    }

    /**
     * Uses the application context, so a toast can be shown without an activity.
     */
    public static void showToast(String toastString) {
        Toast theToast = Toast.makeText(getApplication(), "", Toast.LENGTH_SHORT);
        theToast.setText(toastString);
        theToast.show();
    }


    /**
     * Truncates like the dp constants: a value of 3 at density 1.5 gives 4 (from 4.5).
     */
    public static int dpToPx(int value) {
        return (int) (value * density);
    }

}
