/*
 * Holds the process-wide Application and class loader, which LifecycleBootstrap sets before any
 * lifecycle code reads them.
 */
package unnamed;

import android.app.Application;

public class AppContext2 {
    public static Application app;

    public static ClassLoader classLoader;
}
