/*
 * post runs a wrapped job on the shared pool; postDelayed runs it on the main thread once the
 * delay in milliseconds has passed.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public class JobScheduler {

    private static Handler handler = new Handler(Looper.getMainLooper());

    public static void post(Job job) {
        JobExecutor.execute(new JobWrapper(job));
    }

    public static void postDelayed(Job job, long delayTime) {
        handler.postDelayed(new JobWrapper(job), delayTime);
    }

}
