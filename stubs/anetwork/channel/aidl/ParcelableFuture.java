/*
 * Stand-in (network SDK of the app maker's group): the pending answer of a request sent to the
 * network service; get waits up to the timeout (ms).
 */
package anetwork.channel.aidl;

import android.os.RemoteException;

public interface ParcelableFuture {
    boolean cancel(boolean mayInterruptIfRunning) throws RemoteException;

    boolean isCancelled() throws RemoteException;

    boolean isDone() throws RemoteException;

    NetworkResponse get(long timeout) throws RemoteException;

    /** Base of in-process implementations (the service runs in this process here). */
    abstract class Stub implements ParcelableFuture {
    }
}
