/*
 * Performs the one-time startup of lifecycle tracking.
 */
package unnamed;

import android.app.Application;

public class LifecycleBootstrap {

    private static boolean initialized;

    public static void init(Application app,ClassLoader classLoader) {
        // Repeat calls are ignored. The order matters: config parsing reads assets through
        // AppContext2.app, and the dispatcher is registered before the watchers start.
        if ( !initialized ) {
            AppContext2.app = app;
            AppContext2.classLoader = classLoader;

            //加载配置
            LifecycleConfig.getInstance().loadAsync();

            //注册监听
            LifecycleDispatcher.getInstance().register();

            //监听生命周期
            ProcessLifecycleWatcher processDetect = new ProcessLifecycleMonitor();
            ProcessLifecycleWatcher appLifeDetect = new AppLifecycleWatcher();

            processDetect.start();
            appLifeDetect.start();
            initialized = true;
        }
    }
}
