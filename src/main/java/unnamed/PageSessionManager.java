/*
 * Tracks one timed session per page controller in a shared weak map. get makes or finds the
 * session; start and stop stamp the clock, and stop reports the duration to the controller's
 * monitor adapter; release removes the session from the map. get and release share the class lock,
 * while start and stop take no lock.
 */
package unnamed;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * One visit of a page: it starts when the controller is made and stops when it is destroyed; on
 * stop the visit is reported to the page monitor adapter, if the host set one.
 */
public class PageSessionManager {
    /**
     * Keyed weakly by controller, and touched only under the class lock, through get and release.
     */
    private static final Map<WeAppPageController, PageSessionManager> sessions = new WeakHashMap<WeAppPageController, PageSessionManager>();

    protected WeAppPageController engine;
    protected long startTime;
    protected long stopTime;

    protected PageSessionManager(WeAppPageController engine) {
        this.engine = engine;
    }

    /** The session of this controller, made on first use; null for a null controller. */
    public static synchronized PageSessionManager get(WeAppPageController engine) {
        if (engine == null) {
            return null;
        }
        PageSessionManager m = sessions.get(engine);
        if (m == null) {
            m = new PageSessionManager(engine);
            sessions.put(engine, m);
        }
        return m;
    }

    public void start() {
        startTime = System.currentTimeMillis();
    }

    public void stop() {
        stopTime = System.currentTimeMillis();
        // Nothing is reported after release, which nulls engine, or when no adapter is set. start
        // must come first, since otherwise startTime is 0 and the duration is the whole clock
        // value. With start at 1000 and stop at 4500, the duration is 3500 ms.
        if (engine != null && engine.getPageMonitorAdapter() != null) {
            Map<String, Serializable> common = new HashMap<String, Serializable>();
            common.put("duration", stopTime - startTime);
            engine.getPageMonitorAdapter().onReport(engine.bizType, engine.getPageName(), true, engine.fromCache,
                    common, null);
        }
    }

    public void release() {
        synchronized (PageSessionManager.class) {
            sessions.remove(engine);
        }
        engine = null;
    }
}
