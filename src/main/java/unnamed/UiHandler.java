/*
 * Lazily created singleton bound to the main looper, so its messages run on the UI thread;
 * creation is synchronized so only one instance is made.
 */
package unnamed;

import android.os.Looper;

/**
 * The network bus's main-thread handler (see NetMessageHandler).
 */
public class UiHandler extends NetMessageHandler {
    private static UiHandler instance;

    private UiHandler() {
        super(Looper.getMainLooper());
    }

    public static synchronized UiHandler getInstance() {
        if (instance == null) {
            instance = new UiHandler();
        }
        return instance;
    }
}
