// Stand-in for the image pipeline library that the app ships in obfuscated form (outside code;
// its classes keep the short names the callers use), written from ImageUtil,
// DegradableNetworkFetcher and ImageLoadStatsReporter.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * The result of a pipeline request: b() finished with a result, d() the result, h() closes it,
 * a(subscriber, executor) tells the subscriber when the request ends (at once if it has).
 */
public class aig<T> {
    private T result;
    private Throwable failure;
    private boolean finished;
    private boolean closed;
    private final List<Object[]> subscribers = new ArrayList<Object[]>();

    void set(T value) {
        finish(value, null);
    }

    void fail(Throwable t) {
        finish(null, t);
    }

    private void finish(T value, Throwable t) {
        List<Object[]> waiting;
        synchronized (this) {
            result = value;
            failure = t;
            finished = true;
            waiting = new ArrayList<Object[]>(subscribers);
            subscribers.clear();
        }
        for (Object[] s : waiting) {
            notify((aii<T>) s[0], (Executor) s[1]);
        }
    }

    public synchronized boolean b() {
        return finished && failure == null && result != null;
    }

    /** Whether h() closed it. */
    public synchronized boolean a() {
        return closed;
    }

    /** Why it failed, or null. */
    public synchronized Throwable f() {
        return failure;
    }

    public synchronized T d() {
        return result;
    }

    public boolean h() {
        T r;
        synchronized (this) {
            r = result;
            result = null;
            closed = true;
        }
        if (r instanceof ahr) {
            ((ahr<?>) r).close();
        }
        return true;
    }

    public void a(aii<T> subscriber, Executor executor) {
        synchronized (this) {
            if (!finished) {
                subscribers.add(new Object[]{subscriber, executor});
                return;
            }
        }
        notify(subscriber, executor);
    }

    private void notify(final aii<T> subscriber, Executor executor) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                if (b()) {
                    subscriber.a(aig.this);
                } else {
                    subscriber.b(aig.this);
                }
            }
        });
    }
}
