/*
 * Stand-in (gateway SDK of the app maker's group): listens to the network request of an
 * asynchronous gateway call and reports headers, progress and the parsed result to the call's
 * MtopListener.
 */
package mtopsdk.mtop.common;

import java.util.List;
import java.util.Map;

import anetwork.channel.NetworkCallBack;
import anetwork.channel.aidl.DefaultFinishEvent;
import anetwork.channel.aidl.NetworkResponse;
import mtopsdk.common.util.TBSdkLog;
import mtopsdk.mtop.MtopProxy;
import mtopsdk.mtop.cache.CacheEntity;
import mtopsdk.mtop.domain.MtopResponse;
import mtopsdk.mtop.util.MtopStatistics;

public class NetworkListenerAdapter implements NetworkCallBack.FinishListener, NetworkCallBack.ResponseCodeListener,
        NetworkCallBack.ProgressListener {
    private static final String TAG = "mtopsdk.NetworkListenerAdapter";

    public MtopStatistics stat;
    public CacheEntity cacheEntity;
    private final MtopProxy mtopProxy;
    private final MtopListener listener;

    public NetworkListenerAdapter(MtopProxy mtopProxy) {
        this.mtopProxy = mtopProxy;
        this.listener = mtopProxy.getCallback();
    }

    @Override
    public boolean onResponseCode(int code, Map<String, List<String>> headers, Object context) {
        if (listener instanceof MtopCallback.MtopHeaderListener && !mtopProxy.cancelled) {
            ((MtopCallback.MtopHeaderListener) listener).onHeader(new MtopHeaderEvent(code, headers), mtopProxy.getContext());
        }
        return true;
    }

    @Override
    public void onDataReceived(int size, int total, byte[] data, Object context) {
        if (listener instanceof MtopCallback.MtopProgressListener && !mtopProxy.cancelled) {
            ((MtopCallback.MtopProgressListener) listener).onDataReceived(new MtopProgressEvent(null, size, total),
                    mtopProxy.getContext());
        }
    }

    @Override
    public void onFinished(DefaultFinishEvent event, Object context) {
        if (mtopProxy.cancelled) {
            return;
        }
        NetworkResponse networkResponse = event.getContext() instanceof NetworkResponse
                ? (NetworkResponse) event.getContext() : new NetworkResponse(event.getHttpCode());
        if (stat != null) {
            stat.onNetSendEnd();
            stat.onNetStat(networkResponse.getStatisticData());
            stat.onParseResponseDataStart();
        }
        MtopResponse response = MtopNetworkResultParser.parseNetworkRlt(networkResponse, null, mtopProxy);
        if (stat != null) {
            stat.onParseResponseDataEnd();
        }
        if (listener instanceof MtopCallback.MtopFinishListener) {
            try {
                ((MtopCallback.MtopFinishListener) listener).onFinished(new MtopFinishEvent(response), mtopProxy.getContext());
            } catch (Throwable t) {
                TBSdkLog.e(TAG, stat == null ? null : stat.getSeqNo(), "[onFinished] listener error", t);
            }
        }
    }
}
