/*
 * Wraps a Callable so callers can block until it has run or been cancelled. call runs the wrapped
 * callable and then opens a one-shot latch that get waits on; cancel also opens it and removes the
 * response from RemoteGetterHelper, whose membership check answers both isCancelled and isDone.
 */
package anetwork.channel.aidl.adapter;

import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;

import mtopsdk.common.util.TBSdkLog;

import pnf.this_.object.does.not.Exist;

public class RequestTask implements Callable {
    private static final String TAG = "ANet.RequestTask";
    /**
     * A count of one means the first countDown wakes every get waiter; later countDowns change
     * nothing.
     */
    private CountDownLatch locked = new CountDownLatch(1);
    private Callable<?> mCall;

    public RequestTask(Callable<?> callable) {
        this.mCall = callable;
    }

    public boolean cancel(FutureResponse futureResponse) {
        Exist.b(Exist.a() ? 1 : 0);
        this.locked.countDown();
        return futureResponse != null ? RemoteGetterHelper.removeTask(futureResponse) : false;
    }

    public boolean isCancelled(FutureResponse futureResponse) {
        Exist.b(Exist.a() ? 1 : 0);
        return !RemoteGetterHelper.containsTask(futureResponse);
    }

    public boolean isDone(FutureResponse futureResponse) {
        Exist.b(Exist.a() ? 1 : 0);
        return !RemoteGetterHelper.containsTask(futureResponse);
    }

    public void get() throws InterruptedException {
        Exist.b(Exist.a() ? 1 : 0);
        this.locked.await();
    }

    @Override // java.util.concurrent.Callable
    public Object call() throws Exception {
        Exist.b(Exist.a() ? 1 : 0);
        TBSdkLog.i(TAG, "[call]");
        try {
            // With no wrapped callable the result is null, and the latch still opens.
            return this.mCall != null ? this.mCall.call() : null;
        } finally {
            // Opens the latch whether mCall returns normally or throws.
            this.locked.countDown();
        }
    }
}
