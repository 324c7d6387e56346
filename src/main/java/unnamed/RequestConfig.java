/*
 * Wraps a ParcelableRequest and derives what a connection needs from it: the final URL with query
 * parameters, host, port, timeouts, headers, body bytes and retry and redirect counters. The
 * constructor builds the URL first (initUrl) and then resolves the host through HttpDnsManager2
 * (resolveHost). getRequestUrl can then rewrite the URL to an IP and a port taken from that DNS
 * info. The ipRequest flag records whether that IP form is in use, and buildHeaders adds a Host
 * header only when it is. Counters are read from the request at construction and copied back by
 * writeBackStatistics, which also removes the EagleEye params that addEagleEyeParams appended.
 */
package unnamed;

import android.os.RemoteException;

import anetwork.channel.aidl.ParcelableBodyHandler;
import anetwork.channel.aidl.ParcelableRequest;
import anetwork.channel.entity.ConnTypeEnum;
import anetwork.channel.http.NetworkStatusHelper;
import anetwork.channel.statist.StatisticData;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import mtopsdk.common.util.StringUtils;
import mtopsdk.common.util.TBSdkLog;

import org.android.spdy.SslCertcb;
import org.apache.http.Header;
import org.apache.http.ProtocolVersion;
import org.apache.http.message.BasicHeader;

public class RequestConfig {
    /**
     * May be null; getters that read it fall back to a default value when it is.
     */
    private ParcelableRequest request;
    private ProtocolVersion protocolVersion;
    /**
     * Request URL with the encoded query appended; stays null if building it in initUrl fails.
     */
    private URL url = null;
    /**
     * Last IP-based URL built by getRequestUrl.
     */
    private URL newUrl;
    /**
     * Set only in resolveHost, from the DNS info's ip.
     */
    private String ip;
    private String host;
    /**
     * Starts as the URL's port, which java.net.URL reports as -1 when none is given; getRequestUrl
     * overwrites it with the chosen DNS port.
     */
    private int port;
    private String userAgent;
    /**
     * Body bytes written by the last writeToStream; reset to 0 when it starts and when
     * writePostData catches a failure.
     */
    private int sentBytes;
    private HttpDnsManager2.DnsInfo dnsInfo = null;
    private int currentRetryTimes = 0;
    /**
     * Clamped to the range 0..3 in the constructor.
     */
    private int retryLimit = 0;
    private int redirectTimes = 0;
    /**
     * True while the request is meant to go to a resolved IP instead of the host name.
     */
    private boolean ipRequest = false;
    private String exceptionType = null;
    /**
     * Copy of the body, filled only when TraceManager is enabled.
     */
    private byte[] traceBytes = null;
    /**
     * Keys appended by addEagleEyeParams, kept so writeBackStatistics can remove those params
     * again.
     */
    private List<String> eagleeyeParamKeys = null;
    final public static ProtocolVersion HTTP_VERSION = new ProtocolVersion("HTTP", 1, 1);
    final public static ProtocolVersion DEFAULT_VERSION = HTTP_VERSION;
    final public static ProtocolVersion SPDY_VERSION = new ProtocolVersion("SPDY", 3, 2);
    final public static ProtocolVersion  ACCS_VERSION = new ProtocolVersion("ACCS", 1, 1);
    /**
     * getConnType maps every protocol other than HTTP and SPDY to ACCS, so both this version and
     * ACCS_VERSION yield ConnTypeEnum.ACCS.
     */
    final public static ProtocolVersion QUIC_VERSION  = new ProtocolVersion("QUIC", 12,12);

    /**
     * The order matters: initUrl sets host, which resolveHost needs, and dnsInfo is taken from the
     * request before resolveHost so that a carried-over entry is reused instead of looked up
     * again.
     */
    public RequestConfig(ParcelableRequest request, ProtocolVersion protocolVersion)
    {
        this.request = request;
        this.protocolVersion = protocolVersion;
        this.initUrl();
        if(request != null){
            this.dnsInfo = request.getDnsInfo();
        }
        this.resolveHost();
        if(this.request != null){
            this.redirectTimes = this.request.getCurrentRedirectTimes();
            int temp = this.request.getRetryTime();
            // Example: a retry time of 5 or -1 becomes 3, while 2 stays 2.
            this.retryLimit = (temp < 0 || temp > 3)?3:temp;
            this.currentRetryTimes = this.request.getCurrentRetryTimes();
            this.exceptionType = this.request.getExceptionType();
        }
    }

    private int getRetryLimit()
    {
        return this.retryLimit;
    }

    public int getRedirectTimes()
    {
        return this.redirectTimes;
    }

    /**
     * Clamps the request's value: 0 or negative gives 10000, 20000 or more gives 20000, and a
     * value such as 15000 is returned unchanged.
     */
    public int getConnectTimeout()
    {
        int connectTimeout = 0;
        if(request != null){
            connectTimeout = request.getConnectTimeout();
        }
        if(connectTimeout <= 0) {
            return 10000;
        }
        if(connectTimeout >= 20000) {
            return 20000;
        }
        return connectTimeout;
    }

    /**
     * Same clamping as getConnectTimeout, but with 12000 as the default.
     */
    public int getReadTimeout()
    {
        int readTimeout = 0;
        if(request != null)
            readTimeout = request.getReadTimeout();
        if(readTimeout <= 0)
            return 12000;
        if(readTimeout >= 20000)
            return 20000;
        return readTimeout;
    }

    public int getBizId()
    {
        int bizId = 0;
        if(request != null)
            bizId = request.getBizId();
        return bizId;
    }

    public String getSeqNo()
    {
        String seqNo = null;
        if(request != null)
            seqNo = request.getSeqNo();
        return seqNo;
    }

    public int getBackground()
    {
        int background = 0;
        if(request != null)
            background = request.getBackground();
        return background;
    }

    /**
     * With the default limit of 3, this is true for retry counts 0, 1 and 2.
     */
    public boolean shouldRetry()
    {
        return getCurrentRetryTimes() < getRetryLimit();
    }

    /**
     * Cached after the first call. Values of request headers named exactly "User-Agent"
     * (case-sensitive here) are joined with no separator, then a space, then ConfigManager's "ua"
     * value; the fallback "UA" is used only when both parts add nothing, and the result is never
     * null.
     */
    public String getUserAgent()
    {
        if(userAgent == null) {
            StringBuilder sbUserAgent = new StringBuilder();
            if(request != null && request.getHeaders() != null){
                for(Header header : request.getHeaders()){
                    if(header.getName().equals("User-Agent")){
                        sbUserAgent.append(header.getValue());
                    }
                }
            }
            if(sbUserAgent.length() > 0){
                sbUserAgent.append(" ");
            }
            sbUserAgent.append(ConfigManager.getValue("ua"));
            if(sbUserAgent.length() == 0){
                sbUserAgent.append("UA");
            }
            userAgent = sbUserAgent.toString();
        }
        return userAgent;
    }

    public String getAgentVersion()
    {
        return "UA_ANet.1.5.1.17";
    }

    public String getAcceptEncoding()
    {
        return "gzip";
    }

    public String getCharset()
    {
        String charset = null;
        if(request != null)
            charset = request.getCharset();
        if(charset == null)
            return "utf-8";
        else
            return charset;
    }

    /**
     * Upper-cased, so "post" becomes "POST"; defaults to GET when there is no request or no
     * method.
     */
    public String getMethod()
    {
        String method = null;
        if(request != null)
            method = request.getMethod();
        if(method == null)
            return "GET";
        else
            return method.toUpperCase();
    }

    /**
     * Does nothing for ACCS or when initUrl found no host. A degraded request clears ipRequest,
     * and plain HTTP over https skips DNS. Otherwise the known dnsInfo is used or a new one is
     * looked up, and a hit sets ipRequest and ip; a miss leaves ipRequest unchanged.
     */
    private void resolveHost()
    {
        if(getConnType() == ConnTypeEnum.ACCS || host == null){
            return;
        }
        if(request != null && request.getIsRequestDegrade()) {
            ipRequest = false;
        }
        else{
            //httpdns only supports http. does not support https.
            if(getConnType() == ConnTypeEnum.HTTP && isHttps()){
                return;
            }
            if (dnsInfo == null) {
                dnsInfo = HttpDnsManager2.getDnsInfo(host);
            }
            if(dnsInfo != null){
                ipRequest = true;
                ip = dnsInfo.ip;
            }
        }
    }

    public HttpDnsManager2.DnsInfo getDnsInfo()
    {
        return dnsInfo;
    }

    /**
     * Returns null when there is no DNS info or no usable port. The SPDY branch is taken only when
     * the DNS info reports supportSpdy; otherwise even a SPDY connection goes through the HTTP
     * branch.
     */
    public URL getRequestUrl()
    {
        URL requestUrl = null;
        if(dnsInfo == null){
            return requestUrl;
        }
        int tempPort = -1;
        //distinguish spdy and http
        if(ConnTypeEnum.SPDY.equals(getConnType()) && dnsInfo.supportSpdy) {
            if(!isHttps()){
                // On the first attempt, the port from ServerPortRegistry is preferred over
                // spdyPort. On a retry with registry 8080, spdyPort 80 and spdyExtPort 443, the
                // code switches to 80; with registry 80 or no registry port it tries 443, or 80
                // when spdyExtPort is not positive.
                int rspPort = ServerPortRegistry.getPort(ip);
                if(currentRetryTimes == 0){
                    if(rspPort > 0){
                        port = rspPort;
                    }
                    else{
                        port = dnsInfo.spdyPort;
                    }
                }
                else if(currentRetryTimes > 0){
                    if(rspPort > 0){
                        if(rspPort != dnsInfo.spdyPort){
                            port = dnsInfo.spdyPort;
                        }
                        else{
                            port = dnsInfo.spdyExtPort > 0 ? dnsInfo.spdyExtPort : dnsInfo.spdyPort;
                        }
                    }
                    else{
                        port = dnsInfo.spdyExtPort > 0 ? dnsInfo.spdyExtPort : dnsInfo.spdyPort;
                    }
                }
            }
            else {
                port = dnsInfo.spdySslPort;
            }
            tempPort = port;
        }else{
            // Outside SPDY, the IP URL is used only on the first attempt of a request that is not
            // degraded; retries fall back to the host-name URL.
            if (currentRetryTimes > 0 || request.getIsRequestDegrade()) {
                ipRequest = false;
                return requestUrl;
            }
            port = isHttps()?dnsInfo.httpSslPort:dnsInfo.httpPort;
            tempPort = port;
        }
        // A zero or negative port from the DNS info means no IP URL can be built.
        if(tempPort <= 0){
            ipRequest = false;
        }else{
            newUrl = null;
            try{
                // Keeps the original scheme and path plus query (getFile) and replaces only the
                // host and port.
                newUrl = new URL(url.getProtocol(),
                        dnsInfo.ip,
                        tempPort, 
                url.getFile());
                requestUrl = newUrl;
            } catch (MalformedURLException e) {
                TBSdkLog.w("ANet.RequestConfig", "gen newUrl error.", e);
                ipRequest = false;
            }
        }
        return requestUrl;
    }

    public URL getUrl()
    {
        return url;
    }

    /**
     * Clears the DNS state so that resolveHost looks up the new host instead of reusing the old
     * entry. A null URL leaves host, port and DNS state as they were.
     */
    public void setUrl(URL url)
    {
        this.url = url;
        if(this.url != null){
            this.setHost(url.getHost());
            this.setPort(url.getPort());
            ipRequest = false;
            dnsInfo = null;
            resolveHost();
        }
    }

    /**
     * The request URL is decoded with UrlDecoder, and the undecoded URL is kept if that fails.
     * EagleEye params are added before the query is built so that they end up in it.
     */
    private void initUrl()
    {
        URL localUrl = null;
        if(request != null) {
            //url decoding
            localUrl = request.getURL();
            if (localUrl != null) {
                try {
                    String tempUrl = UrlDecoder.decode(localUrl.toString());
                    localUrl = new URL(tempUrl);
                }
                catch (Exception e) {
                    TBSdkLog.w("ANet.RequestConfig", "[initUrl]url decode failed:" + localUrl, e);
                }
            }
        }
        if(localUrl != null){
            addEagleEyeParams(localUrl.getHost());
            String urlStr = localUrl.toString();
            String query = buildQueryString(request);
            try {
                int index = urlStr.indexOf("?");
                char lastChar = urlStr.charAt(urlStr.length() - 1);
                String connector = "";
                if(query != null){
                    if(index == -1){
                        connector = "?";
                    }else if('?' != lastChar && '&' != lastChar){
                        connector = "&";
                    }
                    this.url = new URL(urlStr + connector + query);
                }else{
                    this.url = new URL(urlStr);
                }
            } catch (Exception e) {
                TBSdkLog.w("ANet.RequestConfig", "[initUrl] new URL error.", e);
            }
        }
        // If the URL could not be built, host stays null and resolveHost returns early.
        if(this.url != null){
            setHost(url.getHost());
            setPort(url.getPort());
        }
        if(TBSdkLog.isLogEnable(TBSdkLog.LogEnable.InfoEnable)) {
            TBSdkLog.i("ANet.RequestConfig", getSeqNo(), "[initUrl]origUrl=" + this.url);
        }
    }

    /**
     * Returns "" when there is no request, and null when the request has no param list, in which
     * case initUrl leaves the URL as it is. Each key and value is URL-encoded with getCharset;
     * values are turned into strings by concatenation.
     */
    private String buildQueryString(ParcelableRequest request)
    {
        String queryStr = "";
        if(request == null){
            return queryStr;
        }
        List<KeyValue2> params = request.getParams();
        if(params != null) {
            StringBuilder buffer = new StringBuilder();
            if(params != null && params.size() > 0) {
                boolean append = false;
                for(int i = 0; i < params.size(); i++) {
                    if(append){
                        buffer.append("&");
                    }
                    append = true;
                    try {
                        String key = URLEncoder.encode(params.get(i).getKey(), this.getCharset());
                        String value = URLEncoder.encode("" + params.get(i).getValue(), this.getCharset());
                        buffer.append(key).append("=").append(value);
                    } catch (Exception e) {
                        TBSdkLog.w("ANet.RequestConfig", "getQueryStr URLEncoder error ", e);
                    }
                }
            }
            queryStr = buffer.toString();
        }
        else{
            queryStr = null;
        }
        return queryStr;
    }

    public boolean isFollowRedirects()
    {
        boolean followRedirects = false;
        if(request != null)
            followRedirects = request.getFollowRedirects();
        return followRedirects;
    }

    /**
     * Returns a new list each call, so the request's own header list is not modified.
     */
    public List<Header> buildHeaders()
    {
        List<Header> localHeadersList = new ArrayList<Header>();
        synchronized (this) {
            if(request != null && request.getHeaders() != null) {
                localHeadersList.addAll(request.getHeaders());
            }
        }

        String cookieStr = CookieHelper.getCookie(url.toString());
        String userAgent = this.getUserAgent();
        try {
            // getUserAgent never returns null, so this block runs on every call.
            if(userAgent != null || ipRequest || cookieStr != null) {
                // drop headers that are set again below
                Iterator<Header> iter = localHeadersList.iterator();
                String headerName;
                Header header;
                while (iter.hasNext()){
                    header = iter.next();
                    if(header != null){
                        headerName = header.getName();
                        // Host, ":host" and User-Agent headers are always dropped, and Cookie is
                        // dropped only when CookieHelper supplies a replacement. Names are
                        // compared case-insensitively.
                        if("host".equalsIgnoreCase(headerName) || ":host".equalsIgnoreCase(headerName)) {
                            iter.remove();
                        }
                        else if(cookieStr != null && "cookie".equalsIgnoreCase(headerName)){
                            iter.remove();
                        }
                        else if("User-Agent".equalsIgnoreCase(headerName)){
                            iter.remove();
                        }
                    }
                }
                if(ipRequest){
                    //ipRequest need add host into header
                    if(ConnTypeEnum.SPDY == this.getConnType()) {
                        localHeadersList.add(new BasicHeader(":host", this.getUrl().getHost()));
                    }
                    else{
                        localHeadersList.add(new BasicHeader("Host", this.getUrl().getHost()));
                        //if mobile wap network, add X-Online-Host head
                        if(NetworkStatusHelper.getStatus().isMobile() && NetworkStatusHelper.getApnName().equals("cmwap")) {
                            localHeadersList.add(new BasicHeader("X-Online-Host", this.getUrl().getHost()));
                        }
                    }
                }

                if(cookieStr != null){
                    Header cookie = new BasicHeader("Cookie", cookieStr);
                    localHeadersList.add(cookie);
                }
            }
            // User-Agent is put back only for SPDY; for other connection types it is removed above
            // and not re-added in this method.
            if(ConnTypeEnum.SPDY == this.getConnType()){
                localHeadersList.add(new BasicHeader("User-Agent", userAgent));
            }
        }catch (Throwable e){
            ExceptionReporter.report("Page_Net_Exception", 65114, 241, "", this.getHost(),
                    MonitorArgs.buildArgs("remove head method exception.", e, this));
        }
        return localHeadersList;
    }

    public void incrementCurrentRetryTimes()
    {
        this.currentRetryTimes++;
    }

    public int getCurrentRetryTimes()
    {
        return this.currentRetryTimes;
    }

    public ParcelableRequest getRequest()
    {
        return request;
    }

    public ParcelableBodyHandler getBodyHandler()
    {
        return request!=null?request.getBodyHandler():null;
    }

    public ConnTypeEnum getConnType()
    {
        // "HTTP" and "SPDY" are matched case-insensitively, and everything else maps to ACCS.
        return "HTTP".equalsIgnoreCase(getProtocolVersion().getProtocol()) ? ConnTypeEnum.HTTP 
        : "SPDY".equalsIgnoreCase(getProtocolVersion().getProtocol()) ? ConnTypeEnum.SPDY : ConnTypeEnum.ACCS;
    }

    public ProtocolVersion getProtocolVersion()
    {
        // A null version is replaced by HTTP 1.1 and stored, so later calls see the same value.
        if(protocolVersion == null){
            protocolVersion = HTTP_VERSION;
        }
        return protocolVersion;
    }

    public String getHost()
    {
        return host;
    }

    private void setHost(String host)
    {
        this.host = host;
    }

    public String getIp()
    {
        return ip;
    }

    public String getPortString()
    {
        // A port of -1 (no explicit port) is shown as an empty string.
        return port == -1? "":Integer.toString(port);
    }

    public int getPort()
    {
        return port;
    }

    private void setPort(int port)
    {
        this.port = port;
    }

    /**
     * Reads the whole body into memory through writeToStream. Returns null when there is no body
     * handler or when writing fails.
     */
    public byte[] getRequestBody()
    {
        byte[] requestBody = null;
        ParcelableBodyHandler bodyHandler = getBodyHandler();
        if(bodyHandler != null){
            ByteArrayOutputStream os = new ByteArrayOutputStream();
            try {
                this.writeToStream(bodyHandler, os);
                try {os.flush();}catch(Throwable e){}
                requestBody = os.toByteArray();
            } catch (Exception e) {
                TBSdkLog.w("ANet.RequestConfig", "[getRequestBody_writeToStream] error", e);
            } finally{
                try {
                    os.close();
                } catch (IOException e) {
                }
            }
        }
        return requestBody;
    }

    public byte[] getTraceBytes()
    {
        return traceBytes;
    }

    /**
     * Streams the body to os and logs failures instead of throwing them, setting sentBytes to 0.
     */
    public void writePostData(OutputStream os)
    {
        if(os != null){
            ParcelableBodyHandler bodyHandler = this.getBodyHandler();
            try {
                writeToStream(bodyHandler, os);
            } catch (Exception e) {
                TBSdkLog.w("ANet.RequestConfig", "[postData_writeToStream() error", e);
                sentBytes = 0;
            }
        }
    }

    /**
     * Reads the handler in 1024-byte chunks until it reports completion, writes each chunk to os,
     * and adds it to sentBytes. If the handler is already complete at the start, nothing is
     * written and sentBytes stays 0.
     */
    private void writeToStream(final ParcelableBodyHandler bodyHandler, OutputStream os)
            throws RemoteException, IOException
    {
        sentBytes = 0;
        OutputStream inner_os = null;
        if(bodyHandler != null && os != null){
            boolean isCompleted = false;
            isCompleted = bodyHandler.isCompleted();
            // The in-memory copy exists only while tracing is enabled, and it becomes traceBytes
            // after the loop.
            if(TraceManager.getInstance().isEnabled()){
                inner_os = new ByteArrayOutputStream();
            }
            while(!isCompleted){
                byte[] temp = new byte[1024];
                int len = bodyHandler.read(temp);
                os.write(temp, 0, len);
                if(inner_os != null){
                    inner_os.write(temp, 0, len);
                }
                sentBytes += len;
                isCompleted = bodyHandler.isCompleted();
            }
            //clone request body
            if(inner_os != null){
                try {
                    try {
                        inner_os.flush();
                        this.traceBytes = ((ByteArrayOutputStream)inner_os).toByteArray();
                    } catch (Throwable e) {
                        TBSdkLog.e("ANet.RequestConfig", "[writeToStream] trace clone OutputStream error.---" + e.toString());
                    }
                } finally{
                    try {
                        inner_os.close();
                    } catch (Exception e) {
                    }
                }
                
            }
        }
    }

    /**
     * An https request gets the factory's callback wrapped with the given validator; every other
     * case gets null.
     */
    public SslCertcb buildSslCallback(CertificateValidator certificationValidate)
    {
        if(request != null && isHttps()){
            return new ValidatingSslCallback(SslCallbackFactory.getInstance().create(NetworkSdkSetting.appContext),
                    certificationValidate);
        }
        return null;
    }

    public boolean isHttps()
    {
        return NetUtils.isHttps(url.toString());
    }

    public long getSentBytes()
    {
        return this.sentBytes;
    }

    public boolean isIpRequest()
    {
        return ipRequest;
    }

    public void setIpRequest(boolean ipRequest)
    {
        this.ipRequest = ipRequest;
    }

    /**
     * Copies the counters back onto the request, so a RequestConfig built later from the same
     * request continues from them. A statistics object, when given, sets the exception type.
     */
    public void writeBackStatistics(StatisticData statisticData)
    {
        if(request != null){
            request.setCurrentRedirectTimes(this.redirectTimes);
            request.setCurrentRetryTimes(this.currentRetryTimes);
            if(statisticData != null){
                request.setExceptionType(statisticData.timeoutType);
            }
            try{
                List<KeyValue2> params = request.getParams();
                if(params != null){
                    if(eagleeyeParamKeys != null){
                        for(String key: eagleeyeParamKeys){
                            // Scans from the end and removes one param per recorded key: the last
                            // match, which is the one addEagleEyeParams appended. This keeps the
                            // next initUrl from adding the same params twice.
                            for(int i = params.size() - 1; i >= 0; i--){
                                if(params.get(i) != null && key.equals(params.get(i).getKey())){
                                    params.remove(i);
                                    break;
                                }
                            }
                        }
                    }
                }
            }catch (Exception e){
                TBSdkLog.w("ANet.RequestConfig", "[writeBackStaticsState] remove eagleeye params error ---" + e);
            }
        }
    }

   /**
    * Allows redirects while the count is below 10, so the eleventh is refused.
    */
   public boolean canRedirect()
    {
        return this.redirectTimes < 10;
    }

    public void incrementRedirectTimes()
    {
        redirectTimes++;
    }

    public String getExceptionType()
    {
        return exceptionType;
    }

    /**
     * Updates the underlying request first and then reruns host and DNS resolution through setUrl;
     * request must be non-null here.
     */
    public void updateUrl(URL url)
    {
        this.request.updateRequest(url);
        this.setUrl(url);
    }

    /**
     * Applies only to hosts that EagleEyeParams.isTargetHost accepts. Entries with a blank key or
     * value are skipped, and the others are appended to the request's params (a new list if it has
     * none), which are then stored back with setParams. Errors are logged, not thrown.
     */
    private void addEagleEyeParams(String host){
        try {
            if(EagleEyeParams.isTargetHost(host)){
                Map<String, String> params = EagleEyeParams.getParams();
                if(params != null && !params.isEmpty()) {
                    List<KeyValue2> temp = request.getParams();
                    if (temp == null) {
                        temp = new ArrayList<KeyValue2>();
                    }
                    List<String> tempKeys = new ArrayList<String>();
                    for (Map.Entry<String, String> entry : params.entrySet()) {
                        if (StringUtils.isNotBlank(entry.getKey()) && StringUtils.isNotBlank(entry.getValue())) {
                            temp.add(new SimpleKeyValue(entry.getKey(), entry.getValue()));
                            tempKeys.add(entry.getKey());
                        }
                    }
                    request.setParams(temp);
                    eagleeyeParamKeys = tempKeys;
                }
            }
        }catch (Throwable e){
            TBSdkLog.e("ANet.RequestConfig", "[addColorParams] add color params error. ---" + e.toString());
        }
    }

}
