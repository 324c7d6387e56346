/*
 * A static registry of the three hooks that web view resource requests pass through. The listener
 * list is copy-on-write, so listeners can be added or removed while another thread iterates it to
 * report a request. The default resource loader asks CacheRules for the url and ignores the web
 * view and the page url. configChecker starts null, so callers of getConfigChecker must handle
 * null.
 */
package unnamed;

import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * What a web view's resource requests pass through: the listeners told of each request, the check
 * that the cache configuration is current, and the loader that serves resources kept locally.
 */
public final class ResourceInterceptors {

	public interface ConfigChecker {
		boolean isConfigValid(String url);

		void refreshConfig();
	}

	public interface ResourceLoader {
		WebResourceResponse loadResource(WebView webView, String url, String pageUrl);
	}

	private static final List<RequestListener> requestListeners = new CopyOnWriteArrayList<RequestListener>();

	private static ConfigChecker configChecker;

	private static ResourceLoader resourceLoader = new ResourceLoader() {
		@Override
		public WebResourceResponse loadResource(WebView webView, String url, String pageUrl) {
			return CacheRules.getInstance().load(url);
		}
	};

	/**
	 * Returns the live list, not a copy, so adding to it registers a listener.
	 */
	public static List<RequestListener> getRequestListeners() {
		return requestListeners;
	}

	public static ConfigChecker getConfigChecker() {
		return configChecker;
	}

	public static ResourceLoader getResourceLoader() {
		return resourceLoader;
	}
}
