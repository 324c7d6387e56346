package unnamed;

import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import java.util.Map;

/**
 * Rule-driven cache for WebView requests; a null intercept result leaves loading to the WebView.
 */
public interface URLCache {
    public boolean isCacheable(String url);

    public boolean isEnabled();

    public Map<String, CacheRule> getRules();

    public void loadConfig();

    public WebResourceResponse shouldInterceptRequest(WebView page, String url, String referer);

    boolean cleanup(boolean isBoot);
}
