/*
 * Wraps a ParcelableFuture so that a future already handed to a caller can be pointed at a new
 * one. cancel, isCancelled and isDone forward to the current delegate and report false while there
 * is none. get waits on the current delegate and, if refreshDelegate ran meanwhile, waits again on
 * the new one.
 */
package anetwork.channel.degrade;

import android.os.RemoteException;

import anetwork.channel.aidl.NetworkResponse;
import anetwork.channel.aidl.ParcelableFuture;

import mtopsdk.common.util.TBSdkLog;

public class FutureResult extends ParcelableFuture.Stub {

    public ParcelableFuture delegate;
    /**
     * Volatile so that a flag set by refreshDelegate on a callback thread is seen by the thread
     * waiting in get.
     */
    volatile boolean refreshed = false;

    private FutureResult() {

    }

    public FutureResult(ParcelableFuture delegate) {
        this.delegate = delegate;
    }

    public void setDelegate(ParcelableFuture delegate) {
        this.delegate = delegate;
    }

    public void refreshDelegate(ParcelableFuture delegate) {
        TBSdkLog.i("ANet.FutureResult", "[refreshDelegate]");
        // The new delegate is set before the flag, so a get() that sees the flag waits on it.
        setDelegate(delegate);
        refreshed = true;
    }


    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        boolean r = false;
        if (delegate != null) {
            try {
                r = delegate.cancel(mayInterruptIfRunning);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return r;
    }

    @Override
    public boolean isCancelled() {
        boolean r = false;
        if (delegate != null) {
            try {
                r = delegate.isCancelled();
            } catch (Exception e) {
            }
        }

        return r;
    }

    @Override
    public boolean isDone() {
        boolean r = false;
        if (delegate != null) {
            try {
                r = delegate.isDone();
            } catch (Exception e) {
            }
        }

        return r;
    }

    @Override
    public NetworkResponse get(long timeout) throws RemoteException {
        NetworkResponse response = null;
        if (delegate != null) {
            response = delegate.get(timeout);

            if(refreshed){
                refreshed = false;
                response = get(timeout);
            }
        }
        return response;
    }
}
