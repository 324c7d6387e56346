/*
 * Drives preloading from the "preload" config in response to network and config events. After
 * register adds this object as a network listener and a ConfigCenter listener, a network change to
 * available, or a config update while on Wi-Fi, runs preload. Preload hands each PreloadItem to
 * the Processor registered for its type and then calls finish on every registered processor. A
 * network change to unavailable calls stop on every processor instead. The processors map is the
 * state shared by all three paths.
 */
package unnamed;

import android.taobao.util.TaoLog;

import com.tmall.wireless.common.util.TMNetworkUtil;

import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;

@Deprecated
public class ConfigPreloadManager implements TMNetworkUtil.NetworkStateListener, ConfigCenter.ConfigListener, ConfigSubscriber {

    /**
     * Processors are keyed by PreloadItem.type. preload looks up each item's type here, and
     * stopPreload and the finish pass walk every entry.
     */
    private ConcurrentHashMap<String, Processor> processors = new ConcurrentHashMap<String, Processor>();

    public interface Processor {
        void process(PreloadItem item);

        void stop();

        void finish();
    }

    private ConfigPreloadManager() {

    }

    /**
     * The holder class is initialised by the JVM on the first getInstance call, so INSTANCE is
     * created once and only when it is first needed.
     */
    static final class Holder {
        public static final ConfigPreloadManager INSTANCE = new ConfigPreloadManager();
    }

    public static ConfigSubscriber getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * No callbacks arrive until register is called. unregister removes both listeners, and the
     * order of removal does not matter.
     */
    @Override
    public void register(ConfigCenter configManager) {
        TMNetworkUtil.addListener(this);
        configManager.addListener(this);
    }

    @Override
    public void unregister(ConfigCenter configManager) {
        TMNetworkUtil.removeListener(this);
        configManager.removeListener(this);
    }

    @Override
    public void onNetworkChanged(boolean available) {
        TaoLog.Logd("TMConfigPreLoadManager", "-- network change");
        if (available) {
            TaoLog.Logd("TMConfigPreLoadManager", "-- start PreLoadTask");
            preload();
        } else {
            TaoLog.Logd("TMConfigPreLoadManager", "-- stop PreLoadTask");
            stopPreload();
        }
    }

    /**
     * Config updates start preloading only on Wi-Fi. On other connections nothing runs until a
     * later network change reports that the network is available.
     */
    @Override
    public void onConfigChanged(ConfigCenter configManager) {
        TaoLog.Logd("TMConfigPreLoadManager", "-- recv configDataUpdated notify");
        if (TMNetworkUtil.isWifi(AppContext.getApplication())) {
            TaoLog.Logd("TMConfigPreLoadManager", "-- start PreLoadTask");
            preload();
        }
    }

    private void preload() {
        // The value stored under "preload" must be a PreloadConfig, or the cast throws. A missing
        // config, or one without items, skips both passes.
        PreloadConfig configPreload = (PreloadConfig) ConfigCenter.getInstance().getConfigValue("preload");
        if (configPreload != null && configPreload.items != null) {
            for (PreloadItem item : configPreload.items) {
                String type = item.type;
                Processor processor = processors.get(type);
                if (processor != null) {
                    processor.process(item);
                }
            }
            // finish runs for every registered processor after all items are handed out, including
            // processors that received no item.
            for (String type : processors.keySet()) {
                Processor processor = processors.get(type);
                if (processor != null) {
                    processor.finish();
                }
            }
        }
    }

    private void stopPreload() {
        Iterator<String> iterator = processors.keySet().iterator();
        while (iterator.hasNext()) {
            String type = iterator.next();
            Processor processor = processors.get(type);
            processor.stop();
        }
    }

}
