/*
 * Builds configuration keys from the config manager that AccountService supplies and caches each
 * in a static field on its first call. The full key joins platform name, app version, screen
 * resolution and channel with underscores; the short key is the app version alone.
 */
package unnamed;

import com.tmall.wireless.common.core.ITMConfigurationManager;

/**
 * 配置KEY的辅助类，生成的KEY缓存在静态字段中。
 */
public final class ConfigKeys {
    public static boolean enabled = false;
    private static String fullConfigKey;
    private static String configKey;

    /**
     * 获取完整的配置KEY。
     */
    public static String getFullConfigKey() {
        if (fullConfigKey == null) {
            ITMConfigurationManager config = AccountService.get().getConfigManager();
            // Once cached, the value stays fixed for the rest of the process, even if resolution
            // or channel later change.
            fullConfigKey = String.format("%s_%s_%s_%s", config.getPlatformName(), config.getAppVersion(), ScreenUtil.getResolution(), config.getChannel());
        }
        return fullConfigKey;
    }

    /**
     * 获取简短的配置KEY。
     */
    public static String getConfigKey() {
        if (configKey == null) {
            ITMConfigurationManager config = AccountService.get().getConfigManager();
            configKey = String.format("%s", config.getAppVersion());
        }
        return configKey;
    }
}
