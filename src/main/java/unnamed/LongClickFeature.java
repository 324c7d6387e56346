/*
 * Two no-argument hooks with no return value, so an implementation cannot cancel the long click
 * through them.
 */
package unnamed;

/** Hooks around the host's performLongClick. */
public interface LongClickFeature {

    void beforePerformLongClick();

    void afterPerformLongClick();
}
