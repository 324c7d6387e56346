package unnamed;

/**
 * One environment's set of keys and hosts (OnlineAppConfig, WapAppConfig, DailyAppConfig,
 * MockAppConfig); EnvironmentConfigManager picks one by environment. The static build values
 * (init, printLog, versionName, channel...) are AppConfig3's, which this extends.
 *
 * Hosts are not fixed here: each environment reads the setting "tmall.host.<env>" (a system
 * property), and without it the app's servers are looked for on this machine: the gateway stand-in
 * ("mtop.gateway") when one runs, else 127.0.0.1.
 */
public abstract class AppConfig extends AppConfig3 {

    /** Gateway API that serves dynamic page descriptions, and the page engine version sent with it (WeAppConfig's). */
    public static String clientVersion = WeAppConfig.sdkVersion;

    public static String getApiName() {
        return WeAppConfig.pageApiName;
    }

    public static String getApiVersion() {
        return WeAppConfig.pageApiVersion;
    }

    /** The environment's name in the host setting. */
    protected abstract String envName();

    protected String host() {
        // without a setting: the gateway stand-in's host:port when one runs (it serves the TMS documents too)
        return System.getProperty("tmall.host." + envName(), System.getProperty("tmall.host",
                System.getProperty("mtop.gateway", "127.0.0.1")));
    }

    public String getAppChannel() {
        return AppConfig3.channel;
    }

    public abstract String getMtopAppKey();

    public abstract String getMtopSecret();

    public String getYaAppKey() {
        return getMtopAppKey();
    }

    public String getYaSecret() {
        return getMtopSecret();
    }

    public String getYaHost() {
        return "http://" + host() + "/ya/";
    }

    public String getTmsHost() {
        return "http://" + host() + "/tms/";
    }

    /**
     * The gateway host is returned bare, with no scheme or path, unlike the other hosts.
     */
    public String getMtopHost() {
        return host();
    }

    public String getExtraHost() {
        return "http://" + host() + "/";
    }

    public String getAppSignature() {
        // The signature is always the empty string unless a subclass overrides it.
        return "";
    }

    public String getAppKeyName() {
        // The key name is "appkey_" followed by the environment's name.
        return "appkey_" + envName();
    }
}
