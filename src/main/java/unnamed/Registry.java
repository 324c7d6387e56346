/*
 * Static helpers for string-keyed registries that callers keep as maps. register stores an entry
 * after checking the map, key and value, and logs the outcome. get asks the custom map first and
 * then walks an array of RegistryEntry defaults for the first entry that matches the key and has a
 * non-null type. clearAllCustom empties a custom map, after which only the defaults answer.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Map;

/**注册中心
 *
 */
public class Registry {
    public static final String LOG_TAG = "WeAppRegisterManager";

    public static <T> boolean register(String tip, Map<String, T> registry, String key, T componentClass) {
        boolean result = true;
        if (registry == null || TextUtils.isEmpty(key) || componentClass == null) {
            result = false;
            if(DebugUtil.isDebuggable()){
            	Logger2.log(LOG_TAG, new String[]{"register ", String.valueOf(tip) + " failed,key is ", key, ", registry is " + String.valueOf(registry) + ", registerItem is ", String.valueOf(componentClass)});
            }
            return result;
        }
        StringBuilder logstr = new StringBuilder("register " + tip);
        // Registering the same key twice keeps the last value, since put replaces it.
        registry.put(key, componentClass);
        logstr.append(" success, key is ").append(key);
        Logger2.log(LOG_TAG, new String[]{logstr.toString()});
        return result;
    }
    
    public static <T> boolean register(String tip, Map<String, T> registry, String key, T componentClass, RegistryEntry<T>[] defaultEntries) {
        boolean result = false;
        if (registry == null || TextUtils.isEmpty(key) || componentClass == null) {
            if (DebugUtil.isDebuggable()) {
                Logger2.log(LOG_TAG, new String[]{"register ", String.valueOf(tip), " failed,key is ", String.valueOf(key), ", registry is ", String.valueOf(registry) + ", registerItem is ", String.valueOf(componentClass)});
            }
            return result;
        }
        // Makes the same checks as the four-argument overload, then hands over to it.
        result = register(tip, registry, key, componentClass);
        return result;
    }

    public static <T> T get(Map<String, T> registry, String key) {
    	if (registry == null || TextUtils.isEmpty(key)){
    		return null;
    	}
        return registry.get(key);
    }
    
    public static <T> T get(Map<String, T> registry, String key, RegistryEntry<T>[] defaultRegistry){
        T res = null;
        // A null or empty key returns null before either source is consulted.
        if (TextUtils.isEmpty(key)){
            if (DebugUtil.isDebuggable()) {
                Logger2.log(LOG_TAG, new String[]{"exception,key is empty"});
            }
            return res;
        }
        res = get(registry, key);
        if (res != null) {
        	Logger2.log(LOG_TAG, new String[]{"find from custom registry, key is " + key + ",type is " + res.getClass().getSimpleName()});
        } else {
        	// The single-pass do-while lets the null-defaults case break out to the shared
        	// not-found log below.
        	do{
            	if (defaultRegistry == null){
            		break;
            	}
	        	for(RegistryEntry<T> eType:defaultRegistry){
	        		// res is reset for every entry that does not match, so the loop ends only on a
	        		// matching entry with a type; key "x" with defaults [a, x] returns x's type.
	        		if(eType.isEqualTo(key) && eType.getType() != null){
             		   res = eType.getType();
	        		}else{
	        			res = null;
	        		}
             	   if(res != null){
             		   Logger2.log(LOG_TAG, new String[]{"find from default registry, key is " + key});
             		   break;
             	   }
	        	}
           }while(false);
            
        }
        // Reached when neither the custom map nor the defaults hold the key; the caller receives
        // null.
        if(res==null){ 
        	Logger2.log(LOG_TAG, new String[]{"exception,could not find from default registry and custom registry, key is " + key});
        }
        
        return res;
    }
    
    /**
     * 清除注册信息
     */
    public static <T> void clearAllCustom(Map<String, T> registry) {
        if (registry != null) {
            registry.clear();
        }
    }
}
