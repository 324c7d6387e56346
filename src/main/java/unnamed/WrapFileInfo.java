/*
 * Extends ResponseInfo with the cached body stream and its length, and supplies the lookup used
 * when a WebView request is intercepted. load first asks AppCacheManager for a cached entry. For
 * HTML it also schedules a background update and returns the cached entry or null, without
 * fetching synchronously. For other types a hit is returned at once and reported to the monitor
 * and the connector, while a miss is fetched synchronously from the network unless the network
 * check finds no network.
 */
package unnamed;

import android.taobao.windvane.webview.WVWebView;
import android.text.TextUtils;
import android.webkit.WebView;

import java.io.InputStream;

public class WrapFileInfo extends ResponseInfo {
    /**
     * file contents
     */
    public InputStream content;
    /**
     * file's size
     */
    public long contentLength;

    private static String TAG = "WVWrapFileInfo";

    /**
     * from ResponseInfo to WrapFileInfo, but do not contain : InputStream
     * content, long contentLength
     *
     * @param info ResponseInfo
     * @return new WrapFileInfo
     */
    public static WrapFileInfo fromInfo(ResponseInfo info) {
        // Copies metadata only: content stays null and contentLength 0 for the caller to fill, and
        // a null info yields an empty object rather than null.
        WrapFileInfo mInfo = new WrapFileInfo();
        if (info != null) {
            // don't copy content !!!
            mInfo.expireTime = info.expireTime;
            mInfo.fileName = info.fileName;
            mInfo.etag = info.etag;
            mInfo.lastModified = info.lastModified;
            mInfo.mimeType = info.mimeType;
            mInfo.encoding = info.encoding;
        }
        return mInfo;
    }

    /**
     * load resource for a url
     *
     * @return WrapFileInfo or null
     */

    public static WrapFileInfo load(WebView view, String url,
                                    String pageUrl) {
        WrapFileInfo info = AppCacheManager.getInstance().getCachedInfo(
                url);
        boolean isPage = MimeTypes.isHtml(url);
        if (isPage) {
            if (Logger5.isDebugEnabled())
                Logger5.debug(TAG, "debuginfo Wrap response is html, check and update in background. url: " + url);
            // Runs for every HTML request, hit or miss, and passes the cached info, which may be
            // null.
            AppCacheManager.getInstance().updateInBackground(
                    url, info, pageUrl);
            if (info != null) {
                if (Logger5.isDebugEnabled())
                    Logger5.debug(TAG, "debuginfo Wrap response is html, hit cache. url: " + url);

                if(MonitorRegistry.getPerformanceMonitor()  != null) {
                    // When the resource is the page itself a plain page event is sent, otherwise a
                    // timing event; both branches return the cached info.
                    if (url.equals(pageUrl)) {
                        MonitorRegistry.getPerformanceMonitor().
                                onPageEvent(url, 200, 2,
                                        "", null, null);
                        return info;
                    } else {
                        MonitorRegistry.getPerformanceMonitor().
                                onPageEventWithTiming(url, 200,
                                        2, null, null, 0);
                    }
                }


                return info;
            }
        } else {
            if (info != null) {
                if (Logger5.isDebugEnabled())
                    Logger5.debug(TAG, "debuginfo Wrap response hit cache. url: " + url);
                if(MonitorRegistry.getPerformanceMonitor()  != null) {
                    MonitorRegistry.getPerformanceMonitor()
                            .onPageEventWithTiming(url, 200,
                                    2, null, null, 0);
                }
                if (ConnectorManager.getInstance().getConnector() != null) {
                    ConnectorManager.getInstance().getConnector()
                            .onCacheHit(url);
                }
                return info;
            } else {
                if (Logger5.isDebugEnabled())
                    Logger5.debug(TAG, "debuginfo Wrap response cache not exist or expired, sync from network. url: " + url);
            }
            if (AppCacheManager.getInstance().isNetworkCheckEnabled()) {
                // Returns null without trying the network only when network checking is enabled
                // and no network is available.
                if (NetworkStatus.isAvailable() == false) return null;
            }
            // Hits have already returned, so info is always null here; the view must be the
            // imported WebView subclass, or the cast throws ClassCastException.
            WrapFileInfo wrapInfo = AppCacheManager.getInstance().syncFromNetwork(
                    url, info, pageUrl, ((WVWebView) view).getWVHandler());
            // A network result with no mime type counts as a miss.
            if (wrapInfo == null || TextUtils.isEmpty(wrapInfo.mimeType)) return null;

            return wrapInfo;
        }
        // Reached only by an HTML request with no cached entry.
        return null;
    }

}
