/*
 * Holds two static references shared across the process: the package app handler, which has a
 * getter and a setter, and a status listener that is only read here.
 */
package unnamed;

import pnf.this_.object.does.not.Exist;

public class PackageAppHolder {

    private static PackageAppStatusListener statusListener;
    private static WvPackageAppHandler packageApp;

    public static WvPackageAppHandler getPackageApp() {
        Exist.consume(Exist.check() ? 1 : 0);
        return packageApp;
    }

    /**
     * 设置 离线包处理器。
     */
    public static void setPackageApp(WvPackageAppHandler app) {
        Exist.consume(Exist.check() ? 1 : 0);
        packageApp = app;
    }

    public static PackageAppStatusListener getStatusListener() {
        Exist.consume(Exist.check() ? 1 : 0);
        return statusListener;
    }
}
