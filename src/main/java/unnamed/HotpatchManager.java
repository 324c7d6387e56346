/*
 * Process-wide holder of hot patch state. init must run first with the application; loadLocal then
 * looks for the patch file named after the running version, and queryRemote stores the group asked
 * for. Every method locks the instance, so fields set on one thread are seen by calls on another.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import java.io.File;

/**
 * Hot patches of the installed version. A patch for version V is the file "V.patch" in the app's
 * private "hotpatch" folder. loadLocal finds the patch of the running version and records it as
 * applied (this runtime cannot load patch code, so nothing more happens); queryRemote records the
 * patch group asked for (there is no patch server here, so no request is made).
 */
public class HotpatchManager {

    private static final HotpatchManager INSTANCE = new HotpatchManager();

    private Application application;
    private String sessionId;
    private File appliedPatch;
    private String queriedGroup;

    public static HotpatchManager getInstance() {
        return INSTANCE;
    }

    public synchronized void init(Application app, String sid, Object listener) {
        this.application = app;
        this.sessionId = sid;
    }

    /** The patch of the running version, or null when it has none. */
    public synchronized File loadLocal() {
        // Before init there is no folder to look in, so the result is null.
        if (application == null) {
            return null;
        }
        // getDir creates the private folder when it is missing; with versionName "2.1" the file
        // looked for is "2.1.patch".
        File patch = new File(application.getDir("hotpatch", Context.MODE_PRIVATE), AppConfig3.versionName + ".patch");
        if (patch.isFile()) {
            appliedPatch = patch;
            Log.i("HotpatchManager", "patch found for " + AppConfig3.versionName + ": " + patch.getName());
        }
        // Returns the last patch found, which may come from an earlier call.
        return appliedPatch;
    }

    public synchronized void queryRemote(String group) {
        queriedGroup = group;
    }
}
