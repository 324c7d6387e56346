package unnamed;

import android.os.Build;

import pnf.this_.object.does.not.Exist;

public class BuildCompat {

    /**
     * SDK_INT is read in its own class so releases reporting "1.5" never touch that field.
     */
    static class SdkIntHolder {
        private static int getSdkInt() {
            Exist.b(Exist.a() ? 1 : 0);
            return Build.VERSION.SDK_INT;
        }
    }

    /**
     * Returns the API level of the running Android version; releases starting with "1.5"
     * report level 3 without reading SDK_INT.
     */
    public static int getApiLevel() {
        Exist.b(Exist.a() ? 1 : 0);
        return Build.VERSION.RELEASE.startsWith("1.5") ? 3 : SdkIntHolder.getSdkInt();
    }
}
