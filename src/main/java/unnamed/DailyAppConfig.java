/*
 * Gives the daily environment's name and gateway app key by overriding AppConfig's methods.
 */
package unnamed;

/**
 * The TEST (daily) environment's keys and hosts (see AppConfig).
 */
public class DailyAppConfig extends AppConfig {

    @Override
    protected String envName() {
        return "daily";
    }

    @Override
    public String getMtopAppKey() {
        return "tmall_daily";
    }

    @Override
    public String getMtopSecret() {
        return "";
    }
}
