/*
 * Overrides three AppConfig hooks with fixed stage values; everything else is inherited from
 * AppConfig.
 */
package unnamed;

/**
 * The STAGE (pre-release) environment's keys and hosts (see AppConfig).
 */
public class WapAppConfig extends AppConfig {

    @Override
    protected String envName() {
        return "stage";
    }

    @Override
    public String getMtopAppKey() {
        return "tmall_stage";
    }

    @Override
    public String getMtopSecret() {
        return "";
    }
}
