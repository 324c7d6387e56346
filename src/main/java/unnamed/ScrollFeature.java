/*
 * A host view calls these in pairs, one before and one after its own scroll computation.
 */
package unnamed;

/** Hooks around the host's computeScroll. */
public interface ScrollFeature {

    void beforeComputeScroll();

    void afterComputeScroll();
}
