/*
 * Wraps the platform webkit cookie manager. init must run first: it creates the CookieSyncManager
 * singleton, turns on cookie acceptance and drops expired cookies. setCookie requests a sync after
 * every write, while getCookie returns null if init has not run or the read throws.
 */
package unnamed;

import android.content.Context;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import mtopsdk.common.util.TBSdkLog;

/**
 * 使用android.webkit.CookieManager 实现cookie管理功能
 */
class WebkitCookieManagerImpl {
    public static android.webkit.CookieManager cookieManager;

    public static void init(Context context) {
        CookieSyncManager.createInstance(context);
        cookieManager = android.webkit.CookieManager.getInstance();
        cookieManager.setAcceptCookie(true); // 允许接收cookies
        cookieManager.removeExpiredCookie();
    }

    public static void setCookie(String url, String cookies) {
        if (cookieManager != null) {
            try {
                cookieManager.setCookie(url, cookies);
                // Requests a sync after each set rather than leaving it to a later syncCookies
                // call.
                CookieSyncManager.getInstance().sync();
            } catch (Throwable e) {
                TBSdkLog.e("ANet.WebkitCookieMgrImpl", "set cookie failed. url=" + url, e);
            }
        }
    }

    public static String getCookie(String url) {
        String cookies = null;
        if (cookieManager != null) {
            try {
                cookies = cookieManager.getCookie(url);
            } catch (Throwable e) {
                TBSdkLog.e("ANet.WebkitCookieMgrImpl", "get cookie failed. url=" + url, e);
            }
        }
        return cookies;
    }

    public static void syncCookies() {
        // Unlike the other methods, this does not check for init; CookieSyncManager.getInstance
        // throws IllegalStateException if createInstance never ran.
        CookieSyncManager.getInstance().sync();
    }
}
