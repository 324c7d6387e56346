/*
 * Holds the user agent set once through init and hands out the global context kept by the gateway
 * SDK's config.
 */
package unnamed;

import android.content.Context;

import mtopsdk.mtop.global.SDKConfig;

/**
 * Gives the connection layer the app's context (the one the gateway client was set up with) and
 * the user agent the app set at start.
 */
public class ContextProvider {
    /**
     * Stays null until init is called; volatile, so a value set on one thread is seen by readers
     * on others.
     */
    private static volatile String userAgent;

    public static void init(String ua) {
        userAgent = ua;
    }

    public static String getUserAgent() {
        return userAgent;
    }

    /**
     * Read from SDKConfig on every call and never cached here.
     */
    public static Context getContext() {
        return SDKConfig.getInstance().getGlobalContext();
    }
}
