/*
 * Callback of a corenet request that also hears when the server reports an invalid session.
 */
package unnamed;

/**
 * Listener of a corenet request; told when the server says the session is no longer valid.
 */
public interface CorenetListener extends NetListener {
    void onSessionInvalid(String response);
}
