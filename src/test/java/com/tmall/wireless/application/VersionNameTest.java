/*
 * Calls VersionNameProxyHandler.invoke directly, with a reflected getPackageInfo method and a
 * target that answers a fixed installed version, so no real package manager is involved. The
 * stored version is written into BundleRollbackState before each call. The finally block resets it
 * to "0" because that state outlives the test.
 */
package com.tmall.wireless.application;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.pm.PackageInfo;

import java.lang.reflect.Method;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.BundleRollbackState;
import unnamed.VersionNameProxyHandler;

/**
 * The version the app reports for itself (TMApplication's package manager goes through
 * VersionNameProxyHandler): a main APK version stored by the bundle framework that compares higher,
 * part by part as numbers, replaces the installed one; a lower or equal one, "0" (none stored) or
 * another package's info changes nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class VersionNameTest {

    /** The package manager behind the proxy: answers the installed version. */
    public static class Installed {
        /**
         * The versionName that every PackageInfo from this target carries.
         */
        final String version;

        Installed(String version) {
            this.version = version;
        }

        /**
         * The signature matches the overload looked up by reflection (String, long, int). The
         * handler calls it on this target and may change the versionName it returns.
         */
        public PackageInfo getPackageInfo(String packageName, long flags, int userId) {
            PackageInfo info = new PackageInfo();
            info.packageName = packageName;
            info.versionName = version;
            return info;
        }
    }

    /**
     * Stores the given version, invokes the handler with a null proxy, and returns the versionName
     * it reports for pkg.
     */
    private static String reported(Application app, String pkg, String installed, String stored) throws Throwable {
        BundleRollbackState.getInstance(app).setMainApkLastVersion(stored);
        Method get = Installed.class.getMethod("getPackageInfo", String.class, long.class, int.class);
        Object info = new VersionNameProxyHandler(app, new Installed(installed)).invoke(null, get, new Object[] {pkg, 0L, 0});
        return ((PackageInfo) info).versionName;
    }

    @Test
    public void storedVersionRaisesTheReportedOneOnlyWhenHigher() throws Throwable {
        Application app = RuntimeEnvironment.getApplication();
        String own = app.getPackageName();
        try {
            assertEquals("1.0.0", reported(app, own, "1.0.0", "0"));
            assertEquals("1.2.0", reported(app, own, "1.0.0", "1.2.0"));
            assertEquals("1.2.0", reported(app, own, "1.2.0", "1.0.5"));
            assertEquals("1.2.0", reported(app, own, "1.2.0", "1.2.0"));
            // As text, "1.9.0" would sort after "1.10.0". As numbers, 10 beats 9 in the second
            // part, so the stored version wins.
            assertEquals("1.10.0", reported(app, own, "1.9.0", "1.10.0")); // numbers, not text
            // 1.2 and 1.2.1 agree on their first two parts; the extra part makes 1.2.1 higher
            // whichever side holds it.
            assertEquals("1.2.1", reported(app, own, "1.2", "1.2.1"));   // equal start: the longer is higher
            assertEquals("1.2.1", reported(app, own, "1.2.1", "1.2"));
            // Another package keeps its own version even though the stored one is far higher.
            assertEquals("1.0.0", reported(app, "other.app", "1.0.0", "9.0.0"));
        } finally {
            // Restores "0", the value the first assert treats as none stored.
            BundleRollbackState.getInstance(app).setMainApkLastVersion("0");
        }
    }
}
