/*
 * Stand-in (network SDK of the app maker's group): streams a request body to the network service.
 */
package anetwork.channel.aidl;

import android.os.RemoteException;

public interface ParcelableBodyHandler {
    boolean isCompleted() throws RemoteException;

    int read(byte[] buffer) throws RemoteException;
}
