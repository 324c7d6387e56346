/*
 * Keeps cookies in an in-memory java.net cookie store that lasts only as long as the process.
 * initCookieStore must run before the other methods. addCookies and getCookie both convert the URL
 * to a URI and log any failure instead of throwing it.
 */
package unnamed;

import java.net.CookieManager;
import java.net.CookieStore;
import java.net.HttpCookie;
import java.net.URI;
import java.util.List;

import mtopsdk.common.util.TBSdkLog;

/**
 * 使用java.net.CookieManager 实现cookie管理功能
 * 
 */
class CookieStoreImpl {
    private static CookieStore cm = null;

    public static void initCookieStore() {
        cm = new CookieManager().getCookieStore();
    }
    
    public static void addCookies(String url, List<HttpCookie> cookies) {
        try {
            URI uri = new URI(url);
            // A failing add ends the loop, so cookies after it in the list are not stored.
            for(HttpCookie cookie : cookies) {
                cm.add(uri, cookie);
            }
        } catch (Throwable e) {
            TBSdkLog.e("ANet.CookieStoreImpl", "set cookie failed. url=" + url, e);
        }
    }
     
    public static String getCookie(String url) {
        try {
            List<HttpCookie> cookies = cm.get(new URI(url));
            if(cookies != null && !cookies.isEmpty()) {
                StringBuilder cookieStr = new StringBuilder();
                for(HttpCookie cookie : cookies) {
                    // Each cookie's toString form is followed by a semicolon, e.g. two cookies
                    // give 'a=1;b=2;'.
                    cookieStr.append(cookie.toString()).append(";");
                }
                return cookieStr.toString();
            }
        } catch (Throwable e) {
            TBSdkLog.e("ANet.CookieStoreImpl", "get cookie failed. url=" + url, e);
        }
        // null means no matching cookies as well as a bad URL or any other failure.
        return null;
    }
    
    // 内存中的 cookie store 无需刷新
    public static void flush() {}
}
