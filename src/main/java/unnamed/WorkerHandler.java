/*
 * Creates one handler thread lazily, then the handler on that thread's looper. The class lock
 * ensures concurrent first calls still make a single thread.
 */
package unnamed;

import android.os.HandlerThread;

/**
 * The network bus's background handler (see NetMessageHandler), on its own thread.
 */
public class WorkerHandler extends NetMessageHandler {
    private static WorkerHandler instance;

    private WorkerHandler(HandlerThread thread) {
        super(thread.getLooper());
    }

    public static synchronized WorkerHandler getInstance() {
        if (instance == null) {
            HandlerThread thread = new HandlerThread("netbus-worker");
            // The thread has to be started first, because getLooper waits for a started thread's
            // looper and gives null for a thread that is not alive.
            thread.start();
            instance = new WorkerHandler(thread);
        }
        return instance;
    }
}
