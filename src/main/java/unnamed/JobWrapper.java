/*
 * Runs a job between start and end log lines, the end line giving elapsed wall-clock milliseconds
 * and the running thread's name.
 */
package unnamed;

public class JobWrapper implements Runnable {

    private Job job;
    /**
     * Copied once at class initialization, so replacing JobLogger.probe afterwards does not change
     * what this class logs.
     */
    private static JobLogger.Probe probe = JobLogger.probe;

    public JobWrapper(Job runnable) {
        job = runnable;
    }

    @Override
    public void run() {
        long sTime = System.currentTimeMillis();
        if(probe.isEnabled()) {
            probe.log("job start ===> " + job.getName());
        }
        if (job != null) {
            job.run();
        }
        if(probe.isEnabled()) {
            probe.log("job end ===> " + job.getName() + " cost time: " + (System.currentTimeMillis() - sTime) + " thread: "+Thread.currentThread().getName());
        }
    }
}
