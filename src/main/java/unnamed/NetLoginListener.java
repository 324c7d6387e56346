/*
 * Lets the request sender ask the app to sign in again after a "session invalid" gateway answer.
 */
package unnamed;

/**
 * Told by the request sender when a gateway answer says the session is no longer valid, so the
 * app can let go of its account state and sign in again.
 */
public interface NetLoginListener {
    /**
     * MtopRequestSender always calls this on the main thread, through its main-thread handler.
     */
    void onLoginCallback();
}
