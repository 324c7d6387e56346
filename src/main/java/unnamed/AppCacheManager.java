/*
 * Keeps fetched web resources as files in one folder, indexed in memory by URL together with their
 * header facts. getCachedInfo hands out a file only while caching is enabled and the entry is
 * unexpired; getFileInfo hands it out regardless of expiry. syncFromNetwork and updateInBackground
 * both go through fetch, which sends conditional headers from the previous entry, renews only the
 * expiry on a 304, and otherwise writes the new body and replaces the entry. The index lives only
 * in memory, so files from an earlier process are not found until fetched again, and init must set
 * the folder before fetch does anything.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.taobao.windvane.connect.HttpConnector;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.Map;

/**
 * The files of web resources kept for pages (WrapFileInfo, CacheWrapperStream): each URL's body
 * is a file in the cache folder, with its headers' facts (mime type, encoding, ETag,
 * Last-Modified, expiry from max-age) kept in memory. A fetch asks the server again with the
 * ETag / Last-Modified it has, and a 304 keeps the file.
 */
public final class AppCacheManager {

	private static final AppCacheManager INSTANCE = new AppCacheManager();

	/**
	 * URL to header facts, guarded by this; file reads and network work run outside the lock.
	 */
	private final Map<String, ResponseInfo> index = new HashMap<String, ResponseInfo>();

	/**
	 * Starts false, so nothing is served or fetched until setEnabled(true); volatile so the switch
	 * is seen across threads.
	 */
	private volatile boolean enabled = false;

	private boolean networkCheck = true;

	private File dir;

	public static AppCacheManager getInstance() {
		return INSTANCE;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	/** filedir null: the app's cache folder. */
	public synchronized void init(Context context, String filedir, int extDirMode) {
		dir = filedir != null ? new File(filedir) : new File(context.getCacheDir(), "wvcache/res");
		dir.mkdirs();
	}

	public boolean isNetworkCheckEnabled() {
		return networkCheck;
	}

	/** The kept file of the URL while it has not expired, else null. */
	public WrapFileInfo getCachedInfo(String url) {
		ResponseInfo info;
		synchronized (this) {
			info = index.get(url);
		}
		// An entry expires once expireTime is before now. An entry stored without max-age expires
		// as soon as the clock passes its store time, after which only getFileInfo or a new fetch
		// will reach it.
		if (!enabled || info == null || info.expireTime < System.currentTimeMillis()) {
			return null;
		}
		return open(info);
	}

	/** The kept file of the URL, expired or not; null when there is none. */
	public WrapFileInfo getFileInfo(String url) {
		ResponseInfo info;
		synchronized (this) {
			info = index.get(url);
		}
		return info == null ? null : open(info);
	}

	/**
	 * Fetches the URL now and keeps it; null when it cannot be had. A failed fetch of the page
	 * itself tells the page's handler (402).
	 */
	public WrapFileInfo syncFromNetwork(String url, WrapFileInfo info, String pageUrl, Handler handler) {
		ResponseInfo kept = fetch(url, info);
		if (kept == null) {
			// Only a failure of the page's own URL sends 402 to the handler; a failed sub-resource
			// just returns null.
			if (handler != null && url.equals(pageUrl)) {
				handler.sendEmptyMessage(402);
			}
			return null;
		}
		return open(kept);
	}

	/** Fetches the URL again on a thread of its own. */
	public void updateInBackground(final String url, final WrapFileInfo info, String pageUrl) {
		if (!enabled) {
			return;
		}
		new Thread(new Runnable() {
			@Override
			public void run() {
				fetch(url, info);
			}
		}, "AppCacheUpdate").start();
	}

	private ResponseInfo fetch(String url, ResponseInfo old) {
		File folder = dir;
		if (!enabled || folder == null) {
			return null;
		}
		HttpRequest request = new HttpRequest(url);
		Map<String, String> headers = new HashMap<String, String>();
		if (old != null && old.etag != null) {
			headers.put("If-None-Match", old.etag);
		}
		if (old != null && old.lastModified != null) {
			headers.put("If-Modified-Since", old.lastModified);
		}
		request.setHeaders(headers);
		HttpResponse2 response = new HttpConnector().a(request);
		// A 304 counts only when an old entry exists. Its facts are copied, so the old object is
		// never changed, and only the expiry is renewed from the new headers.
		if (response.getStatusCode() == HttpURLConnection.HTTP_NOT_MODIFIED && old != null) {
			ResponseInfo kept = copy(old);
			kept.expireTime = expiry(response.getHeaders());
			synchronized (this) {
				index.put(url, kept);
			}
			return kept;
		}
		// Any other failure, or an empty body, leaves the previous entry and its file as they
		// were.
		if (!response.isSuccess() || response.getBody() == null) {
			return null;
		}
		ResponseInfo kept = new ResponseInfo();
		// The file name is the URL's hash in hex, an underscore and the URL's length; e.g. hash
		// 255 and length 20 give "ff_20".
		kept.fileName = Integer.toHexString(url.hashCode()) + "_" + url.length();
		Map<String, String> h = response.getHeaders();
		String type = h.get("content-type");
		if (type != null) {
			int semi = type.indexOf(';');
			// For "text/html; charset=GBK" the mime type is "text/html" and the encoding is "GBK".
			// Without a charset the encoding is "utf-8", and without the header both stay unset.
			kept.mimeType = (semi >= 0 ? type.substring(0, semi) : type).trim();
			int cs = type.toLowerCase().indexOf("charset=");
			kept.encoding = cs >= 0 ? type.substring(cs + 8).trim() : "utf-8";
		}
		kept.etag = h.get("etag");
		kept.lastModified = h.get("last-modified");
		kept.expireTime = expiry(h);
		try {
			FileOutputStream out = new FileOutputStream(new File(folder, kept.fileName));
			out.write(response.getBody());
			out.close();
		} catch (Exception e) {
			// A write failure returns null and leaves the index unchanged.
			return null;
		}
		synchronized (this) {
			index.put(url, kept);
		}
		return kept;
	}

	private static long expiry(Map<String, String> headers) {
		long now = System.currentTimeMillis();
		String cc = headers.get("cache-control");
		if (cc != null) {
			int i = cc.indexOf("max-age=");
			if (i >= 0) {
				// Only the text up to the next comma counts: "max-age=60, public" gives now plus
				// 60000 ms, while a missing or unreadable value gives now.
				String v = cc.substring(i + 8).split(",")[0].trim();
				try {
					return now + Long.parseLong(v) * 1000L;
				} catch (NumberFormatException e) {
				}
			}
		}
		return now;
	}

	private static ResponseInfo copy(ResponseInfo info) {
		ResponseInfo c = new ResponseInfo();
		c.fileName = info.fileName;
		c.mimeType = info.mimeType;
		c.encoding = info.encoding;
		c.etag = info.etag;
		c.lastModified = info.lastModified;
		c.expireTime = info.expireTime;
		return c;
	}

	private WrapFileInfo open(ResponseInfo info) {
		File f = new File(dir, info.fileName);
		if (!f.exists()) {
			return null;
		}
		WrapFileInfo w = WrapFileInfo.fromInfo(info);
		try {
			// The stream is opened here and handed to the caller inside the WrapFileInfo; a
			// missing file or a failed open returns null.
			w.content = new FileInputStream(f);
			w.contentLength = f.length();
		} catch (Exception e) {
			return null;
		}
		return w;
	}
}
