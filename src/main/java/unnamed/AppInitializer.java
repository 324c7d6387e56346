/*
 * Sets up networking when the app starts. init applies the global Mtop settings and creates the
 * Mtop instance, then initialises MtopRequestSender with the same user agent, and finally
 * registers a login callback. Every setting is read from AppConfig3 fields.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import mtopsdk.mtop.global.SwitchConfig;
import mtopsdk.mtop.intf.Mtop;

public class AppInitializer {

    public static void init(Application application) {
        // 初始化 MTOP
        configureMtop(application, AppConfig3.printLog);

        MtopRequestSender.init(AppConfig3.userAgent, application);

        // 注册网络登录回调
        initNetbusRegister(application);
    }

    private static void configureMtop(Context context, Boolean printLog) {
        // The global switch, app key index and version are all set before Mtop.instance creates
        // the instance.
        SwitchConfig.getInstance().setGlobalSpdySwitchOpen(true);
        Mtop.setAppKeyIndex(0, 2);
        Mtop.setAppVersion(AppConfig3.versionName);

        Mtop mtopIns = Mtop.instance(context, AppConfig3.userAgent);
        mtopIns.logSwitch(printLog);

        ContextProvider.init(AppConfig3.userAgent);
    }

    /**
     * 在主进程中注册网络登录回调
     */
    public static void initNetbusRegister(Context context) {
        // Both names are needed to recognise the main process; if either is null, no listener is
        // registered.
        String processName = ProcessUtils.getProcessName(context);
        String packageName = context.getPackageName();
        if (processName == null || packageName == null) {
            return;
        }
        LogUtils2.logDebug("tm_login", " initNetbusRegister processName=" + processName);
        // The main process is the one whose name equals the package name, ignoring case. Any other
        // process of the app skips registration.
        if (processName.equalsIgnoreCase(packageName)) { // 主进程
            MtopRequestSender.registerLoginListener(new NetLoginListener() {
                @Override
                public void onLoginCallback() {
                    LogUtils2.logDebug("netbus", "ITMNetLoginListener  call backed in appliacation");
                    // On each login callback, the account manager is released if one is present; a
                    // null manager is skipped.
                    AccountManager accountManager = ((AppContextHolder)AccountService.get()).getAccountManager();
                    if (accountManager != null) {
                        accountManager.release();
                    }
                }
            });
        }
    }
}
