/*
 * Holds one lazily made single-thread executor for the current runner, in a static field guarded
 * by the class lock.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The single background thread that proxy set-up work runs on; stop ends it when the client shuts
 * down (a later getInstance starts a new one).
 */
public class ProxyRunner {

    private static ProxyRunner instance;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static synchronized ProxyRunner getInstance() {
        if (instance == null) {
            instance = new ProxyRunner();
        }
        return instance;
    }

    public void stop() {
        synchronized (ProxyRunner.class) {
            // Only a runner that is still current clears the field, so stopping an older runner
            // keeps a newer one. shutdownNow then interrupts running work and drops queued tasks.
            if (instance == this) {
                instance = null;
            }
        }
        executor.shutdownNow();
    }
}
