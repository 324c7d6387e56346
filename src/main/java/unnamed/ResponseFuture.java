/*
 * Collects the status, headers and body bytes of an AccsRequestTask that has no listener, and
 * hands them to a caller waiting in the timed get. The task calls setHeaders and appendData as
 * data arrive, then setStatusCode and finish. finish counts the one-shot latch down, which
 * releases awaitResult(timeout, unit); the untimed get throws instead.
 */
package unnamed;

import anetwork.channel.aidl.NetworkResponse;
import anetwork.channel.statist.StatisticData;

import java.io.ByteArrayOutputStream;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class ResponseFuture implements Future<NetworkResponse2> {
    private AccsRequestTask task;
    private ByteArrayOutputStream bodyBuffer;
    /**
     * Count of 1, opened once by finish.
     */
    private CountDownLatch latch;
    private NetworkResponse3 result;
    private boolean cancelled;
    private boolean done;
    private StatisticData statisticData;

    public ResponseFuture(AccsRequestTask task) {
        // The body grows from an initial capacity of 1024 bytes as appendData writes chunks into
        // it.
        bodyBuffer = new ByteArrayOutputStream(1024);
        latch = new CountDownLatch(1);
        result = new NetworkResponse3();
        this.task = task;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        // Cancelling finishes the task with -5, which through onFinish sets the status and calls
        // finish, so any waiting caller is released.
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
        return done;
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
        // If the wait ends before finish is called, a TimeoutException is thrown. Otherwise the
        // response is built from the status, collected body bytes and headers.
        if (!latch.await(timeout, unit)) {
            throw new TimeoutException();
        }
        // The body is copied out at call time, so a later call sees the same bytes unless more
        // were appended.
        NetworkResponse rlt = new NetworkResponse(result.statusCode, bodyBuffer.toByteArray(), result.headers);
        rlt.setStatisticData(statisticData);

        return rlt;
    }

    public void setStatusCode(int code) {
        result.statusCode = code;
    }

    public void setHeaders(Map<String, List<String>> headers) {
        result.headers = headers;
    }

    public void appendData(byte[] buffer, int length) {
        bodyBuffer.write(buffer, 0, length);
    }

    /**
     * done is set before the latch opens, so a released waiter always sees isDone as true.
     */
    public void finish(StatisticData statisticData) {
        this.statisticData = statisticData;
        done = true;
        latch.countDown();
    }
}
