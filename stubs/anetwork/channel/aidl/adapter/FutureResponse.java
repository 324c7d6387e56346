/*
 * Stand-in (network SDK of the app maker's group): the handle of a request running in the network
 * service, as RemoteGetterHelper keeps it.
 */
package anetwork.channel.aidl.adapter;

import java.util.concurrent.Future;

public class FutureResponse {
    private final Future<?> future;

    public FutureResponse(Future<?> future) {
        this.future = future;
    }

    public Future<?> getFuture() {
        return future;
    }
}
