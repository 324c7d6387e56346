/*
 * Runs a named list of startup jobs on a thread pool shared by every instance, picking each job by
 * the current process name and package name. Jobs are registered with addTask and then execute
 * walks them in insertion order. A matching job either goes straight to the pool or, if marked to
 * wait, is counted in a latch. execute blocks on that latch until every waiting job has finished
 * its reset or the timeout passes. shutdown stops the shared pool for all instances.
 */
package unnamed;

import android.app.Application;
import android.taobao.util.TaoLog;

import java.util.Vector;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import pnf.this_.object.does.not.Exist;

public class InitJob {
    private String name;
    private Application application;
    /**
     * Default wait in milliseconds for jobs added with waitTillComplete. The two-argument
     * constructor passes this value on to init, so there it stays 6000.
     */
    private long timeout = 6000;
    /**
     * Jobs in registration order; being a Vector, each add is synchronized.
     */
    private Vector<JobWrapper> wrappers = new Vector<JobWrapper>();
    /**
     * Names pool threads "Job Thread #1", "#2" and so on, from one counter that keeps rising for
     * every thread the pool creates.
     */
    static ThreadFactory threadFactory = new ThreadFactory() {
        private final AtomicInteger counter = new AtomicInteger(1);

        public Thread newThread(Runnable r) {
            Exist.b(Exist.a() ? 1 : 0);
            return new Thread(r, "Job Thread #" + counter.getAndIncrement());
        }
    };
    static ExecutorService executor = null;

    static {
        // Chooses the pool once, when the class loads. The main process, whose name equals the
        // package name, gets a cached pool that grows with the number of submitted jobs. Any other
        // process, or one whose name cannot be read, is limited to two threads.
        String processName = ProcessUtils.getProcessName(AppContextHolder2.context);
        String pkgName = AppContextHolder2.context.getPackageName();

        if (processName == null || pkgName == null || !processName.equals(pkgName)) {
            executor = Executors.newFixedThreadPool(2, threadFactory);
        }
        else{
            executor = Executors.newCachedThreadPool(threadFactory);
        }
    }

    /**
     * The field initializer has already set timeout to 6000 when this body runs, so that default
     * is what init receives.
     */
    public InitJob(String name, Application application) {
        init(name, application, timeout);
    }

    public InitJob(String name,  Application application, long timeout) {
        init(name, application, timeout);
    }


    /**
     * Overwrites all three settings. Calling it after construction changes the logged name, the
     * application used for the process check, and the wait of later execute calls.
     */
    public void init(String name, Application application, long timeout) {
        Exist.b(Exist.a() ? 1 : 0);
        this.name = name;
        this.application = application;
        this.timeout = timeout;
    }

    /**
     * Only records the job; nothing runs until execute. The selector is later given the process
     * name and package name, and waitTillComplete decides whether execute blocks on this job.
     */
    public void addTask(Refreshable job, StringPairChecker selector, boolean waitTillComplete) {
        Exist.b(Exist.a() ? 1 : 0);

        JobWrapper wrapper = new JobWrapper();
        wrapper.job = job;
        wrapper.selector = selector;
        wrapper.waitTillComplete = waitTillComplete;
        wrappers.add(wrapper);
    }

    public void execute() {
        Exist.b(Exist.a() ? 1 : 0);

        String processName = ProcessUtils.getProcessName(application);
        String pkgName = application.getPackageName();
        if(AppConfig3.printLog){
            TaoLog.Logd("APP_INIT", processName + "---Start job list: " + name);
        }
        //区分同步和异步任务
        long startTime = System.currentTimeMillis();
        Vector<JobWrapper> waitList = new Vector<JobWrapper>();
        
        // Non-waiting jobs are submitted as soon as they match, so they can start before any
        // waiting job is queued.
        for(JobWrapper wrapper : wrappers) {
            if (wrapper.selector.matches(processName, pkgName)) {
                //如果满足条件
                if (wrapper.waitTillComplete) {
                    waitList.add(wrapper);
                }
                else {
                    executor.execute(new JobRunnable(wrapper.job));
                }
            }
        }
        
        if( waitList.size() > 0) {
            // The latch is sized to the waiting jobs. For example, three waiting jobs give a count
            // of 3, and each JobRunnable lowers it by one after its reset.
            CountDownLatch counter = new CountDownLatch(waitList.size());
            for(JobWrapper wrapper : waitList) {
                executor.execute(new JobRunnable(wrapper.job, counter));
            }
            try {
                // Returns when the count reaches zero or after timeout ms, whichever comes first.
                // The boolean result is not checked, so jobs still running past the timeout keep
                // running on the pool while execute goes on.
                counter.await(timeout, TimeUnit.MILLISECONDS);
            } catch (InterruptedException e) {
                // An interrupt ends the wait early; execute then still logs the finish line and
                // returns normally.
                e.printStackTrace();
            }
        }
        
        if(AppConfig3.printLog){
            TaoLog.Logd("APP_INIT", processName + "---Finish job list: " + name + ", time cost(ms): " + (System.currentTimeMillis() - startTime) + ", "+ waitList.size()+" wait jobs.");
        }
    }

    /**
     * Stops the single static pool used by all instances. Jobs already submitted still run, but
     * executors made by Executors reject any later submission.
     */
    public static void shutdown() {
        Exist.b(Exist.a() ? 1 : 0);
        executor.shutdown();
    }

    static class JobWrapper {
        public StringPairChecker selector;
        public boolean waitTillComplete;
        public Refreshable job;
    }


    /**
     * An inner class, so tag can read the enclosing job's application. tag is computed once per
     * runnable, when the runnable is created.
     */
    class JobRunnable implements Runnable {

        private Refreshable job;
        String tag = ProcessUtils.getProcessName(application);
        private CountDownLatch counter;

        public JobRunnable(Refreshable job) {
            this.job = job;
        }

        /**
         * With a latch, the job counts it down right after reset returns, and that is what
         * releases the wait in execute.
         */
        public JobRunnable(Refreshable job, CountDownLatch counter) {
            this.job = job;
            this.counter = counter;
        }

        @Override
        public void run() {
            Exist.b(Exist.a() ? 1 : 0);
            long startTime = System.currentTimeMillis();
            if(AppConfig3.printLog){
                TaoLog.Logd("APP_INIT", tag + "---" + "Start execute job :" + job.describe() + " with " + ((counter == null) ? "no waiting" : "waiting"));
            }
            job.reset();

            // Counted down before the finish log, so execute can resume while this runnable is
            // still logging.
            if (counter != null) {
                counter.countDown();
            }

            if(AppConfig3.printLog){
                TaoLog.Logd("APP_INIT", tag + "---Finish job :" + job.describe() + ", time cost(ms): " + (System.currentTimeMillis() - startTime) + " thread: "+ Thread.currentThread().getName());
            }
        }

    }
}
