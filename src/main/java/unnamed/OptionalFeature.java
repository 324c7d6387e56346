package unnamed;

/**
 * The optional feature module whose presence FeatureDegrade checks when the app starts (it is
 * part of this build, so the feature is not degraded).
 */
public class OptionalFeature {
}
