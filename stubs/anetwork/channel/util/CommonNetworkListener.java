/*
 * Stand-in (network SDK of the app maker's group): a listener that passes every event on to the
 * wrapped listener (when there is one); subclasses override the events they handle and add their
 * bits to flags in initFlags / updateFlags.
 */
package anetwork.channel.util;

import android.os.RemoteException;

import anetwork.channel.aidl.DefaultFinishEvent;
import anetwork.channel.aidl.ParcelableHeader;
import anetwork.channel.aidl.ParcelableNetworkListener;
import anetwork.channel.aidl.ParcelableObject;

public class CommonNetworkListener implements ParcelableNetworkListener {
    protected final ParcelableNetworkListener listener;
    protected int flags;

    public CommonNetworkListener(ParcelableNetworkListener listener) {
        this.listener = listener;
        initFlags();
        updateFlags();
    }

    /** Starts from the wrapped listener's state. */
    protected void initFlags() {
        try {
            flags = listener == null ? 0 : listener.getListenerState();
        } catch (RemoteException e) {
            flags = 0;
        }
    }

    protected void updateFlags() {
    }

    @Override
    public int getListenerState() {
        return flags;
    }

    @Override
    public boolean onResponseCode(int responseCode, ParcelableHeader header, ParcelableObject context) throws RemoteException {
        return listener == null || listener.onResponseCode(responseCode, header, context);
    }

    @Override
    public void onDataReceived(int index, int total, byte[] data, ParcelableObject context) throws RemoteException {
        if (listener != null) {
            listener.onDataReceived(index, total, data, context);
        }
    }

    @Override
    public void onFinished(DefaultFinishEvent event, ParcelableObject context) throws RemoteException {
        if (listener != null) {
            listener.onFinished(event, context);
        }
    }

    @Override
    public boolean onDegrade(int errorCode, String host, String ip, int port) throws RemoteException {
        return listener != null && listener.onDegrade(errorCode, host, ip, port);
    }

    @Override
    public boolean onDegradeRedirect() throws RemoteException {
        return listener != null && listener.onDegradeRedirect();
    }
}
