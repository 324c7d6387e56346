/*
 * Delegates the context to GlobalContext and holds one mutable width threshold, 480 unless code
 * assigns another.
 */
package unnamed;

import android.content.Context;

/**
 * Global values of the page engine: the application context and the width below which a screen
 * counts as narrow (text is set two sizes smaller there).
 */
public class AppGlobals {
    public static int smallScreenWidth = 480;

    public static Context getContext() {
        return GlobalContext.getContext();
    }
}
