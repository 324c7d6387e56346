/*
 * Starts the request for a task and wraps the resulting Future in a ParcelableFutureResponse. A
 * listener whose state has any bit of 0x17 set gets an AsyncResult callback; otherwise a
 * SyncResult is used, which buffers the body and can be waited on. With no network available, a
 * FailedFuture with code -3 is returned instead of sending.
 */
package unnamed;

import android.os.Handler;
import android.os.RemoteException;

import anetwork.channel.aidl.ParcelableFuture;
import anetwork.channel.aidl.ParcelableNetworkListener;
import anetwork.channel.aidl.ParcelableObject;
import anetwork.channel.aidl.adapter.ParcelableFutureResponse;
import anetwork.channel.entity.Task;
import anetwork.channel.http.NetworkStatusHelper;

import java.util.concurrent.Future;

public class NetworkTask extends Task {
    private final String logTag;
    private ParcelableNetworkListener listener;

    public NetworkTask(RequestConfig requestConfig, ParcelableObject listenerContext, Handler callbackHandler,
                       ParcelableNetworkListener listener) {
        super(requestConfig, listenerContext, callbackHandler, listener);
        // The same derived id is set on the request holder and on the listener context's log tag.
        logTag = buildTaskId(requestConfig.getSeqNo(), "ATask");
        requestHolder.setSeqNo(logTag);
        this.listenerContext.setLogTag(logTag);
        this.listener = listener;
    }

    public ParcelableFuture createFuture(){
        Future<NetworkResult> future = null;
        AsyncResult result;
        if(isListenerActive(listener)){
            result = new AsyncResult(config, listenerContext, requestHolder);
        }else{
            result = new SyncResult(config, listenerContext, requestHolder);
        }
        if(!NetworkStatusHelper.isNetworkAvailable()){
            future = new FailedFuture(-3, listenerContext, requestHolder);
        }else{
            future = SpdySender.send(config, result);
        }

        return new ParcelableFutureResponse(future);
    }

    private boolean isListenerActive(ParcelableNetworkListener listener){
        boolean ret = false;
        if(listener != null){
            try {
                int listenerState = listener.getListenerState();
                // For example, state 0x08 gives 0x08 & 0x17 = 0 and selects SyncResult, while
                // state 0x01 gives 1 and selects AsyncResult; a RemoteException also leaves the
                // result false.
                if( (listenerState & 0x17) != 0){
                    ret = true;
                }
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return ret;
    }
}
