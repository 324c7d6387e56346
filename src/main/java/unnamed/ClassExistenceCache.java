package unnamed;

import java.util.HashMap;

public class ClassExistenceCache {

    /**
     * Guarded by the synchronized method, so each name is loaded at most once.
     */
    private static HashMap<String, Boolean> cache = new HashMap<String, Boolean>();

    /**
     * Returns true when the class cannot be loaded; the result is cached.
     */
    public static synchronized boolean isClassAvailable(String clsName) {
        boolean clsMissing;
        if (cache.containsKey(clsName)) {
            // already in the cache
            clsMissing = cache.get(clsName);
        } else {
            // not in the cache, check for availability over
            // the class path
            try {
                AppContext2.classLoader.loadClass(clsName);
            } catch (Throwable e) {
                e.printStackTrace();
                // cache the check
                cache.put(clsName, Boolean.TRUE);
                return true;
            }
            cache.put(clsName, Boolean.FALSE);
            clsMissing = false;
        }
        return clsMissing;
    }
}
