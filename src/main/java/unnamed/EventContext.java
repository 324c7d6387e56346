/*
 * Carries the WebView and page URL that MessageCenter hands to every listener for one dispatch.
 */
package unnamed;

import android.content.Context;
import android.webkit.WebView;

public class EventContext {
	public WebView webView = null;
	public String url = null;
	public Context context = null;
	
	public EventContext(){
	}
	
	public EventContext(WebView webView, String url){
		this.webView = webView;
		this.url = url;
	}
	
}
