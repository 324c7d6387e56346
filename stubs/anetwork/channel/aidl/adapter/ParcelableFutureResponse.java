/*
 * Stand-in (network SDK of the app maker's group): a ParcelableFuture over a local Future; a
 * timeout or failure gives null.
 */
package anetwork.channel.aidl.adapter;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import anetwork.channel.aidl.NetworkResponse;
import anetwork.channel.aidl.ParcelableFuture;
import unnamed.NetworkResponse2;

public class ParcelableFutureResponse extends ParcelableFuture.Stub {
    private final Future<?> future;

    public ParcelableFutureResponse(Future<?> future) {
        this.future = future;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return future != null && future.cancel(mayInterruptIfRunning);
    }

    @Override
    public boolean isCancelled() {
        return future != null && future.isCancelled();
    }

    @Override
    public boolean isDone() {
        return future == null || future.isDone();
    }

    @Override
    public NetworkResponse get(long timeout) {
        if (future == null) {
            return null;
        }
        try {
            Object result = future.get(timeout, TimeUnit.MILLISECONDS);
            if (result instanceof NetworkResponse) {
                return (NetworkResponse) result;
            }
            if (result instanceof NetworkResponse2) {
                NetworkResponse2 r = (NetworkResponse2) result;
                NetworkResponse response = new NetworkResponse(r.getStatusCode(), r.getBytedata(), r.getConnHeadFields());
                response.setStatisticData(r.getStatisticData());
                return response;
            }
            return null;
        } catch (Exception e) {
            return null;
        }
    }
}
