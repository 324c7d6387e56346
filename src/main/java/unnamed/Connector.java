package unnamed;

import android.content.Context;

import java.util.Map;

public interface Connector {

    /**
     * This is the transport type that ConnectorManager returns when one is set.
     */
    ConnectResult connect(Context context, String url, Map<String, String> headers,
                          boolean forceUpdate, boolean followRedirects, int connectTimeout);

    boolean isCached(Context context, String url);

    void cancel(String url);

    /** Whether this transport takes the URL (ResDownloader); else plain HTTP is used. */
    boolean canHandle(Context context, String url);

    /** Told when a page's resource was served from the cache (WrapFileInfo). */
    void onCacheHit(String url);
}
