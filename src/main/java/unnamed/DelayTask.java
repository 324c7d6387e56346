/*
 * Wraps a command for DelayTaskScheduler. run executes the command once and, for a repeating task,
 * schedules itself again with the current delay. stop sets a flag that both run and the
 * rescheduling check and removes any pending run from the scheduler; restart clears it and starts
 * again.
 */
package unnamed;

/**
 * A task for DelayTaskScheduler: runs its command once, or, when repeating, again every delay ms
 * until stop() is called.
 */
public class DelayTask implements Runnable {
    private final Runnable command;
    private final boolean repeat;
    /**
     * Read at each reschedule, so setDelay takes effect from the next repeat on.
     */
    private volatile long delayMillis;
    private volatile boolean stopped;

    public DelayTask(Runnable command) {
        this(command, false, 0L);
    }

    public DelayTask(Runnable command, boolean repeat, long delayMillis) {
        this.command = command;
        this.repeat = repeat;
        this.delayMillis = delayMillis;
    }

    @Override
    public void run() {
        // A run that was already queued when stop was called does nothing.
        if (stopped || command == null) {
            return;
        }
        try {
            command.run();
        } finally {
            // In finally, so an exception thrown by the command does not end a repeating task;
            // stopping it inside the command prevents the next run.
            if (repeat && !stopped) {
                DelayTaskScheduler.schedule(this, delayMillis);
            }
        }
    }

    public void stop() {
        stopped = true;
        // The flag is set before cancelling, so a run already executing on another thread does not
        // reschedule.
        DelayTaskScheduler.cancel(this);
    }

    /** The delay before each repeat from now on (ms). */
    public void setDelay(int delayMillis) {
        this.delayMillis = delayMillis;
    }

    /** Runs again: first after the given delay (ms), then as before. */
    public void restart(int delayMillis) {
        // Cancelling first means one restart never leaves two pending runs of the same task.
        DelayTaskScheduler.cancel(this);
        this.delayMillis = delayMillis;
        // Clears the stop flag, so a stopped task can be used again.
        stopped = false;
        DelayTaskScheduler.schedule(this, delayMillis);
    }

    public boolean isCancelled() {
        return stopped;
    }

    /** Same as stop: the command does not run (again). */
    public void cancel() {
        stop();
    }

    public boolean isStopped() {
        return stopped;
    }
}
