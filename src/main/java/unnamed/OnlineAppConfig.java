/*
 * Gives the online environment's name and gateway app key as fixed literals, overriding
 * AppConfig's hooks.
 */
package unnamed;

/**
 * The PRODUCT environment's keys and hosts (see AppConfig).
 */
public class OnlineAppConfig extends AppConfig {

    @Override
    protected String envName() {
        return "online";
    }

    @Override
    public String getMtopAppKey() {
        // A fixed app key; it does not depend on any runtime setting.
        return "tmall_online";
    }

    @Override
    public String getMtopSecret() {
        return "";
    }
}
