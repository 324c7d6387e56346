/*
 * Stand-in (network SDK of the app maker's group): a request as the network service gets it -
 * the HttpRequest2's values plus the counters the service keeps while it retries, redirects and
 * degrades.
 */
package anetwork.channel.aidl;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;

import unnamed.BodyHandler;
import unnamed.HttpRequest2;
import unnamed.KeyValue2;

public class ParcelableRequest {
    /** When the app made the request (ms), for the statistics. */
    public long reqStartTime = System.currentTimeMillis();
    private URL url;
    private String method = "GET";
    private List<Header> headers = new ArrayList<Header>();
    private List<KeyValue2> params;
    private ParcelableBodyHandler bodyHandler;
    private String charset = "UTF-8";
    private int connectTimeout = 15000;
    private int readTimeout = 15000;
    private int retryTime = 1;
    private boolean followRedirects = true;
    private int bizId;
    private String seqNo;
    private int background;
    private int currentRetryTimes;
    private int currentRedirectTimes;
    private String exceptionType;
    private boolean isRequestDegrade;
    private boolean isHostDegrade;
    private String proxyType;
    private String netType;
    private Object dnsInfo;

    public ParcelableRequest() {
    }

    public ParcelableRequest(HttpRequest2 request) {
        url = request.getURL();
        if (request.getMethod() != null) {
            method = request.getMethod();
        }
        if (request.getHeaders() != null) {
            headers = new ArrayList<Header>(request.getHeaders());
        }
        params = request.getParams() == null ? null : new ArrayList<KeyValue2>(request.getParams());
        final BodyHandler body = request.getBodyHandler();
        if (body != null) {
            bodyHandler = new ParcelableBodyHandler() {
                @Override
                public boolean isCompleted() {
                    return body.isCompleted();
                }

                @Override
                public int read(byte[] buffer) {
                    return body.read(buffer);
                }
            };
        }
        if (request.getCharset() != null) {
            charset = request.getCharset();
        }
        connectTimeout = request.getConnectTimeout();
        readTimeout = request.getReadTimeout();
        retryTime = request.getRetryTime();
        followRedirects = request.getFollowRedirects();
        bizId = request.getBizId();
        seqNo = request.getSeqNo();
    }

    public URL getURL() {
        return url;
    }

    /** Points the request at a new address (a redirect or an IP of the host). */
    public void updateRequest(URL url) {
        if (url != null) {
            this.url = url;
        }
    }

    public void setUrl(String url) throws MalformedURLException {
        this.url = new URL(url);
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public List<Header> getHeaders() {
        return headers;
    }

    public void setHeaders(List<Header> headers) {
        this.headers = headers;
    }

    public List<KeyValue2> getParams() {
        return params;
    }

    public void setParams(List<KeyValue2> params) {
        this.params = params;
    }

    public ParcelableBodyHandler getBodyHandler() {
        return bodyHandler;
    }

    public void setBodyHandler(ParcelableBodyHandler bodyHandler) {
        this.bodyHandler = bodyHandler;
    }

    public String getCharset() {
        return charset;
    }

    public int getConnectTimeout() {
        return connectTimeout;
    }

    public int getReadTimeout() {
        return readTimeout;
    }

    public int getRetryTime() {
        return retryTime;
    }

    public boolean getFollowRedirects() {
        return followRedirects;
    }

    public int getBizId() {
        return bizId;
    }

    public String getSeqNo() {
        return seqNo;
    }

    public void setSeqNo(String seqNo) {
        this.seqNo = seqNo;
    }

    public int getBackground() {
        return background;
    }

    public void setBackground(int background) {
        this.background = background;
    }

    public int getCurrentRetryTimes() {
        return currentRetryTimes;
    }

    public void setCurrentRetryTimes(int times) {
        this.currentRetryTimes = times;
    }

    public int getCurrentRedirectTimes() {
        return currentRedirectTimes;
    }

    public void setCurrentRedirectTimes(int times) {
        this.currentRedirectTimes = times;
    }

    public String getExceptionType() {
        return exceptionType;
    }

    public void setExceptionType(String exceptionType) {
        this.exceptionType = exceptionType;
    }

    public boolean getIsRequestDegrade() {
        return isRequestDegrade;
    }

    public void setIsRequestDegrade(boolean degrade) {
        this.isRequestDegrade = degrade;
    }

    public boolean getIsHostDegrade() {
        return isHostDegrade;
    }

    public void setIsHostDegrade(boolean degrade) {
        this.isHostDegrade = degrade;
    }

    public String getProxyType() {
        return proxyType;
    }

    public void setProxyType(String proxyType) {
        this.proxyType = proxyType;
    }

    public String getNetType() {
        return netType;
    }

    public void setNetType(String netType) {
        this.netType = netType;
    }

    /** The DNS answer the degrade logic found for the host (set and read by the same code). */
    @SuppressWarnings("unchecked")
    public <T> T getDnsInfo() {
        return (T) dnsInfo;
    }

    public void setDnsInfo(Object dnsInfo) {
        this.dnsInfo = dnsInfo;
    }

    @Override
    public String toString() {
        return "ParcelableRequest[" + method + " " + url + ", seqNo=" + seqNo + "]";
    }
}
