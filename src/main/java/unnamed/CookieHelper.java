/*
 * Routes cookie reads and writes either to the webkit cookie manager alone or also to an in-memory
 * java.net store. It chooses the mode once per init, from a counter kept in shared preferences.
 * init must run first: it decodes the counter, picks the mode, writes the counter back and sets up
 * the webkit side. In dual mode setCookie and flushCookies use both stores, but getCookie reads
 * only the java.net one.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.net.HttpCookie;

/**
 * Cookies 管理的帮助类， 使用 CookieStoreImpl 和 WebkitCookieManagerImpl
 * 缺省只使用 webkit cookie mgr。 当检测到 webkit 多次未能取到 cookie 时，同时使用 java.net 的 cookie store
 */
public class CookieHelper {
	
    private static SharedPreferences prefs = null;
    private static boolean webkitOnly = false;
    private static int usageHundreds = 0, usageTens = 0, usageUnits = 0;
	
	public static void init(Context context) {
        prefs = context.getSharedPreferences("MtopConfigStore",Context.MODE_PRIVATE);
        
        // Example: a stored 53 gives units 3, tens 5, hundreds 0; 5 - 3 = 2 exceeds 1, so dual
        // mode is chosen and 153 is written back.
        int usageStat = prefs.getInt("Cookie_Usage_Stat", 0);
        usageUnits = usageStat % 10;
        usageTens = (usageStat / 10) % 10;
        usageHundreds = usageStat / 100;
        
        // usageHundreds: 使用 CookieStoreImpl 的次数
        // usageTens: 只使用 webkit 的次数
        // usageUnits: webkit 取 cookie 的次数
        webkitOnly = ((usageTens - usageUnits) <= 1);
        if(!webkitOnly) {
            CookieStoreImpl.initCookieStore();
            usageHundreds ++;
        } else {
            usageTens ++;
        }
        
        if(usageHundreds >= 10 || usageTens >= 10) { // 计数溢出时重置
            prefs.edit().putInt("Cookie_Usage_Stat", 0).apply();
            prefs = null;
        } else { // 递增调用次数
            prefs.edit().putInt("Cookie_Usage_Stat", getUsageStat()).apply();
        }
        
        WebkitCookieManagerImpl.init(context);
	}
	
	public static int getUsageStat() {
	    return usageHundreds * 100 + usageTens * 10 + usageUnits;
	}
	
	public static void setCookie(String url, String cookies) {
	    if(!webkitOnly) {
	        CookieStoreImpl.addCookies(url, HttpCookie.parse(cookies));
	    }
	    WebkitCookieManagerImpl.setCookie(url, cookies);
	}

	public static String getCookie(String url) {
	    String cookies;
	    if(!webkitOnly) {
	        cookies = CookieStoreImpl.getCookie(url);
	    } else {
	        cookies = WebkitCookieManagerImpl.getCookie(url);
	        // prefs is nulled after the first count, so units grows at most once per init; it is
	        // also null after a reset in init, so that run counts nothing.
	        if(prefs != null) {
	            usageUnits ++; // 递增调用次数
	            prefs.edit().putInt("Cookie_Usage_Stat", getUsageStat()).apply();
	            prefs = null;
	        }
	    }
	    return cookies;
	}
	
	public static void flushCookies() {
	    if(!webkitOnly) {
	        CookieStoreImpl.flush();
	    }
	    WebkitCookieManagerImpl.syncCookies();
	}
	
}
