/*
 * Overrides only the environment name and the gateway app key and secret; everything else is
 * inherited from AppConfig.
 */
package unnamed;

/**
 * The MOCK environment's keys and hosts (see AppConfig).
 */
public class MockAppConfig extends AppConfig {

    @Override
    protected String envName() {
        return "mock";
    }

    @Override
    public String getMtopAppKey() {
        return "tmall_mock";
    }

    @Override
    public String getMtopSecret() {
        return "";
    }
}
