/*
 * Sends requests over HTTP from a task built from the request plus a default-version config. The
 * synchronous path runs that task with its retries on the caller's thread. The asynchronous path
 * chooses an executor from the URL host, submits the task, schedules its timeout and returns the
 * submitted future wrapped as a parcelable future.
 */
package anetwork.channel.http;

import android.content.Context;
import android.os.RemoteException;

import anetwork.channel.aidl.NetworkResponse;
import anetwork.channel.aidl.ParcelableFuture;
import anetwork.channel.aidl.ParcelableNetworkListener;
import anetwork.channel.aidl.ParcelableRequest;
import anetwork.channel.aidl.RemoteNetwork;
import anetwork.channel.aidl.adapter.ParcelableFutureResponse;
import anetwork.channel.entity.Task;

import java.net.URL;
import java.security.InvalidParameterException;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;

import mtopsdk.common.util.TBSdkLog;

import unnamed.HttpRequestTask;
import unnamed.NetUtils;
import unnamed.NetworkResponse2;
import unnamed.NetworkSdkSetting;
import unnamed.RequestConfig;
import unnamed.ThreadPoolFactory;

public class HttpNetworkDelegate extends RemoteNetwork.Stub {

    private static final String TAG = "ANet.HttpNetworkDelegate";

    /**
     * Settings are initialized with the context when the delegate is built, before either send
     * method can run.
     */
    public HttpNetworkDelegate(Context ctx) {
        NetworkSdkSetting.init(ctx);
    }

    /**
     * Runs on the calling thread, including any retries, and reports to no listener.
     */
    @Override
    public NetworkResponse syncSend(ParcelableRequest request) throws InvalidParameterException, RemoteException {

        HttpRequestTask call = this.createTask(request, null);

        return call.executeWithRetries();
    }

    /**
     * Both send paths build their task here; syncSend passes a null listener, so only asyncSend
     * reports progress to a listener.
     */
    private HttpRequestTask createTask(ParcelableRequest request, ParcelableNetworkListener listener) {
        RequestConfig rfg = new RequestConfig(request, RequestConfig.DEFAULT_VERSION);
        return new HttpRequestTask(rfg, null, null, listener);
    }

    @Override
    public ParcelableFuture asyncSend(ParcelableRequest request, ParcelableNetworkListener listener) {
        final URL url = request.getURL();
        HttpRequestTask task = this.createTask(request, listener);

        // Mtop hosts go to the priority executor, with background priority when the path is a
        // background path and normal otherwise; every other host goes to the max executor.
        final boolean mtophost = NetUtils.isMtopHost(url.getHost());
        ThreadPoolExecutor executor;
        if (mtophost) {
            boolean isBg = NetUtils.isBackgroundPath(url.getPath());
            task.setPriority(isBg ? Task.TaskPriority.background : Task.TaskPriority.normal);
            executor = ThreadPoolFactory.getPriorityExecutor();
        } else {
            executor = ThreadPoolFactory.getMaxExecutor();
        }
        Future<NetworkResponse2> fs = null;
        try {
            fs = executor.submit(task);
            // The timeout receives the submitted future only for mtop hosts; other tasks pass
            // null.
            task.scheduleTimeout(mtophost ? fs : null);
        } catch (Exception e) {
            TBSdkLog.w(TAG, "submit task error:", e);
        }

        return new ParcelableFutureResponse(fs);
    }
}
