/*
 * Holds one process-wide AppProvider, created by reflection on the first successful init; later
 * init calls do nothing, and get returns it with an unchecked cast.
 */
package unnamed;

public final class AccountService {

    private static AppProvider proxy;

    public static void init(Class<? extends AppProvider> proxyClz) {
        if (proxy == null) {
            try {
                proxy = proxyClz.newInstance();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static <T extends AppProvider> T get() {
        return (T) proxy;
    }
}
