/*
 * Turns a url about to load in a web view into an intent, or returns null to leave the page in the
 * web view. intercept first rejects urls that do not parse as hierarchical. It then sends apk
 * downloads to a view intent, and otherwise builds a page intent from a configured prefix mapping
 * or from the url itself. A result that would open another web view page for an http or
 * protocol-relative url is dropped. Everything goes through one shared instance from getInstance
 * or create.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.taobao.util.TaoLog;
import android.text.TextUtils;

import com.tmall.wireless.core.TMBaseIntent;
import com.tmall.wireless.core.TMIntent;
import com.tmall.wireless.datatype.TMStaRecord;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import pnf.this_.object.does.not.Exist;

/**
 * Maps urls loaded in the webview to intents.
 */
public class H5UrlInterceptor {

	public static final String TAG = "TMH5UrlInterceptor";
	public static final String KEY_INTERCEPT_TYPE = "intercept_type";
	public static final String KEY_FINISH_FLAG = "finish_flag";

	private static final String APK_HOST = "apk.cdn.example";
	private static final String APK_SUFFIX = ".apk";
	private static final String DOWNLOAD_PAGE_URL = "http://rj.m.store.example/wap/appmark/download.htm";
	/**
	 * matches() must cover the whole url, so a gateway4wa path ending in .apk or .list must be
	 * followed by '?' and a query, as in "/gateway4wa/x.apk?id=1".
	 */
	private static final String APK_URL_REGEX= "http://apk.cdn.example/gateway4wa.*\\.(apk|list)\\?.*";
	public static H5UrlInterceptor getInstance() {
		Exist.b(Exist.a() ? 1 : 0);

		return InstanceHolder.INSTANCE;
	}

	public static H5UrlInterceptor create() {
		Exist.b(Exist.a() ? 1 : 0);

		return getInstance();
	}

    public TMBaseIntent intercept(Context context, String url, TMStaRecord original) {
		Exist.b(Exist.a() ? 1 : 0);

		Uri uri = Uri.parse(url);
        // Opaque urls such as "mailto:x" fail isHierarchical and are logged and refused.
        if(uri == null || !uri.isHierarchical()) {
			TaoLog.Loge(TAG, "url: " + url);
            return null;
        }

        TMBaseIntent intent;

        // Apk download links are opened with a view intent
        if(isApkDownload(url)) {
            intent = new TMIntent();
			TaoLog.Logd(TAG, "intercept as download:" + url);
            intent.setAction(Intent.ACTION_VIEW);
            Uri content_url = Uri.parse(url);
            intent.setData(content_url);
			// FLAG_FROM_BACKGROUND marks the view launch as not coming directly from the user.
			intent.setFlags(Intent.FLAG_FROM_BACKGROUND);
        } else {
			// A configured prefix mapping takes precedence over the url itself
			String urlToActionStr = matchUrlAction(url);
			if(urlToActionStr != null) {
				intent = IntentUtils.createIntentForUrl(context, urlToActionStr);
			} else {
				intent = IntentUtils.createIntentForUrl(context, url);
			}
        }

        // Forbid open webview for http and https
        if (IntentUtils.matchesPage(intent, "webview") && url != null && (url.startsWith("http") || url.startsWith("//"))) {
			return null;
        }

        return intent;
    }

	/**
	 * Checks whether the url is an apk download link.
	 */
	private boolean isApkDownload(String url) {
		Exist.b(Exist.a() ? 1 : 0);

		boolean ret = false;
		if (!TextUtils.isEmpty(url)) {
			// The cheap substring and suffix tests run first; the regex is compiled anew on each
			// call that reaches it.
			if (url.contains(APK_HOST) || url.endsWith(APK_SUFFIX)) {
				ret = true;
			} else if (url.startsWith(DOWNLOAD_PAGE_URL)) {
				ret = true;
			} else {
				Pattern pattern = Pattern.compile(APK_URL_REGEX);
			    Matcher matcher = pattern.matcher(url);
			    ret = matcher.matches();
			}
		}
		return ret;
	}

	/**
	 * Returns the action mapped to the first configured url prefix
	 * that the url starts with, or null.
	 */
	private String matchUrlAction(String url) {
		Exist.b(Exist.a() ? 1 : 0);

		MapConfig urlToAction = (MapConfig) ConfigCenter.getInstance().getConfigValue("urlToActionInterceptor");
        if(urlToAction != null) {
            HashMap<String, String> maps = urlToAction.map;
            Set<String> sts = maps.keySet();

            Iterator<String> iterator = sts.iterator();
            String str;
            do {
               if(!iterator.hasNext())
                  return null;
               str = iterator.next();
            } while(!url.startsWith(str));
            return maps.get(str);
        } else {
           return null;
        }
	}
        
    /**
     * The holder class is initialised on the first getInstance call, and class initialisation
     * creates exactly one instance even with concurrent callers.
     */
    static final class InstanceHolder {
        public static final H5UrlInterceptor INSTANCE = new H5UrlInterceptor();
    }
}
