/*
 * Hands out the shared CacheStore. With debug off it is the CacheManager2 singleton itself; with
 * debug on it is a dynamic proxy that forwards each call to that same singleton and logs the
 * method name, elapsed milliseconds and arguments, so callers see the same cache state either way.
 */
package unnamed;

import android.util.Log;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public class CacheProxyFactory {
    /**
     * Copied from AppConfig2.debug when the class loads and fixed from then on.
     */
    public static final boolean debug = AppConfig2.debug;
    /**
     * @return CacheStore instance
     */
    public static CacheStore getCache() {
        if (debug) {
            return (CacheStore) Proxy.newProxyInstance(CacheProxyFactory.class.getClassLoader(), new Class[]{CacheStore.class},
                    new InvocationHandler() {

                        @Override
                        public Object invoke(Object proxy, Method method, Object[] args)
                                throws Throwable {
                            if (debug) {
                                long useTime = System.currentTimeMillis();
                                Object ret = null;
                                try {
                                    // A failure in the call, which reflection wraps in
                                    // InvocationTargetException, is printed and not rethrown, so
                                    // the caller gets null.
                                    ret = method.invoke(CacheManager2.getInstance(), args);
                                } catch (Throwable e) {
                                    e.printStackTrace();
                                }
                                useTime = System.currentTimeMillis() - useTime;
                                StringBuilder sb = new StringBuilder();
                                if (args != null && args.length > 0) {
                                    for (int i = 0; i < args.length; i++) {
                                        // Arguments are joined with no separator; a byte[] prints
                                        // as its array identity, not its contents.
                                        sb.append(args[i]);
                                    }
                                }
                                Log.e("tma_cache", "methodName=" + method.getName() + ",useTime=" + useTime
                                        + ",args=" + sb.toString());
                                return ret;
                            } else {
                                return method.invoke(proxy, args);
                            }
                        }
                    });
        } else {
            return CacheManager2.getInstance();
        }
    }
}
