/*
 * Holds one process-wide context. setContext keeps only the application context, so no activity
 * stays referenced; passing null clears it.
 */
package unnamed;

import android.content.Context;

/**
 * The application context the dynamic page engine reads outside any screen (debug flag, database,
 * resources). The screen that hosts a page sets it before the engine starts.
 */
public class GlobalContext {
    private static Context context;

    public static Context getContext() {
        return context;
    }

    public static void setContext(Context c) {
        context = c == null ? null : c.getApplicationContext();
    }
}
