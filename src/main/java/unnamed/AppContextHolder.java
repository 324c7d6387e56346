/*
 * Serves as the app's provider of shared objects. Callers store the Context and Application
 * through setters and read them back. Each service getter builds or looks up its object on first
 * call and caches it in a field. The transfer store, configuration manager and account manager
 * getters are synchronized and create new objects; the last two receive this holder. The other
 * three getters cache getInstance() results without locking.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import com.tmall.wireless.common.core.ITMConfigurationManager;
import com.tmall.wireless.core.impl.TMTransferCache;

/**
 *  this class is the entry provider of app
 */
public class AppContextHolder implements AppProvider {
    private Context context;
    private ITMConfigurationManager configManager;
    /**
     * Holds the AccountManager that getAccountManager returns.
     */
    private AccountManager environment;
    private ConfigSubscriber dataProvider;
    /**
     * Holds the LaunchHook that getStorageService returns.
     */
    private LaunchHook networkManager;
    /**
     * Holds the DeviceIdSetter that getDeviceIdSetter returns.
     */
    private DeviceIdSetter accountService;
    private Application application;
    private TransferDataStore transferCache;

 

    
    /**
     * Created on first call. synchronized so concurrent first callers get one instance.
     */
    @Override
    public synchronized TransferDataStore getTransferStore() {
        if (transferCache == null) {
            transferCache = new TMTransferCache();
        }
        return transferCache;
    }

    @Override
    public synchronized ITMConfigurationManager getConfigManager() {
        if (configManager == null) {
            configManager = new EnvironmentConfigManager(this);
        }
        return configManager;
    }
    
    @Override
    public void setContext(Context context){
            this.context = context;
    }
    
    @Override
    public Context getContext(){
            // Returns null until setContext has been called.
            return this.context;
    }

    @Override
    public synchronized AccountManager getAccountManager() {
        if (environment == null) {
            environment = new LoginAccountManager(this);
        }
        return environment;
    }
    
    @Override
    public void setApplication(Application application){
            this.application = application;
    }
    
    @Override
    public Application getApplication(){
            return this.application;
    }

    /**
     * Unlike the getters above, this one is not synchronized. The first result is cached.
     */
    @Override
    public ConfigSubscriber getNetworkService() {
        if (dataProvider == null) {
            // After the first call, later calls return this field without asking
            // ConfigPreloadManager again.
            dataProvider = ConfigPreloadManager.getInstance();
        }
        return dataProvider;
    }

    @Override
    public LaunchHook getStorageService() {
        if (networkManager == null) {
            networkManager = AppLifecycle.getInstance();
        }
        return networkManager;
    }

    @Override
    public DeviceIdSetter getDeviceIdSetter() {
        if (accountService == null) {
            accountService = PushReplyScheduler.getInstance();
        }
        return accountService;
    }

}
