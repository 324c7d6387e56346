/*
 * Parses a client configuration response into a map of typed config objects keyed by name, plus a
 * security config that has to be verified. The constructor copies the raw JSON and reads the
 * header fields. It then walks the "config" array and picks a parser class from each entry's
 * "name", ignoring case. Next it checks "secConfig" against a signature computed by
 * verifySecConfig, falling back to loadLocalSecConfig when the check fails or when an update has
 * no signature. getConfig and getRawJson expose the results.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.taobao.util.TaoLog;
import android.text.TextUtils;

import com.taobao.securityjni.SecretUtil;
import com.taobao.securityjni.tools.DataContext;
import com.tmall.wireless.common.core.ITMConfigurationManager;

import java.util.HashMap;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@Deprecated
public class ClientConfig extends DataBase{
    /**
     * Keys are the entry names exactly as received, so getConfig lookups are case-sensitive even
     * though matching in the constructor ignores case; the verified security config is stored here
     * under "secConfig".
     */
    private HashMap<String,Object> configMap = new HashMap<String,Object>();
    public boolean update;
    public long id;
    public String version;
    public long interval;
    /**
     * Independent copy made by reparsing the input's text, so later changes to the caller's object
     * do not reach it; it stays an empty object if reparsing fails.
     */
    private JSONObject rawJson = new JSONObject();

    public ClientConfig(JSONObject data){
    	if(data != null){
            try {
                rawJson = new JSONObject(data.toString());
            } catch (JSONException e1) {
                e1.printStackTrace();
            }
            // Missing header fields fall back to the org.json defaults of false, 0, 0 and the
            // empty string.
            this.update = data.optBoolean("update");
    		this.id = data.optLong("id");
            this.interval = data.optLong("interval");
            this.version = data.optString("v");
    		// An absent or non-array "config" skips all entry parsing, but the security section
    		// below still runs.
    		JSONArray config = data.optJSONArray("config");
    		if(config != null){
    			int len = config.length();
    			for(int i=0;i<len;i++){
					try {
						// Each entry has its own try, so a malformed entry or a parser that throws
						// loses only that entry.
						JSONObject config0 = config.getJSONObject(i);
						// optString returns the empty string when "name" is absent, which matches
						// no branch below and is never stored.
						String name = config0.optString("name");
                		Object o = null;
                		// The first matching branch wins; an unknown name leaves o null and the
                		// entry is dropped.
                		if(name != null && name.equalsIgnoreCase("interceptUrl")){
                		    o = new InterceptUrlConfig(config0);
                		}else if(name != null && name.equalsIgnoreCase("tabMenu")){
                		    o = new TabMenuConfig(config0);
                		}else if(name != null && name.equalsIgnoreCase("session")){
                		    o = new SessionConfig(config0);
                		}else if(name != null && name.equalsIgnoreCase("huoyan")){
                		    o = new QrCodeLogoConfig(config0);
                		}else if(name != null && name.equalsIgnoreCase("fun")){
                		    o = new UserProfileEmptyConfig(config0);
                		}else if(name != null && name.equalsIgnoreCase("dynative")){
                		    o = new DynativeConfig(config0);
                		}else if(name != null && name.equalsIgnoreCase("urlToActionInterceptor")){
                		    o = new MapConfig(config0);
                		}else if(name != null && name.equalsIgnoreCase("performanceConfig")){
                            o = new StatisticsConfig(config0);
                        }else if(name != null && name.equalsIgnoreCase("funTab")){
                            o = new ListConfig(config0);
                        }else if(name != null && name.equalsIgnoreCase("interceptUrlNew")){
                            o = new UrlDomainConfig(config0);
                        }
                        else if(name != null && name.equalsIgnoreCase("preload")){
                            o = new PreloadConfig(config0);
                        }
                        else if(name != null && name.equalsIgnoreCase("dynative_sidebar")){
                            o = new DynativeSidebarConfig(config0);
                        }
                        else if(name != null && name.equalsIgnoreCase("loginInterceptor")){
                            // Login and logout interceptor entries share one parser class and are
                            // told apart only by their map key.
                            o = new InterceptorConfig(config0);
                        }
                        else if(name != null && name.equalsIgnoreCase("logoutInterceptor")){
                            o = new InterceptorConfig(config0);
                        }
                        else if(name != null && name.equalsIgnoreCase("broadcast")){
                            o =  new VideoBroadcastConfig(config0);
                        }
                        else if(name != null && name.equalsIgnoreCase("silentDownload")){
                            o =  new PackageConfig(config0);
                        }
                        else if(name != null && name.equalsIgnoreCase("hotpatch")){
                            o = new HotpatchConfig(config0);
                        }
                        else if(name != null && name.equalsIgnoreCase("registerUrl")){
                            o = new RegisterUrlConfig(config0);
                        }
                        else if(!TextUtils.isEmpty(name) && name.equalsIgnoreCase("order")){
                            o = new OrderConfig(config0);
                        }
                        else if (name != null && name.equalsIgnoreCase("tmallDetail")) {
                            o = new TmallDetailConfig(config0);
                        }
                        else if (name != null && name.equalsIgnoreCase("updateCheckSignature")) {
                            o = new CheckSignatureConfig(config0);
                        }
                        else if (name != null && name.equalsIgnoreCase("rewrite_5")) {
                            o = new RewriteConfig(config0);
                        }
                        else if (name != null && name.equalsIgnoreCase("packageApp")) {
                            o = new PackageAppConfig(config0);
                        }
                        else if (name != null && name.equalsIgnoreCase("tmCache")) {
                            o = new TmCacheConfig(config0);
                        }
                        else if (name != null && name.equalsIgnoreCase("useSpecialIconForSecondTab")) {
                            o = new ScheduledConfig(config0);
                        }
                        else if (name != null && name.equalsIgnoreCase("spdy")) {
                            // Some parsers receive only the nested "data" array rather than the
                            // whole entry.
                            o = new SpdyConfig(config0.optJSONArray("data"));
                        }
                        else if (name != null && name.equalsIgnoreCase("simpleConfig")) {
                            // Stored as the raw nested "data" object with no typed wrapper; if
                            // "data" is missing or is not an object the result is null and nothing
                            // is stored.
                            o = config0.optJSONObject("data");
                        }
                        else if (name != null && name.equalsIgnoreCase("funSwitch")) {
                            o = new PromoConfig(config0.optJSONArray("data"));
                        }
                        else if(name != null && name.equalsIgnoreCase("barcodeNav")){
                            o = new BarcodeFilterConfig(config0);
                        }
                        else if (name != null && name.equalsIgnoreCase("wangxinConfig")) {
                            o = new WangxinJumpConfig(config0);
                        }
                        else if (name != null && name.equalsIgnoreCase("share")) {
                            o = new ShareConfig(config0);
                        }
                        else if (name != null && name.equalsIgnoreCase("new_share")) {
                            o = new TitleConfig(config0);
                        }
                        else if (name != null && name.equalsIgnoreCase("antiFakeCode")) {
                            o = new AppsFlyerConfig(config0);
                        }else if (name != null && name.equalsIgnoreCase("new_config")) {
                            o = new FeatureConfig(config0);
                        }
                        else if (name != null && name.equalsIgnoreCase("cdnConvergence")) {
                            o = config0.optJSONObject("data");
                        }
                        else if(name != null && name.equalsIgnoreCase("bindSellerSwitch")){
                            o = new BindConfig(config0);
                        }
                        else if (name != null && name.equalsIgnoreCase("appNeedSpeedExit")) {
                            o = new AppSpeedExitConfig(config0);
                        }
                        else if (name != null && name.equalsIgnoreCase("appKeysConfig")) {
                            o = new AppKeysConfig(config0);
                        }
                        else if("frontpageConfig".equalsIgnoreCase(name)){
                            o = new LoadingConfig(config0);
                        }
                        // Keeps unnamed entries and null results out of the map; a later entry
                        // with exactly the same name replaces an earlier one.
                        if (!TextUtils.isEmpty(name) && o != null) {
                            configMap.put(name, o);
                        }
                        
					} catch (Exception e) {
						e.printStackTrace();
					}
    			}
    		}
    		
    		// A non-empty "secMd5" means the response carries a signed security config, which is
    		// used only if the recomputed signature matches.
    		String secMd5 = data.optString("secMd5");
    		if (!TextUtils.isEmpty(secMd5)) {
    			String secConfig = data.optString("secConfig");
    			// With a signature but no config text, nothing is stored under "secConfig".
    			if (!TextUtils.isEmpty(secConfig)) {
    				// On a mismatch the local copy is used, so remote data with a bad signature
    				// never enters the map.
    				boolean pass = verifySecConfig(secConfig, secMd5);
    				if (pass) {
    					try {
    						// A parse error here is printed and leaves no "secConfig" entry; there
    						// is no fallback to the local copy.
    						SecConfig sec = new SecConfig(new JSONArray(secConfig));
        					configMap.put("secConfig", sec);
						} catch (JSONException e) {
							e.printStackTrace();
						}
    				} else {
    					SecConfig sec = loadLocalSecConfig();
    					if (null != sec) {
    						configMap.put("secConfig", sec);
    					}
    				}
    			}
    		} else if (update) {
    			SecConfig sec = loadLocalSecConfig();
    			if (null != sec) {
					configMap.put("secConfig", sec);
				}
			}
    		
    	}
    	
    	
    }
    
    /**
     * Signs the config text, held in a one-entry sorted map as the parameter form both signers
     * take, and compares the result to secMd5 ignoring case. With no app secret it uses
     * SecretUtil.getTopSign with the app key as extra data, which needs the AccountService context
     * to be a ContextWrapper; otherwise SignUtil2 signs with the secret. An empty signature counts
     * as a mismatch.
     */
    private boolean verifySecConfig(String secConfig, String secMd5) {
    	ITMConfigurationManager manager = AccountService.get().getConfigManager();
    	
    	String localSecKey = null;
		TreeMap<String, String> p = new TreeMap<String, String>();
		p.put("", secConfig);
    	if(TextUtils.isEmpty(manager.getAppSecret())){
    	    Context cx = AccountService.get().getContext();
    	    SecretUtil secUtil = new SecretUtil((ContextWrapper) cx);
    	    DataContext dctx = new DataContext();
            // getBytes encodes the app key in the platform default charset.
            dctx.extData = manager.getAppKey().getBytes();
    	    localSecKey = secUtil.getTopSign(p,dctx);
    	    
    	}else{
    	    localSecKey = SignUtil2.signParams(p,manager.getAppSecret());
    	}

		boolean result = false;
		if (!TextUtils.isEmpty(localSecKey) && localSecKey.equalsIgnoreCase(secMd5)) {
			result = true;
		}
    	return result;
    }
    
    /**
     * Reads clientconfig.json from the directory ImageSaver gives for type 1, then from the app
     * assets if that read gave null or fewer than two bytes. It parses the file's "secConfig"
     * string as a JSON array into a SecConfig. Returns null when no Application is held, when no
     * data or only empty text is found, or on any exception, which is printed.
     */
    private SecConfig loadLocalSecConfig() {
    	SecConfig sec = null;
    	final String fname = "clientconfig.json";
    	
    	try {
    		Application app = AppContextHolder2.app;
    		
    		if (null != app) {
    			TaoLog.Logd("TMClientConfig", "read "+fname+" from "+ ImageSaver.getDirByType(app.getApplicationContext(), 1).getAbsolutePath());
    			byte[] data = ImageSaver.readBytes(app.getApplicationContext(), 1, fname, null);
        		
        		// A file shorter than two bytes counts as missing, which covers an empty file too.
        		if (null == data || data.length < 2) {
        			TaoLog.Logd("TMClientConfig", "read "+fname+" from assert.");
        			data = ImageSaver.readAsset(app.getApplicationContext(), fname, null);
        		}
        		
        		if (null != data) {
        			String strData = new String(data, "UTF-8");
        			
        			if (!TextUtils.isEmpty(strData)) {
        				JSONObject jObj = new JSONObject(strData);
        				
        				// A missing "secConfig" key gives an empty string, which the JSONArray
        				// constructor rejects, so the method returns null.
        				String secStr = jObj.optString("secConfig");
        				sec = new SecConfig(new JSONArray(secStr));
        			}
        		}
        	}
		} catch (Exception e) {
			e.printStackTrace();
		}
    	
    	return sec;
    }
    
    /**
     * Returns the object stored under the exact name, which callers must cast to the type chosen
     * in the constructor; an empty, null or unknown name gives null.
     */
    public Object getConfig(String name){
    	if(!TextUtils.isEmpty(name)){
    		return configMap.get(name);
    	}
    	return null;
    }

    /**
     * Returns the internal copy itself, so a caller's changes are visible to every later caller.
     */
    public JSONObject getRawJson(){
        return  this.rawJson;
    }
}
