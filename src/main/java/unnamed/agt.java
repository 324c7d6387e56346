// Stand-in for the image pipeline library that the app ships in obfuscated form (outside code;
// its classes keep the short names the callers use), written from ImageUtil,
// DegradableNetworkFetcher and ImageLoadStatsReporter.
package unnamed;

import java.util.concurrent.Executor;

/** The executor that runs work on the calling thread. */
public class agt implements Executor {
    private static final agt INSTANCE = new agt();

    public static agt b() {
        return INSTANCE;
    }

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
