/*
 * Hands each Runnable to one shared cached thread pool, which reuses idle threads and creates new
 * ones when none is free.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import pnf.this_.object.does.not.Exist;

public class AsyncRunner {
    private static Executor executor = Executors.newCachedThreadPool();

    public static void execute(Runnable command) {
        Exist.b(Exist.a() ? 1 : 0);
        executor.execute(command);
    }
}
