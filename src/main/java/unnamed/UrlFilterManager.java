/*
 * Static slot for one filter; register replaces it and null clears it.
 */
package unnamed;

/** Holds the URL filter that the web views' navigations pass (UrlFilter.getInstance). */
public final class UrlFilterManager {

	/**
	 * Volatile so other threads see a newly registered filter.
	 */
	private static volatile UrlFilter filter;

	public static void register(UrlFilter f) {
		filter = f;
	}

	static UrlFilter getFilter() {
		return filter;
	}
}
