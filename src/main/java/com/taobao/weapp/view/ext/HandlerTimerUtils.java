/*
 * Keeps one self-reposting tick on a main-looper Handler. running is the one switch that start and
 * stop flip, and tick checks it again on every pass.
 */
package com.taobao.weapp.view.ext;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs a task on the main thread at once and then every interval milliseconds, from start until
 * stop.
 */
public class HandlerTimerUtils {
    private final long interval;
    private final Runnable task;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean running;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // A tick that was already dequeued when stop ran ends here without running the task.
            if (!running) {
                return;
            }
            task.run();
            // Rescheduled only after the task returns, so with interval 1000 and a task taking 50
            // ms, runs start about 1050 ms apart.
            handler.postDelayed(this, interval);
        }
    };

    public HandlerTimerUtils(long interval, Runnable task) {
        this.interval = interval;
        this.task = task;
    }

    public void start() {
        // Guarded so that calling start twice does not queue a second tick.
        if (!running) {
            running = true;
            handler.post(tick);
        }
    }

    public void stop() {
        running = false;
        handler.removeCallbacks(tick);
    }

    public boolean isRunning() {
        return running;
    }
}
