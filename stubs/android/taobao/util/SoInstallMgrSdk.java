// Stand-in for the outside SDK's native library installer: init keeps the application, initSo
// loads a native library by name from the app's library path and tells whether it loaded (the
// version number is not used: no library is fetched or unpacked here).
package android.taobao.util;

import android.app.Application;

public class SoInstallMgrSdk {

    private static Application application;

    public static void init(Application app) {
        application = app;
    }

    public static boolean initSo(String libName, int version) {
        try {
            System.loadLibrary(libName);
            return true;
        } catch (Throwable e) {
            return false;
        }
    }
}
