/*
 * Stores the application context in AppInfo2.context, falling back to the given context when it
 * has none; a null context throws.
 */
package unnamed;

import android.content.Context;

/** Sets the cache layer's global parameters: the application context it works in. */
public final class CacheInit {

	public static void init(Context context) {
		AppInfo2.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
	}
}
