/*
 * Answers lookups against the config held by the WebConfigManager singleton: which whitelist entry
 * covers a URL's host, which API names belong to a named level or the super API list, and the
 * interceptor, simple and package-app configs. Each call reads the singleton's current fields, so
 * results follow whatever the last reload stored.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONObject;

public class WebConfigHelper {
    
    /**
     * Returns an exact host match at once; otherwise the last domain match across all levels in
     * list order; otherwise null. Example: host "m.a.com" with entries "a.com" then ".a.com"
     * returns the ".a.com" entry, since the later match overwrites matchItem.
     */
    public static WhiteListHost getWhiteListItem(String url) {
    	WhiteListHost hostItem = null;
        if(url != null){
        	
            String host = null;
            try {
                Uri uri = Uri.parse(url);
                if (uri != null) {
                    host = uri.getHost();
                    if (TextUtils.isEmpty(host))
                        return hostItem;
                }
            } catch (Exception e) {
                return hostItem;
            }
            
            WhiteListHost matchItem = null;
            
            final ArrayList<WhiteListLevel> whiteList = WebConfigManager.getInstance().whiteList;
            if (whiteList != null) {
            	for(WhiteListLevel levelList : whiteList){
            		if(levelList != null){
            			if(levelList.hosts != null){
	            			Iterator<WhiteListHost> it = levelList.hosts.iterator();
	            			while(it.hasNext()){
	            				hostItem = it.next();
	            				
	            				// An exact match wins even over domain matches found earlier.
	            				if (host.equals(hostItem.host)) {
	            					return hostItem;
	            				}
	            				
	            				if (isHostInDomain(host, hostItem.host)) {
	            					matchItem = hostItem;
	            				}
	            			}
            			}
            		}
            	}
            	return matchItem;
            } else {
            	return hostItem;
            }
        } else {
        	return hostItem;
        }
    }
    
    /**
     * True when host ends with domain on a label boundary. A leading dot accepts any such suffix.
     * Otherwise "x.b.com" with "b.com" gives start 2 and charAt(1) is '.', so true; "xb.com" gives
     * start 1 and 'x', so false; equal strings give start 0, true.
     */
    private static boolean isHostInDomain(String host, String domain) {
        if (!host.endsWith(domain)) {
            return false;
        }
        if (domain.startsWith(".")) {
            return true;
        }
        final int start = host.length() - domain.length();
        return start == 0 || host.charAt(start - 1) == '.';
    }
    
    /**
     * Takes the first level whose name matches ignoring case; if that level's apis stayed null the
     * result is null too, same as no match.
     */
    public static ArrayList<String> getApiList(String level) {
    	ArrayList<String> apis = null;
    	
    	if (level != null) {
    		ArrayList<ApiLevel2> apiList = WebConfigManager.getInstance().apiList;
    		
    		if (apiList != null) {
    			Iterator<ApiLevel2> it = apiList.iterator();
    			
	    		while(it.hasNext()){
	    			final ApiLevel2 apiLevel = it.next();

	    			if(apiLevel != null && level.equalsIgnoreCase(apiLevel.level)){
	    				apis = apiLevel.apis;
	    				return apis;
	    			}
	    		}
    		}
    	}
    	
    	return null;
    	
    }
    
    public static boolean isSuperApi(String name) {
    	final SuperApiList superApiList = WebConfigManager.getInstance().superApi;
    	return (superApiList!=null && superApiList.apis!=null)?superApiList.apis.contains(name):false;
    }
    
    public static boolean isLevel2Api(String name) {
    	final ArrayList<String> apis = getApiList("level2");
    	return (apis!=null)?apis.contains(name):false;
    }
    
    public static boolean isLevel3Api(String name) {
    	// Only level3 checks normalize, so the three socialPlugin actions match a level3 entry
    	// named Application.social.
    	name = normalizeApiName(name);
    	final ArrayList<String> apis = getApiList("level3");
    	return (apis!=null)?apis.contains(name):false;
    }
    
    public static String normalizeApiName(String name) {
    	String normalizeName = null;
    	
    	if (name == null)
    		normalizeName = null;
    	else if (name.equals("socialPlugin.follow") || name.equals("socialPlugin.praise") || name.equals("socialPlugin.comment"))
    		normalizeName = "Application.social";
    	else  
    		normalizeName = name;
    	
    	return normalizeName;
    }
    
    /**
     * Returns the manager's field itself; it stays null until a loginInterceptor config loads.
     */
    public static ArrayList<HostRedirectItem> getLoginInterceptors() {
    	return WebConfigManager.getInstance().loginInterceptors;
    }
    
    public static ArrayList<HostRedirectItem> getLogoutInterceptors() {
    	return WebConfigManager.getInstance().logoutInterceptors;
    }
    
    public static JSONObject getSimpleConfig() {
        return WebConfigManager.getInstance().simpleConfig;
    }
    
    public static PackageAppConfig2 getPackageAppConfig() {
        return WebConfigManager.getInstance().packageApp;
    }
}
