/*
 * Stand-in (gateway SDK of the app maker's group): handle of an asynchronous gateway call, to
 * cancel it or send it again.
 */
package mtopsdk.mtop.common;

import java.util.concurrent.Future;

import mtopsdk.mtop.MtopProxy;

public class ApiID {
    private volatile Future<?> future;
    private final MtopProxy mtopProxy;

    public ApiID(Future<?> future, MtopProxy mtopProxy) {
        this.future = future;
        this.mtopProxy = mtopProxy;
    }

    public Future<?> getFuture() {
        return future;
    }

    public void setFuture(Future<?> future) {
        this.future = future;
    }

    public MtopProxy getMtopProxy() {
        return mtopProxy;
    }

    /** Cancels the running call; false when nothing was running. */
    public boolean cancelApiCall() {
        if (future == null) {
            return false;
        }
        if (mtopProxy != null) {
            mtopProxy.cancelled = true;
        }
        return future.cancel(true);
    }

    /** Sends the same call again; null when there is nothing to send. */
    public ApiID retryApiCall() {
        if (mtopProxy == null) {
            return null;
        }
        mtopProxy.cancelled = false;
        return mtopProxy.asyncApiCall();
    }
}
