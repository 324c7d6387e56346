/*
 * Contract to initialise with an Application, release later, and check a time against a window.
 */
package unnamed;

import android.app.Application;

public interface LaunchHook {
    boolean init(Application application);

    void release();

    boolean isWithinWindow(long msec, long windowMsec);
}
