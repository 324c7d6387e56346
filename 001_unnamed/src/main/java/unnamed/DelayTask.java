package unnamed;

/**
 * A task for DelayTaskScheduler: runs its command once, or, when repeating, again every delay ms
 * until stop() is called.
 */
public class DelayTask implements Runnable {
    private final Runnable command;
    private final boolean repeat;
    private final long delayMillis;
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
        if (stopped || command == null) {
            return;
        }
        try {
            command.run();
        } finally {
            if (repeat && !stopped) {
                DelayTaskScheduler.schedule(this, delayMillis);
            }
        }
    }

    public void stop() {
        stopped = true;
        DelayTaskScheduler.cancel(this);
    }

    public boolean isStopped() {
        return stopped;
    }
}
