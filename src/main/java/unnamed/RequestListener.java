/*
 * A web view's request interception reports through this pair: once when a url is requested, once
 * with the response served for it.
 */
package unnamed;

import android.webkit.WebResourceResponse;

/** Told of each resource request a web view makes and of the local response it is served. */
public interface RequestListener {

	void onRequest(String url);

	void onResponse(String url, WebResourceResponse response);
}
