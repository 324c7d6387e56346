/*
 * Maps a URL to a mime type through a fixed table keyed on lower-case extensions, filled once in
 * the static block. Every public check goes through extension and then the table. isPackageUrl and
 * isExcludedType are both the html test, so a table change that affects text/html changes all
 * three.
 */
package unnamed;

import java.util.HashMap;
import java.util.Locale;

/** Mime types of web resources by their file extension. */
public final class MimeTypes {

	/**
	 * Written only in the static initializer and read afterwards; class initialization makes the
	 * filled table visible to every thread.
	 */
	private static final HashMap<String, String> TYPES = new HashMap<String, String>();

	static {
		TYPES.put("html", "text/html");
		TYPES.put("htm", "text/html");
		TYPES.put("js", "application/javascript");
		TYPES.put("css", "text/css");
		TYPES.put("json", "application/json");
		TYPES.put("png", "image/png");
		TYPES.put("jpg", "image/jpeg");
		TYPES.put("jpeg", "image/jpeg");
		TYPES.put("gif", "image/gif");
		TYPES.put("webp", "image/webp");
		TYPES.put("svg", "image/svg+xml");
		TYPES.put("ico", "image/x-icon");
		TYPES.put("woff", "font/woff");
		TYPES.put("ttf", "font/ttf");
		TYPES.put("txt", "text/plain");
	}

	/** The extension of the URL's path (without query or fragment), lower case; "" when none. */
	private static String extension(String url) {
		if (url == null) {
			return "";
		}
		String path = url;
		// The query is cut before the fragment, so "a.js?x#y" loses "?x#y" in one step, while
		// "a.js#y" is cut by the second check.
		int cut = path.indexOf('?');
		if (cut >= 0) {
			path = path.substring(0, cut);
		}
		cut = path.indexOf('#');
		if (cut >= 0) {
			path = path.substring(0, cut);
		}
		int slash = path.lastIndexOf('/');
		int dot = path.lastIndexOf('.');
		// Comparing the last dot with the last slash stops a dot in a directory from counting:
		// "/v1.2/page" gives "", while "/img/Logo.PNG" gives "png".
		return dot > slash ? path.substring(dot + 1).toLowerCase(Locale.US) : "";
	}

	/** The mime type of the URL's extension; null when unknown. */
	public static String getMimeType(String url) {
		return TYPES.get(extension(url));
	}

	/** As getMimeType, but an unknown extension gives "application/octet-stream". */
	public static String getMimeTypeByName(String url) {
		String type = getMimeType(url);
		// The fallback also covers a null URL and a URL without an extension.
		return type != null ? type : "application/octet-stream";
	}

	public static boolean isHtml(String url) {
		return "text/html".equals(getMimeType(url));
	}

	/** A page of a package app (html), as against the files it loads. */
	public static boolean isPackageUrl(String url) {
		return isHtml(url);
	}

	/** Pages (html) are never taken from the URL cache. */
	public static boolean isExcludedType(String url) {
		return isHtml(url);
	}
}
