/*
 * Sends each request either straight to the HTTP delegate or through the ANetworkDelegate path,
 * and moves a request from that path onto HTTP when its listener reports a degrade. asyncSend
 * attaches DNS info to the request and then picks a route. The non-HTTP route returns a
 * FutureResult whose listener turns onDegrade into a fresh HTTP send and swaps the future's
 * delegate. A caller blocked in get therefore ends up with the HTTP response. syncSend is
 * asyncSend plus a bounded wait.
 */
package anetwork.channel.degrade;

import android.content.Context;
import android.os.RemoteException;
import android.webkit.URLUtil;

import anetwork.channel.aidl.NetworkResponse;
import anetwork.channel.aidl.ParcelableFuture;
import anetwork.channel.aidl.ParcelableHeader;
import anetwork.channel.aidl.ParcelableNetworkListener;
import anetwork.channel.aidl.ParcelableObject;
import anetwork.channel.aidl.ParcelableRequest;
import anetwork.channel.aidl.RemoteNetwork;
import anetwork.channel.anet.ANetworkDelegate;
import anetwork.channel.http.HttpNetworkDelegate;
import anetwork.channel.http.NetworkStatusHelper;
import anetwork.channel.util.CommonNetworkListener;

import java.net.URL;

import mtopsdk.common.util.TBSdkLog;

import unnamed.DegradableNetwork;
import unnamed.ErrorCodeStore;
import unnamed.HttpDnsManager2;
import unnamed.NetUtils;
import unnamed.SessionUtil;

/**
 * 对于不想支持SPDY或者想禁用SPDY的用户，直接指定create时候，使用HttpNetworkDelegate。<br>
 * 对于想支持SPDY的用户，可以create DegradableNetworkDelegate，此时，如果SPDY断链，我们会自动降级为HTTP，并且此过程客户端无感知；<br>
 * @see anetwork.channel.aidl.RemoteNetwork
 */
public class DegradableNetworkDelegate extends RemoteNetwork.Stub {

    private static final String TAG = "ANet.DegradableNetworkDegate";

    /**
     * Slot 0 holds the HTTP delegate and slot 1 the delegate for the SPDY path; getHttpDelegate
     * and getSpdyDelegate read these fixed slots, so the constructor's order must stay as it is.
     */
    RemoteNetwork.Stub[] delegates = new RemoteNetwork.Stub[2];

    public DegradableNetworkDelegate(Context context) {
        delegates[0] = new HttpNetworkDelegate(context);
        delegates[1] = new ANetworkDelegate(context);
    }

    /**
     * Sends with no listener and blocks on the future with a timeout of 20 * 1000; any exception
     * from get is printed and null is returned, including the NullPointerException when asyncSend
     * returned null.
     */
    @Override
    public NetworkResponse syncSend(ParcelableRequest request) {
        NetworkResponse response = null;
        ParcelableFuture fs = this.asyncSend(request, null);
        try {
            response = fs.get(20 * 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return response;
    }

    @Override
    public ParcelableFuture asyncSend(final ParcelableRequest request, final ParcelableNetworkListener listener) {
        ParcelableFuture future;
        boolean isSpdy;
        {
            String url = request.getURL().toString();
            // isSpdy is the SSL check of the URL; it feeds the DNS degrade check and the log line
            // in sendBySpdy.
            isSpdy = NetUtils.isSslUrl(url);
        }
        HttpDnsManager2.DnsInfo dnsInfo;
        {
            URL url = request.getURL();
            // The DNS info is stored on the request before the route is chosen, so whichever
            // delegate runs sees the same value.
            dnsInfo = HttpDnsManager2.getDnsInfo(url.getHost());
            request.setDnsInfo(dnsInfo);
        }

        // Checks run in order: a DNS-based degrade wins; the SPDY path needs both no proxy and
        // SessionUtil.isSpdyEnabled(); every other case goes to HTTP.
        if (DegradableNetwork.shouldDegradeByDns(request.getURL(), isSpdy, dnsInfo)) {
            // spdy降级为http
            TBSdkLog.i(TAG, request.getSeqNo(), "[asyncSend]SPDY to HTTP");
            future = sendByHttp(request, listener);
        } else if (!NetworkStatusHelper.isUsingProxy() && SessionUtil.isSpdyEnabled()) {
            future = sendBySpdy(request, listener, isSpdy);
        } else {
            TBSdkLog.i(TAG, request.getSeqNo(), "[asyncSend]当前网络存在Proxy或spdy开关被关闭, 直接走HTTP");
            future = sendByHttp(request, listener);
        }

        return future;
    }

    /**
     * Logs and returns null if the HTTP delegate throws; callers pass that null on, for example
     * into refreshDelegate.
     */
    private ParcelableFuture sendByHttp(final ParcelableRequest request, final ParcelableNetworkListener listener) {
        ParcelableFuture httpFuture = null;
        try {
            httpFuture = getHttpDelegate().asyncSend(request, listener);
        } catch (Throwable e) {
            TBSdkLog.w(TAG, "http asyncSend failed:", e);
        }

        return httpFuture;
    }

    private FutureResult sendBySpdy(final ParcelableRequest request, final ParcelableNetworkListener listener, final boolean isSpdy) {
        TBSdkLog.i(TAG, request.getSeqNo(), "send request by SPDY. isSsl=" + isSpdy);
        // Created empty and before the listener so that onDegrade can capture it and swap in the
        // HTTP future; setDelegate fills in the SPDY future afterwards, or null if asyncSend
        // threw.
        final FutureResult result = new FutureResult(null);

        ParcelableNetworkListener tempLis = new CommonNetworkListener(listener) {
            @Override
            protected void initFlags() {
                super.initFlags();
                // ORs 8 into the flag bits set by CommonNetworkListener's own initFlags.
                flags |= 8;
            }

            @Override
            public boolean onDegrade(int errorCode, String host, String ip, int port) throws RemoteException {
                TBSdkLog.i(TAG, "[sendBySpdy]onDegrade errorCode=" + errorCode);
                return handleDegrade(errorCode, host, ip, port, request, listener, result);
            }
        };

        ParcelableFuture spdyFuture = null;
        try {
            spdyFuture = getSpdyDelegate().asyncSend(request, tempLis);
        } catch (Throwable e) {
            TBSdkLog.w(TAG, "[sendBySpdy]spdy asyncSend failed:", e);
        }
        result.setDelegate(spdyFuture);

        return result;
    }

    /**
     * Adds the error code to ErrorCodeStore for the host, then resends over HTTP; always returns
     * true to the SPDY side.
     */
    private boolean handleDegrade(int errorCode, final String host, String ip, int port, final ParcelableRequest request,
                                  final ParcelableNetworkListener listener,final FutureResult result) {
        String urlStr = String.valueOf(request.getURL());
        TBSdkLog.i(TAG, request.getSeqNo(), "执行降级逻辑，errorCode=" + errorCode + ", ip=" + ip + ", port=" + port + ", url=" + urlStr);

        URL url = request.getURL();
        boolean isHttps = URLUtil.isHttpsUrl(url.toString());
        ErrorCodeStore.addErrorCode(host, errorCode);
        degradeToHttp(request, listener, result, host, ip, port, isHttps, errorCode);
        return true;
    }

    private void degradeToHttp(final ParcelableRequest request, final ParcelableNetworkListener listener,
                               final FutureResult result, String host, String ip, int port,
                               boolean isHttps, int errorCode) {
        TBSdkLog.i(TAG, request.getSeqNo(), "SPDY => HTTP");
        // Only -2030 and -2031 take the permanent branch: the host is recorded as degraded at
        // once, forced degrade is switched on, and the caller's listener is used unwrapped.
        boolean directlyDegrade = (errorCode == -2030 || errorCode == -2031);

        ParcelableNetworkListener lis;
        if(directlyDegrade){
            TBSdkLog.i(TAG, "SPDY直接降级，不允许恢复");
            DegradableNetwork.recordDegrade(host);
            DegradableNetwork.setForceDegrade(true);

            lis = listener;
        }else{
            lis = new CommonNetworkListener(listener){
                @Override
                public boolean onResponseCode(int responseCode, ParcelableHeader parcelableHeader, ParcelableObject parcelableObject) throws RemoteException {

                    // For any other code, the host is recorded as degraded only once the HTTP
                    // retry reports a non-negative response code; the callback is passed on either
                    // way.
                    if(responseCode >= 0) {
                        TBSdkLog.i(TAG, "HTTP重试成功，降级");
                        DegradableNetwork.recordDegrade(host);
                    }

                    return super.onResponseCode(responseCode, parcelableHeader, parcelableObject);

                }
            };
        }

        // The request is flagged as degraded before the HTTP send; refreshDelegate afterwards lets
        // a get already blocked on result move on to the HTTP future.
        request.setIsRequestDegrade(true);
        ParcelableFuture httpFuture = sendByHttp(request, lis);
        result.refreshDelegate(httpFuture);
    }

    private RemoteNetwork.Stub getHttpDelegate() {
        return delegates[0];
    }
    private RemoteNetwork.Stub getSpdyDelegate() {
        return delegates[1];
    }
}
