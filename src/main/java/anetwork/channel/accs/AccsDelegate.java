/*
 * Serves RemoteNetwork binder calls by wrapping each request in a RequestConfig tagged with the
 * ACCS version and running it as an AccsRequestTask. The synchronous path reuses the asynchronous
 * one and blocks on its future.
 */
package anetwork.channel.accs;

import android.content.Context;
import android.os.RemoteException;

import anetwork.channel.aidl.NetworkResponse;
import anetwork.channel.aidl.ParcelableFuture;
import anetwork.channel.aidl.ParcelableNetworkListener;
import anetwork.channel.aidl.ParcelableRequest;
import anetwork.channel.aidl.RemoteNetwork;
import anetwork.channel.degrade.FutureResult;

import java.security.InvalidParameterException;

import unnamed.AccsRequestTask;
import unnamed.NetworkSdkSetting;
import unnamed.RequestConfig;

public class AccsDelegate extends RemoteNetwork.Stub {

    public AccsDelegate(Context context) {
        NetworkSdkSetting.init(context);
    }

    @Override
    public NetworkResponse syncSend(ParcelableRequest request) throws InvalidParameterException, RemoteException {
        // No listener is passed, so the result comes back only through the returned future.
        ParcelableFuture future = asyncSend(request, null);
        NetworkResponse response = null;
        try {
            // Waits up to 20000 ms; if get throws, the trace is printed and null is returned
            // instead of a response.
            response = future.get(20000L);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return response;

    }

    @Override
    public ParcelableFuture asyncSend(final ParcelableRequest request, final ParcelableNetworkListener listener) {
        RequestConfig config = new RequestConfig(request, RequestConfig.ACCS_VERSION);
        AccsRequestTask task = new AccsRequestTask(config, null, null, listener);
        // Whatever execute returns is wrapped in a FutureResult so it can cross the binder as a
        // ParcelableFuture.
        return new FutureResult(task.execute());
    }
}
