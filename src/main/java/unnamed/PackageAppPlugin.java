/*
 * Handles web events by request id. For 1001 it looks up the manifest for the page URL and reports
 * foreground, background, screen-on and screen-off flags to the status listener. For 1004 it tries
 * to serve the URL locally, first from the app package and then from the zip resource path. On a
 * hit it reports to the performance monitor and returns a handled result that carries the
 * response. Every other case returns an unhandled result.
 */
package unnamed;

import android.webkit.WebResourceResponse;

public class PackageAppPlugin implements WebEventListener {
    private String tag = PackageAppPlugin.class.getSimpleName();

    @Override
    public EventResult onEvent(int requestId, EventContext info,
                                 Object... args) {
        if (requestId == 1001) {
            AppManifest appManifest = ResourceInterceptor.getManifest(info.url, null);
            if (null != PackageAppHolder.getStatusListener()) {
                // Each flag is true when no manifest is found or when the matching manifest field
                // equals 1, so a URL without a manifest gets true for all four.
                PackageAppHolder.getStatusListener().onAppForeground(appManifest == null || appManifest.foreground == 1);
                PackageAppHolder.getStatusListener().onAppBackground(appManifest == null || appManifest.background == 1);
                PackageAppHolder.getStatusListener().onScreenOn(appManifest == null || appManifest.screenOn == 1);
                PackageAppHolder.getStatusListener().onScreenOff(appManifest == null || appManifest.screenOff == 1);

            }
        } else if (requestId == 1004) {
            // Every "https" in the URL becomes "http" before lookup, and since info.url is
            // assigned in place, the caller's context sees the rewritten URL too.
            if (info.url.contains("https")) {
                info.url = info.url.replace("https", "http");
                LogUtils2.logWarn(tag, "PackageappforDebug repalce https to http , " + info.url);
            }

            // 加载离线包zip
            long startTimestamp = System.currentTimeMillis();
            AppInfo2 appInfo = ResourceInterceptor.getAppInfo(info.url);
            WebResourceResponse zipResp = ResourceInterceptor.loadPackageResponse(info.url, appInfo);
            long endTimestamp = System.currentTimeMillis();

            if (zipResp != null) {
                if (null != MonitorRegistry.getPerformanceMonitor()) {


                    // The third argument is 3 here and 4 in the zip branch, so monitor events tell
                    // the two load paths apart.
                    if (MimeTypes.isPackageUrl(info.url) && null != appInfo) {
                        MonitorRegistry.getPerformanceMonitor().onPageEvent(info.url, 200, 3, appInfo.extra, null, null);
                    } else {
                        MonitorRegistry.getPerformanceMonitor().onPageEventWithTiming(info.url, 200, 3, null, null, 0L);
                    }

                    // With timing enabled, the times taken just before and after the load go to
                    // onPageError and onPageClosed, followed by an event with status 0.
                    if (DebugConfig.isTimingEnabled()) {
                        MonitorRegistry.getPerformanceMonitor().onPageError(info.url, startTimestamp);
                        MonitorRegistry.getPerformanceMonitor().onPageClosed(info.url, endTimestamp);
                        MonitorRegistry.getPerformanceMonitor().onPageEventWithTiming(info.url, 0, 3, null, null, 0L);
                    }
                }

                return new EventResult(true, zipResp);
            }


            // Reached only when the package lookup returned null; the timestamps are taken again
            // so that timing covers the zip load alone.
            startTimestamp = System.currentTimeMillis();
            zipResp = ResourceInterceptor.loadZipResponse(info.url);
            endTimestamp = System.currentTimeMillis();
            if (zipResp != null) {
                if (null != MonitorRegistry.getPerformanceMonitor()) {

                    if (MimeTypes.isPackageUrl(info.url)) {
                        MonitorRegistry.getPerformanceMonitor().onPageEvent(info.url, 200, 4, "", null, null);
                    } else {
                        MonitorRegistry.getPerformanceMonitor().onPageEventWithTiming(info.url, 200, 4, null, null, 0L);
                    }
                    if (DebugConfig.isTimingEnabled()) {
                        MonitorRegistry.getPerformanceMonitor().onPageError(info.url, startTimestamp);
                        MonitorRegistry.getPerformanceMonitor().onPageClosed(info.url, endTimestamp);
                        MonitorRegistry.getPerformanceMonitor().onPageEventWithTiming(info.url, 0, 4, null, null, 0L);
                    }
                }

                return new EventResult(true, zipResp);
            }

        }

        return new EventResult(false);
    }


}
