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

    /**
     * Before a request that needs the session: a signed-in account renews its session if it is
     * due (silent login, which the account manager skips while the last one is recent).
     */
    default void refreshSession() {
        AccountManager accountManager = getAccountManager();
        if (accountManager != null && accountManager.isLoggedIn()) {
            accountManager.trySilentLogin(false);
        }
    }

    /** Hands the account's current session (sid, ecode, user id) to the gateway client. */
    default void syncSession() {
        AccountManager accountManager = getAccountManager();
        UserSession2 session = accountManager == null ? null : accountManager.getAccountInfo();
        if (session != null) {
            MtopRequestSender.setSession(session.getSid(), session.getEcode(), session.getUserId());
        }
    }

    /** The same as getConfigManager, under the name most callers use. */
    default ITMConfigurationManager getConfigurationManager() {
        return getConfigManager();
    }
}
