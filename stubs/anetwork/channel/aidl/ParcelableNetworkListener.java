/*
 * Stand-in (network SDK of the app maker's group): the listener the network service reports a
 * request's events to. getListenerState tells which events it wants (bit 1 finish, 2 data,
 * 4 response code, 8 degrade, 16 input stream).
 */
package anetwork.channel.aidl;

import android.os.RemoteException;

public interface ParcelableNetworkListener {
    int getListenerState() throws RemoteException;

    boolean onResponseCode(int responseCode, ParcelableHeader header, ParcelableObject context) throws RemoteException;

    void onDataReceived(int index, int total, byte[] data, ParcelableObject context) throws RemoteException;

    void onFinished(DefaultFinishEvent event, ParcelableObject context) throws RemoteException;

    /** The spdy channel failed for this host; true when the listener took over (sent it by HTTP). */
    boolean onDegrade(int errorCode, String host, String ip, int port) throws RemoteException;

    /** The request should be sent again over HTTP; true when that was done. */
    boolean onDegradeRedirect() throws RemoteException;
}
