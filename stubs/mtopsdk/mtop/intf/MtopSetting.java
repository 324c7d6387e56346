/*
 * Stand-in (gateway SDK of the app maker's group): app-wide gateway settings. The gateway address
 * comes from the system property "mtop.gateway" (host:port, set by the stand-in server
 * com.tmall.wireless.testgateway.GatewayStandIn when it starts); a call's own custom domain is
 * used only when that property is not set and "mtop.gateway.allowCustomDomain" is "true"; else the
 * setting "mtop.gateway.default" (the tests point it at a closed port, so that a test without a
 * stand-in of its own never reaches a start run's stand-in on 127.0.0.1:8778), or 127.0.0.1:8778.
 */
package mtopsdk.mtop.intf;

import mtopsdk.mtop.features.MtopFeatureManager;

public class MtopSetting {
    public static final String GATEWAY_PROPERTY = "mtop.gateway";
    private static final String LOOPBACK_DEFAULT = "127.0.0.1:8778";

    public static void setMtopFeatureFlag(MtopFeatureManager.MtopFeatureEnum feature, boolean open) {
        MtopFeatureManager.setFeature(feature, open);
    }

    /** host:port of the gateway every call goes to. */
    public static String getGatewayDomain(String customDomain) {
        String configured = System.getProperty(GATEWAY_PROPERTY);
        if (configured != null && configured.length() > 0) {
            return configured;
        }
        if (customDomain != null && customDomain.length() > 0
                && "true".equals(System.getProperty("mtop.gateway.allowCustomDomain"))) {
            return customDomain;
        }
        return System.getProperty("mtop.gateway.default", LOOPBACK_DEFAULT);
    }
}
