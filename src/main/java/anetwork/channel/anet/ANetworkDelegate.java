/*
 * Network binder stub that sends each request over spdy through a NetworkTask and, when the task
 * asks to degrade, resends it through an HTTP delegate. asyncSend returns a FutureResult that
 * wraps the task's future and is repointed to the HTTP future on fallback; syncSend waits on it
 * for up to 20000 ms.
 */
package anetwork.channel.anet;

import android.content.Context;
import android.os.RemoteException;

import anetwork.channel.aidl.NetworkResponse;
import anetwork.channel.aidl.ParcelableFuture;
import anetwork.channel.aidl.ParcelableNetworkListener;
import anetwork.channel.aidl.ParcelableRequest;
import anetwork.channel.aidl.RemoteNetwork;
import anetwork.channel.degrade.FutureResult;
import anetwork.channel.http.HttpNetworkDelegate;
import anetwork.channel.util.CommonNetworkListener;

import unnamed.NetworkTask;
import unnamed.RequestConfig;
import unnamed.NetworkSdkSetting;

public class ANetworkDelegate extends RemoteNetwork.Stub {
	private final String tag = "ANet." + ANetworkDelegate.class.getSimpleName();
	/**
	 * HTTP delegate made in the constructor; onDegradeRedirect resends the same request with the
	 * same listener through it.
	 */
	RemoteNetwork.Stub fallbackNetwork = null;

	public ANetworkDelegate(Context context) {
		NetworkSdkSetting.init(context);
		fallbackNetwork = new HttpNetworkDelegate(context);
	}

	@Override
	public NetworkResponse syncSend(final ParcelableRequest request) {
		NetworkResponse response = null;
		ParcelableFuture future = asyncSend(request, null);
		try {
			// Any exception from get is printed and null is returned.
			response = future.get(20000);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return response;
	}

	@Override
	public ParcelableFuture asyncSend(final ParcelableRequest request,
			ParcelableNetworkListener listener) {
		final RequestConfig config = new RequestConfig(request,
				RequestConfig.SPDY_VERSION);
		final ParcelableNetworkListener listener0 = listener;
		FutureResult result = new FutureResult(null);
		NetworkTask task = new NetworkTask(config, null, null, new CommonNetworkListener(
				listener0) {
			@Override
			protected void updateFlags() {
				super.updateFlags();
				// Adds bit 8 to the flags set by the base listener.
				flags |= 8;
			}

			@Override
			public boolean onDegradeRedirect() throws RemoteException {
				if (fallbackNetwork != null) {
					ParcelableFuture httpResult = fallbackNetwork.asyncSend(
							request, listener0);
					// The FutureResult already given to the caller now reports the HTTP result.
					result.refreshDelegate(httpResult);
					return true;
				}
				return false;
			}
		});
		ParcelableFuture future = task.createFuture();
		result.setDelegate(future);
		return result;
	}
}
