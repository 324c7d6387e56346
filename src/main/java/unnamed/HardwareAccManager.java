/*
 * Keeps one static set of on/off flags per category and answers whether a category is enabled.
 * loadConfig reads a cached JSON copy once per process. refreshConfig calls it, then, once the
 * fetch interval has passed, starts a thread that requests fresh flags, stores them in the static
 * config and writes them back to the cache. isModuleEnabled applies the SDK check, then
 * isGlobalEnabled (which triggers loadConfig), then the category's own flag.
 */
package unnamed;

import android.os.Build;

import com.tmall.wireless.common.core.ITMConfigurationManager;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

public class HardwareAccManager {
	/**
	 * Stays null until a cached or fetched config arrives; while null, every category check that
	 * reaches it returns true.
	 */
	private static ModuleConfig config ;
    /**
     * Starting at 0 makes the first refreshConfig in a process always fetch, since the current
     * time is far more than one interval past 0.
     */
    private static long lastFetchTime = 0;
    /**
     * 24*60*60*1000 = 86,400,000 ms, one day.
     */
    private static long fetchInterval = 24*60*60*1000 ;
    /**
     * Set before the cache read, so a missing or broken cache is tried only once per process.
     */
    private static boolean loaded = false ;
    
    public static final int HA_CATEGORY_GLOBAL = 0 ;
    public static final int HA_CATEGORY_DETAIL = 1 ;
    public static final int HA_CATEGORY_DX = 2 ;
    public static final int HA_CATEGORY_SHOP = 3 ;
    public static final int HA_CATEGORY_FEED = 4 ;
    public static final int HA_CATEGORY_FUN = 5 ;
    public static final int HA_CATEGORY_HOMEPAGE = 6 ;
    public static final int HA_CATEGORY_SEARCH = 7 ;
    public static final int HA_CATEGORY_ORDER = 8 ;
    public static final int HA_CATEGORY_CART = 9 ;
    public static final int HA_CATEGORY_MYTAOBO = 10 ;
    public static final int HA_CATEGORY_SMART_DEVICE = 12;
    public static final int HA_CATEGORY_WEBVIEW= 13 ;
    public static final int HA_CATEGORY_FAVORITE= 14 ;
    public static final int HA_CATEGORY_JHS= 15 ;
    public static final int HA_CATEGORY_OTHERS = 16 ;
    public static final int HA_CATEGORY_WUSE= 17 ;
    public static final int HA_CATEGORY_BASELINE= 18 ;

    public static boolean isGlobalEnabled() {
    	loadConfig() ;
    	
        // Only an existing config with global false turns this off; with no config yet the answer
        // is true.
        if (HardwareAccManager.config != null && !HardwareAccManager.config.global) {
            return false;
        }

        return true ;
    }

    public static boolean isModuleEnabled(int category) {
    	// 4.0之前除webview外都不加速
    	if (category == HA_CATEGORY_WEBVIEW || Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH )  {
	    	// Global false turns off every category, including webview.
	    	if (!isGlobalEnabled()) {
	    		return false ;
	    	}
	
	    	if (HardwareAccManager.config != null) {
	    		// An unlisted value such as 11 falls to default and returns true; the global case
	    		// can only return true here, since a false global already returned above.
	    		switch(category) {
					case HA_CATEGORY_WEBVIEW: return HardwareAccManager.config.webview;
					case HA_CATEGORY_DX: return HardwareAccManager.config.dynative;
					case HA_CATEGORY_FAVORITE: return HardwareAccManager.config.favorite;
					case HA_CATEGORY_FEED: return HardwareAccManager.config.feed;
					case HA_CATEGORY_FUN: return HardwareAccManager.config.fun;
					case HA_CATEGORY_CART: return HardwareAccManager.config.cart;
					case HA_CATEGORY_DETAIL: return HardwareAccManager.config.detail;
					case HA_CATEGORY_HOMEPAGE: return HardwareAccManager.config.homepage;
					case HA_CATEGORY_MYTAOBO: return HardwareAccManager.config.mytmall;
					case HA_CATEGORY_ORDER: return HardwareAccManager.config.order;
					case HA_CATEGORY_JHS: return HardwareAccManager.config.jhs;
					case HA_CATEGORY_SEARCH: return HardwareAccManager.config.search;
					case HA_CATEGORY_SHOP: return HardwareAccManager.config.shop;
					case HA_CATEGORY_SMART_DEVICE: return HardwareAccManager.config.smartDevice;
					case HA_CATEGORY_GLOBAL: return HardwareAccManager.config.global;
					case HA_CATEGORY_OTHERS: return HardwareAccManager.config.others;
					case HA_CATEGORY_WUSE: return HardwareAccManager.config.wuse ;
					case HA_CATEGORY_BASELINE: return HardwareAccManager.config.baseline ;
					default: return true ;
	            }
	    	} else {
	    		return true ;
	    	}
    	} else{
    		return false ;
    	}
    }

	public static void refreshConfig() {
		loadConfig() ;
		
		long threshold = HardwareAccManager.fetchInterval ;
		// In the STAGE environment the interval drops to 10,000 ms.
		if (AccountService.get().getConfigurationManager().getAppEnvironment() == ITMConfigurationManager.AppEnvironment.STAGE) {
			threshold = 10*1000 ; //10s
		}
		
		long cur = System.currentTimeMillis() ;
		// abs means a clock set back by more than the threshold also triggers a fetch; e.g. with
		// threshold 10,000, a call 9,999 ms after the last fetch does nothing, while one 10,000 ms
		// after fetches.
		if (java.lang.Math.abs(lastFetchTime - cur) >= threshold) {
			// The stamp is taken before the request runs, so a failed request still blocks the
			// next attempt for a full interval.
			lastFetchTime = cur ;

			Thread t = new Thread( 
				new Runnable(){
					public void run() {
						AccConfigRequest req = new AccConfigRequest() ;
						AccConfigResponse response = req.sendRequest() ;
						// A null or unsuccessful response leaves the previous config in place.
						if (response != null && response.isSuccess()) {
							// A successful reply with a null body sets config to null, which
							// enables everything and writes nothing to the cache.
							HardwareAccManager.config = response.config ;
							
							if (HardwareAccManager.config != null) {
								try {
									byte[] rawData = config.toJson().toString().getBytes("UTF-8") ;
									// Written under the same name and arguments that loadConfig
									// reads; any encoding or write failure is ignored, leaving
									// only the in-memory copy.
									ImageSaver.writeBytes(AccountService.get().getContext(), 1, "tmHardwareAcc", rawData, null) ;
								} catch (Exception ignore) {
								}
							}
						} 
					}
				}
			) ;

			t.start() ;
		}
	}
	
	public static void loadConfig() {
		if (HardwareAccManager.loaded == false) {
			HardwareAccManager.loaded  = true ;
			byte[] rawData = ImageSaver.readBytes(AccountService.get().getContext(), 1, "tmHardwareAcc", null) ;
			// A null read or an empty or malformed string leaves config as it was.
			if (rawData != null) {
				try {
					String strRawData = new String(rawData, "UTF-8") ;
					if (strRawData != null && !strRawData.equals("")) {
                        ModuleConfig config = new ModuleConfig(new JSONObject(strRawData));
                        HardwareAccManager.config = config ;
					}
				} catch (UnsupportedEncodingException ignore) {
				} catch (JSONException ignore) {
				}
			}
		}
	}
	
	/**
	 * Field initializers hold only when the JSON is null: global and the next thirteen flags are
	 * false and the last five true. With a JSON object every key defaults to true except global,
	 * so {"global":true} enables every category.
	 */
	public static class ModuleConfig extends DataBase{
		public boolean global = false ;
		public boolean detail = false ;
		public boolean fun = false ;
		public boolean feed = false ;
		public boolean shop = false ;
		public boolean homepage = false ;
		public boolean dynative = false ;
		public boolean search = false ;
		public boolean order = false ;
		public boolean cart = false ;
		public boolean mytmall = false ;
		public boolean orderList = false ;
		public boolean favorite = false ;
		public boolean jhs = false ;

		public boolean webview = true ;
		public boolean smartDevice = true ;
		public boolean others = true ;
		public boolean wuse =  true ;
		public boolean baseline = true ;

		public ModuleConfig(JSONObject jason) {
            if (jason != null) {
                global = jason.optBoolean("global",false);
                detail = jason.optBoolean("detail",true);
                fun = jason.optBoolean("fun",true);
                feed = jason.optBoolean("feed",true);
                shop = jason.optBoolean("shop",true);
                homepage = jason.optBoolean("homepage",true);
                dynative = jason.optBoolean("dynative",true);
                search = jason.optBoolean("search",true);
                order = jason.optBoolean("order",true);
                orderList = jason.optBoolean("orderList",true);
                cart = jason.optBoolean("cart",true);
                mytmall = jason.optBoolean("mytmall",true);
                webview = jason.optBoolean("webview",true);
                // The JSON key is "smart_device", which toJson also writes.
                smartDevice = jason.optBoolean("smart_device",true);
                favorite = jason.optBoolean("favorite",true);
                jhs = jason.optBoolean("jhs",true);
                wuse = jason.optBoolean("wuse",true) ;
                others = jason.optBoolean("others",true) ;
                baseline = jason.optBoolean("baseline", true) ;
            }
        }

		/**
		 * Writes the same keys the constructor reads, so a config saved by refreshConfig and read
		 * back by loadConfig keeps every value.
		 */
		public JSONObject toJson() {
			JSONObject json = new JSONObject() ;
			try {
				json.put("global",global) ;
				json.put("detail",detail) ;
				json.put("fun",fun) ;
				json.put("feed",feed) ;
				json.put("shop",shop) ;
				json.put("homepage",homepage) ;
				json.put("dynative",dynative) ;
				json.put("search",search) ;
				json.put("order",order) ;
				json.put("orderList",orderList) ;
				json.put("cart",cart) ;
				json.put("mytmall",mytmall) ;
				json.put("smart_device",smartDevice);
				json.put("webview", webview);
				json.put("favorite", favorite);
				json.put("jhs",jhs);
				json.put("wuse",wuse);
				json.put("others",others);
                json.put("baseline", baseline);

			} catch (JSONException e) {
				e.printStackTrace();
			}
			return json ;
        }
	}
}
