/*
 * Keeps one process-wide parsed copy of the web configs ConfigCenter supplies under seven names,
 * built on first getInstance through the holder class. The constructor loads every config once,
 * then registers a local broadcast receiver that reloads them all when the config-center update
 * action arrives. loadConfig turns each name's string list into its typed object, and loadConfigs
 * stores a result into its public field only when it is not null, so a missing or unparsable
 * config keeps the previous value. WebConfigHelper reads these fields directly.
 */
package unnamed;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.taobao.util.TaoLog;

import java.util.ArrayList;

import org.json.JSONObject;

public final class WebConfigManager {
	
	/**
	 * Called from the receiver to reload into the given instance.
	 */
	public static void refresh(WebConfigManager webConfigManager) {
		webConfigManager.loadConfigs();
	}
	
	public static WebConfigManager getInstance() {
		return InstanceHolder.INSTANCE;
	}
	
    /**
     * The holder class is initialized only when getInstance first touches it, so the JVM builds
     * the instance lazily and once without explicit locking.
     */
    static final class InstanceHolder {
        public static final WebConfigManager INSTANCE = new WebConfigManager();        
    } 
	
	public ArrayList<WhiteListLevel> whiteList;

	public ArrayList<ApiLevel2> apiList;

	public SuperApiList superApi;
	
	public ArrayList<HostRedirectItem> loginInterceptors;
	
	public ArrayList<HostRedirectItem> logoutInterceptors;
	
	public JSONObject simpleConfig;
	
	public PackageAppConfig2 packageApp;
	
	private WebConfigManager() {
        final long startTime = System.currentTimeMillis();
        loadConfigs();        
        if (AppConfig2.debugLogEnabled) {
            TaoLog.Loge("TMWebConfigManager",
                    "webConfig init, updateWebConfigData finish! " + "costTime= " + (System.currentTimeMillis() - startTime) + "ms");
        }
        
        final Application app = AppContext.getApplication();
        // The IntentFilter and the check in onReceive use the same action string, so only
        // config-center update broadcasts trigger a reload.
        LocalBroadcastHelper.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                final String action = intent.getAction();
                if ("com.tmall.wireless.config.center.action.update".equals(action)) {
                    final long startTime = System.currentTimeMillis();
                    WebConfigManager.refresh(WebConfigManager.this);
                    if (AppConfig2.debugLogEnabled) {
                        TaoLog.Loge("TMWebConfigManager",
                                "configCenter chanaged, updateWebConfigData finish! " + "costTime= " + (System.currentTimeMillis() - startTime) + "ms");
                    }
                }
            }
        }, new IntentFilter("com.tmall.wireless.config.center.action.update"));
	}
	
	/**
	 * Fields are replaced one at a time, so a reader running during a reload may see some new and
	 * some old values. A null from loadConfig leaves a field as it was, null on first load.
	 */
	private void loadConfigs() {
		Object object = loadConfig("whitelist");
        if (object != null) {
            // Each cast matches what loadConfig builds for that name, so the names here must stay
            // in step with its branches.
            whiteList = (ArrayList<WhiteListLevel>) object;
        }
		
        object = loadConfig("apiList");
        if (object != null) {
            apiList = (ArrayList<ApiLevel2>) object;
        }
		
        object = loadConfig("superApi");
        if (object != null) {
            superApi = (SuperApiList) object;
        }
		
        object = loadConfig("loginInterceptor");
        if (object != null) {
            loginInterceptors = (ArrayList<HostRedirectItem>) object;
        }
		
        object = loadConfig("logoutInterceptor");
        if (object != null) {
            logoutInterceptors = (ArrayList<HostRedirectItem>) object;
        }
        
        object = loadConfig("simpleConfig");
        if (object != null) {
            simpleConfig = (JSONObject) object;
        }
        
        object = loadConfig("packageApp");
        if (object != null) {
            packageApp = (PackageAppConfig2) object;
        }
	}
	
	/**
	 * Returns null when ConfigCenter has no list for the name, when parsing throws, or when no
	 * branch matches the name. Most branches read only the first string; the two interceptor names
	 * parse every string into one HostRedirectItem each.
	 */
	private Object loadConfig(String name) {
		Object object = null;
        final ArrayList<String> dataList = ConfigCenter.getInstance().getConfigList(name);
        if (dataList != null) {
            if (AppConfig2.debugLogEnabled) {
                TaoLog.Logd("TMWebConfigManager", "[getConfigByModule] name = " + name);
                for (int i=0; i<dataList.size(); i++) {
                    TaoLog.Logd("TMWebConfigManager", "i = "+ i + ", " + dataList.get(i));
                }
            }
            
            // Any exception is swallowed and leaves object null. Example: an empty list makes
            // get(0) throw, giving null, but for interceptors it gives an empty list; two
            // interceptor strings where the second is invalid JSON give null, not one item.
            try {
    			// Names are compared ignoring case.
    			if (name.equalsIgnoreCase("whitelist")) {
    				final JSONObject jsonObject = new JSONObject(dataList.get(0));
    	        	object = WhiteListLevel.parse(jsonObject);
                } else if (name.equalsIgnoreCase("apiList")) {
                	final JSONObject jsonObject = new JSONObject(dataList.get(0));
                	object = ApiLevel2.parse(jsonObject);
                } else if (name.equalsIgnoreCase("superApi")) {
                	final JSONObject jsonObject = new JSONObject(dataList.get(0));
                	object = SuperApiList.parse(jsonObject);
                } else if (name.equalsIgnoreCase("loginInterceptor") || name.equalsIgnoreCase("logoutInterceptor")) {
                	final ArrayList<HostRedirectItem> itemlist = new ArrayList<HostRedirectItem>();
                	for (int i=0; i<dataList.size(); i++) {
                		final JSONObject jsonObject = new JSONObject(dataList.get(i));
                		final HostRedirectItem item = new HostRedirectItem(jsonObject);
                		itemlist.add(item);
                	}
                	object = itemlist;
                } else if (name.equalsIgnoreCase("simpleConfig")) {
                    object = new JSONObject(dataList.get(0));
                } else if (name.equalsIgnoreCase("packageApp")) {
                    final JSONObject jsonObject = new JSONObject(dataList.get(0));
                    object = new PackageAppConfig2(jsonObject);
                }
            } catch (Exception e){                                
            }
        }
		
		return object;
	}

}
