/*
 * Stand-in (gateway SDK of the app maker's group): feature flags the app may switch on.
 */
package mtopsdk.mtop.features;

import java.util.EnumSet;

public class MtopFeatureManager {

    public enum MtopFeatureEnum {
        SUPPORT_RELATIVE_URL, UNIT_INFO_FEATURE, DISABLE_WHITEBOX_SIGN, SUPPORT_UTDID_UNIT
    }

    private static final EnumSet<MtopFeatureEnum> FEATURES = EnumSet.noneOf(MtopFeatureEnum.class);

    public static synchronized void setFeature(MtopFeatureEnum feature, boolean open) {
        if (open) {
            FEATURES.add(feature);
        } else {
            FEATURES.remove(feature);
        }
    }

    public static synchronized boolean isOpen(MtopFeatureEnum feature) {
        return FEATURES.contains(feature);
    }
}
