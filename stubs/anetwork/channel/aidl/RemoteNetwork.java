/*
 * Stand-in (network SDK of the app maker's group): the network service interface; the service
 * runs in this process here, so Stub is just the base of its implementations (the delegates).
 */
package anetwork.channel.aidl;

import android.os.RemoteException;

public interface RemoteNetwork {
    NetworkResponse syncSend(ParcelableRequest request) throws RemoteException;

    ParcelableFuture asyncSend(ParcelableRequest request, ParcelableNetworkListener listener) throws RemoteException;

    abstract class Stub implements RemoteNetwork {
    }
}
