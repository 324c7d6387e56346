/*
 * Adds request start and end callbacks, each given the page controller, to the engine state
 * callbacks.
 */
package unnamed;

/**
 * A state listener that also hears when the page request starts and ends.
 */
public interface EngineListener extends EngineStateListener {
    void onRequestStart(WeAppPageController engine);

    void onRequestEnd(WeAppPageController engine);
}
