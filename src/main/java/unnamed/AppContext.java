/*
 * Keeps the application and an optional class loader in static fields. get, getApplication and
 * getContext all return the same field, which is null until setApplication runs. setApplication
 * also copies the application into AppContextHolder2, so both classes answer with the same object.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

/**
 * The application and the class loader that loads its bundles, kept for code that has no context
 * at hand. The application sets it as it starts; AppContextHolder2 carries the same values under
 * its older names.
 */
public class AppContext {

    private static Application application;
    private static ClassLoader classLoader;

    public static void setApplication(Application app) {
        application = app;
        // A later call overwrites all four fields at once, so the two classes never disagree after
        // a set.
        AppContextHolder2.application = app;
        AppContextHolder2.app = app;
        AppContextHolder2.context = app;
    }

    public static Application getApplication() {
        return application;
    }

    public static Application get() {
        return application;
    }

    public static Application getContext() {
        return application;
    }

    public static void setClassLoader(ClassLoader loader) {
        classLoader = loader;
    }

    /** The bundle class loader once set, else the application's own. */
    public static ClassLoader getClassLoader() {
        if (classLoader != null) {
            return classLoader;
        }
        // Before setApplication runs, this class's own loader answers, so an early call still gets
        // a loader.
        return application != null ? application.getClassLoader() : AppContext.class.getClassLoader();
    }

    /** The class loader the launch uses (see getClassLoader). */
    public static ClassLoader getLaunchInfo() {
        return getClassLoader();
    }
}
