package unnamed;

import android.app.Application;
import android.content.Context;

import com.tmall.wireless.common.core.ITMConfigurationManager;

/**
 * Supplies app-wide services; AccountService keeps one instance, created by reflection in init.
 */
public interface AppProvider {
    ITMConfigurationManager getConfigManager();

    AccountManager getAccountManager();

    LaunchHook getStorageService();

    ConfigSubscriber getNetworkService();

    Context getContext();

    void setContext(Context c);

    Application getApplication();

    void setApplication(Application app);

    DeviceIdSetter getDeviceIdSetter();

    TransferDataStore getTransferStore();

    /** The same as getConfigManager, under the name most callers use. */
    default ITMConfigurationManager getConfigurationManager() {
        return getConfigManager();
    }
}
