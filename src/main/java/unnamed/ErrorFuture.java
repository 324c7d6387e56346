/*
 * A future handed out when results go to a listener: it supports only cancellation, which finishes
 * the task with -5 and then reports cancelled, while isDone and both forms of get throw
 * RuntimeException.
 */
package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class ErrorFuture implements Future<NetworkResponse2> {
    private AccsRequestTask task;
    private boolean cancelled;

    public ErrorFuture(AccsRequestTask task) {
        this.task = task;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        // The task is finished with -5 on every call, and true is returned even if the task had
        // already ended.
        task.onFinish(-5);
        cancelled = true;
        return true;
    }

    @Override
    public boolean isCancelled() {
        return cancelled;
    }

    @Override
    public boolean isDone() {
        throw new RuntimeException("NOT SUPPORT!");
    }

    @Override
    public NetworkResponse2 get() throws InterruptedException, ExecutionException {
        return awaitResult();
    }

    public NetworkResponse2 awaitResult() throws InterruptedException, ExecutionException {
        throw new RuntimeException("NOT SUPPORT!");
    }

    @Override
    public NetworkResponse2 get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return awaitResult(timeout, unit);
    }

    public NetworkResponse2 awaitResult(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        throw new RuntimeException("NOT SUPPORT!");
    }
}
