/*
 * Three public static fields that stay null until AppContext.setApplication assigns the same
 * application to each of them.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

/**
 * The application under the names older code reads; AppContext.setApplication fills them.
 */
public class AppContextHolder2 {
    public static Context context;
    public static Application application;
    public static Application app;
}
