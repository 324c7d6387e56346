/*
 * Reports whether the running app is debuggable by testing FLAG_DEBUGGABLE in the global context's
 * application info. Any exception, such as a null context, is printed and yields false.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;

public class DebugUtil {

    /**
     * debug模式判断
     *
     * @return debug模式 true，非debug模式 false
     */
    public static boolean isDebuggable() {
        boolean debuggable = false;
        try {
            Context context = GlobalContext.getContext();
            ApplicationInfo appInfo = context.getApplicationInfo();
            debuggable = (0 != (appInfo.flags & ApplicationInfo.FLAG_DEBUGGABLE));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return debuggable;
    }
}
