/*
 * Static registry of the three adapters; callers fetch the current one on each use, so a
 * replacement made through setAdapters affects later calls only.
 */
package unnamed;

import android.app.ActivityThread;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.taobao.util.TaoLog;

import com.alibaba.taodetail.base.adapter.core.IAppAdapter;
import com.alibaba.taodetail.base.adapter.core.INavAdapter;
import com.alibaba.taodetail.base.adapter.optional.ITrackAdapter;
import com.alibaba.taodetail.base.track.TrackType;

import java.util.Arrays;

/**
 * Gives the detail and SKU pages the app's services: the application and its keys, navigation to
 * a url, and click tracking. A host may set its own adapters; the defaults use the running
 * application, open urls through the app's navigation (RewriteEngine) and write clicks to the
 * log (analytics stand-in).
 */
public class TrackAdapterProvider {
    private static IAppAdapter appAdapter = new DefaultAppAdapter();
    private static INavAdapter navAdapter = new DefaultNavAdapter();
    private static ITrackAdapter trackAdapter = new LogTrackAdapter();

    public static IAppAdapter getAdapter() {
        return appAdapter;
    }

    public static INavAdapter getInstance() {
        return navAdapter;
    }

    public static ITrackAdapter getTrackAdapter() {
        return trackAdapter;
    }

    /**
     * A null argument keeps the adapter already in place, so a host can replace one adapter and
     * leave the others at their defaults.
     */
    public static void setAdapters(IAppAdapter app, INavAdapter nav, ITrackAdapter track) {
        if (app != null) {
            appAdapter = app;
        }
        if (nav != null) {
            navAdapter = nav;
        }
        if (track != null) {
            trackAdapter = track;
        }
    }

    static class DefaultAppAdapter implements IAppAdapter {
        @Override
        public String getAppVersion() {
            // Any failure, including a missing application or package info, yields null instead of
            // a version.
            Application app = getApplication();
            try {
                return app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName;
            } catch (Exception e) {
                return null;
            }
        }

        @Override
        public String getAppKey() {
            return null;
        }

        @Override
        public String getTTID() {
            return null;
        }

        @Override
        public Application getApplication() {
            // Read from the running process on each call rather than stored.
            return ActivityThread.currentApplication();
        }
    }

    static class DefaultNavAdapter implements INavAdapter {
        @Override
        public void navigateTo(Context context, String url, Bundle params) {
            // An unresolvable url is logged and dropped; the caller gets no signal of failure.
            Intent intent = RewriteEngine.getInstance().resolveUrl(context, url);
            if (intent == null) {
                TaoLog.Logw("TrackAdapterProvider", "no page for " + url);
                return;
            }
            if (params != null) {
                // Extras from params are merged into the resolved intent before it starts.
                intent.putExtras(params);
            }
            // NEW_TASK lets the start succeed when context is not an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                context.startActivity(intent);
            } catch (RuntimeException e) {
                TaoLog.Logw("TrackAdapterProvider", "no page for " + url);
            }
        }
    }

    static class LogTrackAdapter implements ITrackAdapter {
        @Override
        public void ctrlClickedOnPage(String page, TrackType type, String pointer, String[] kvs) {
            // Writes one line "page|type|pointer|[kvs]", with an empty last field when kvs is
            // null.
            TaoLog.Logd("DetailTrack", page + "|" + type + "|" + pointer + "|" + (kvs == null ? "" : Arrays.toString(kvs)));
        }
    }
}
