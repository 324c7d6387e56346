/*
 * Performs one blocking HTTP or HTTPS exchange over HttpURLConnection and folds the outcome into a
 * NetworkResponse3. sendRequest picks the URL and calls openConnection, which chooses a proxy and
 * sets up HTTPS, timeouts, headers and the method. It then connects, writes any POST body and
 * reads the status, and either stores a redirect target in the RequestConfig or reads the headers
 * and body. Status and numbered chunks go to the FinishEventListener, and timing and errors to the
 * NetStatsTracker, whose trace is closed at the end of each call. The only shared state is the
 * lazily built default SSL socket factory.
 */
package unnamed;

import android.os.Build;

import anetwork.channel.http.NetworkStatusHelper;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.ProtocolException;
import java.net.Proxy;
import java.net.SocketTimeoutException;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPInputStream;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

import mtopsdk.common.util.TBSdkLog;

import org.apache.http.Header;
import org.apache.http.HttpHost;
import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.conn.ssl.StrictHostnameVerifier;

import pnf.this_.object.does.not.Exist;

public class ConnectionHelper {
    /**
     * Default TLS socket factory, built on the first HTTPS request that finds no factory in
     * NetworkSdkSetting and reused by later ones.
     */
    private static SSLSocketFactory sslSocketFactory = null;
    /**
     * Fallback verifier for whenever NetworkSdkSetting supplies none; it is Apache's strict host
     * name check.
     */
    public static final HostnameVerifier hostnameVerifier = new StrictHostnameVerifier();

    /**
     * Never throws for transport failures. statusCode is -6 with no URL, -3 when
     * NetworkStatusHelper.isNetworkAvailable() is false, -2 on SSL handshake failure, -1 on timeouts or other
     * errors, else the HTTP code. When redirected is set, config holds the new URL and no body was
     * read.
     */
    public static NetworkResponse3 sendRequest(RequestConfig config, FinishEventListener forward, NetStatsTracker statistcs) {

        String seqNum = statistcs.getSeqNo();
        int responseCode = 0;
        boolean isNeedRetry = false;
        Map<String, List<String>> heads = null;
        byte[] out = null;
        boolean isForceRetry = false;
        NetworkResponse3 result = new NetworkResponse3();
        URL url = null;
        // The IP-based URL is used only when the config asks for it and SPDY is allowed.
        // Otherwise, or if that URL is null, the plain URL is used and the IP flag is cleared, so
        // the later 500 check treats the request as plain.
        if (config.isIpRequest() && NetworkStatusHelper.isSpdyAllowed())
            url = config.getRequestUrl();
        if (url == null) {
            url = config.getUrl();
            config.setIpRequest(false);
        }
        TBSdkLog.i("ANet.ConnectionHelper", seqNum, "REQUEST_URL:" + url);
        if (url == null) {
            responseCode = -6;
        } else if (!NetworkStatusHelper.isNetworkAvailable()) {
            responseCode = -3;
            statistcs.reportError("NO_NET");
        } else {

            HttpURLConnection conn = null;
            try {
                // Timing starts before the connection is opened, so the span up to markDnsEnd
                // covers opening and configuring it.
                statistcs.initTimes();
                conn = (HttpURLConnection) openConnection(config, url, seqNum);

                if (conn != null) {
                    if (statistcs.isTraceEnabled()) {
                        statistcs.onTraceRequestConnection(conn, config.getHost());
                    }
                    statistcs.markDnsEnd();

                    // The order is fixed: connect, write the POST body, then getResponseCode. The
                    // body must be written before the status is requested, because asking for the
                    // status sends the request.
                    conn.connect();
                    statistcs.markSendStart();
                    writePostData(conn, config, seqNum);
                    statistcs.markSendEnd();
                    statistcs.setRequestBody(config.getTraceBytes());
                    responseCode = conn.getResponseCode();
                    TBSdkLog.i("ANet.ConnectionHelper", seqNum,
                        new StringBuilder().append("[connect]responseCode=").append(responseCode).toString());
                    // a server error on an IP request forces a retry with the plain URL
                    if (responseCode == HttpURLConnection.HTTP_INTERNAL_ERROR && config.isIpRequest()) {
                        config.setIpRequest(false);
                        isForceRetry = true;
                    } else {
                        // Headers are read and cookies saved only on this branch, so a forced
                        // retry returns null headers.
                        heads = readResponseHeaders(conn, seqNum);
                        statistcs.onResponseCode(responseCode, heads);
                        // Redirects are resolved here because setConnectionProperties turns off
                        // automatic following. On this path the body is never read.
                        if (isRedirect(responseCode) && config.isFollowRedirects()) {
                            String location = conn.getHeaderField("Location");
                            TBSdkLog.i("ANet.ConnectionHelper", seqNum,
                                "[connect] 302 redirect location: " + location);
                            if (location != null) {
                                URL u;
                                if (location.startsWith("http")) {
                                    u = new URL(location);
                                } else if (location.startsWith("//")) {
                                    u = new URL(url.getProtocol() + ":" + location);
                                } else {
                                    u = new URL(url, location);
                                }
                                config.updateUrl(u);
                                result.redirected = true;
                            } else {
                                // A redirect status without a Location header is reported as a
                                // plain response, but no body is read.
                                forward.onResponseCode(responseCode, heads);
                            }
                        } else {
                            // The status reaches the listener before any chunk does.
                            forward.onResponseCode(responseCode, heads);
                            try {
                                out = readResponseContent(conn, forward, statistcs, config);
                            } catch (IOException e) {
                                // A body that breaks off mid-read is marked for retry.
                                isNeedRetry = true;
                                throw e;
                            }
                        }
                    }
                }
            } catch (SocketTimeoutException e) {
                isNeedRetry = true;
                // A timeout after the status line keeps the real code; -1 only replaces the
                // initial 0. Only the two timeout cases and a body that breaks off mid-read set
                // needRetry.
                if (responseCode == 0) {
                    responseCode = -1;
                }
                statistcs.onSocketTimeout(url);
                TBSdkLog.w("ANet.ConnectionHelper", seqNum,
                    "[connect]SocketTimeout url=" + url + NetworkStatusHelper.getNetworkDetail(), e);
            } catch (ConnectTimeoutException e) {
                isNeedRetry = true;
                if (responseCode == 0) {
                    responseCode = -1;
                }
                statistcs.onConnectTimeout(url);
                TBSdkLog.w("ANet.ConnectionHelper", seqNum, "[connect]ConnectTimeout url=" + url
                    + NetworkStatusHelper.getNetworkDetail(), e);
            } catch (SSLHandshakeException e) {
                // -2 marks a failed TLS handshake; needRetry stays false for it.
                if (responseCode == 0) {
                    responseCode = -2;
                }
                statistcs.reportError(e.getMessage());
                TBSdkLog.w("ANet.ConnectionHelper", seqNum, "[connect]SSL certificate error.", e);
            } catch (Throwable e) {
                if (responseCode == 0) {
                    responseCode = -1;
                }
                statistcs.reportError(e.getMessage());
                TBSdkLog.w("ANet.ConnectionHelper", seqNum, "[connect]Exception occur url=" + url
                    + NetworkStatusHelper.getNetworkDetail(), e);
            } finally {

                // disconnect runs on every outcome of the attempt, and its own failure is only
                // logged.
                if (conn != null) {
                    try {
                        conn.disconnect();
                    } catch (Throwable e) {
                        TBSdkLog.w("ANet.ConnectionHelper", seqNum, "[connect]http disconnect Exception.", e);
                    }
                }
            }
        }
        // Every field is set on every path, including the early -6 and -3 exits, where data and
        // headers stay null.
        result.statusCode = responseCode;
        result.data = out;
        result.needRetry = isNeedRetry;
        result.headers = heads;
        result.forceRetry = isForceRetry;
        // The trace calls also run when no connection was made; they then get the negative code
        // and a null body and headers.
        statistcs.onTraceResponse(responseCode, heads);
        statistcs.onTraceResponseBody(out);
        statistcs.finishTrace();
        return result;
    }

    /**
     * True for 300 to 399 except 304. So 301, 302 and 307 count, while 304, 200 and 400 do not.
     */
    public static boolean isRedirect(int responseCode) {
        Exist.b(Exist.a() ? 1 : 0);
        boolean isRedirect = false;
        if (responseCode >= 300 && responseCode < 400 && responseCode != HttpURLConnection.HTTP_NOT_MODIFIED) {
            isRedirect = true;
        }

        return isRedirect;
    }

    private static void writePostData(HttpURLConnection conn, RequestConfig config, String seqNum) {
        Exist.b(Exist.a() ? 1 : 0);
        // Only POST sends a body, and the method match ignores case. A write failure is logged and
        // swallowed, so the request goes on and the server's answer decides the result.
        if ("POST".equalsIgnoreCase(config.getMethod())) {
            TBSdkLog.i("ANet.ConnectionHelper", seqNum, "[postData]");
            OutputStream oStream = null;
            try {
                oStream = conn.getOutputStream();
                config.writePostData(oStream);
            } catch (Exception e) {
                TBSdkLog.w("ANet.ConnectionHelper", seqNum, "[postData] post data error");
            } finally {
                // Flushing before close pushes any bytes still buffered by the config's writer to
                // the connection.
                if (oStream != null) {
                    try {
                        oStream.flush();
                        oStream.close();
                    } catch (IOException e) {
                        TBSdkLog.w("ANet.ConnectionHelper", seqNum, "[postData]close outputstream error");
                    }
                }
            }
        }
    }

    /**
     * Buffers the whole body and also forwards each chunk. Returns null when neither stream is
     * available or a non-I/O error stops the read; an IOException of the read is thrown on.
     */
    private static byte[] readResponseContent(HttpURLConnection conn, FinishEventListener forward,
        NetStatsTracker statistcs, RequestConfig requestConfig) throws IOException {
        TBSdkLog.i("ANet.ConnectionHelper", statistcs.getSeqNo(), "[readResponseContent]");
        String seqNum = statistcs.getSeqNo();
        byte[] out = null;

        // getInputStream can throw FileNotFoundException for error statuses, so the error stream
        // is tried instead. Both failures are logged, and tmp stays null if neither stream is
        // obtained.
        InputStream tmp = null;
        try {
            tmp = conn.getInputStream();
        } catch (FileNotFoundException e) {
            try {
                tmp = conn.getErrorStream();
            } catch (Exception e2) {
                TBSdkLog.w("ANet.ConnectionHelper", seqNum,
                    "[readResponseContent]getErrorStream error origin url:" + requestConfig.getUrl(), e2);
            }
            TBSdkLog.w("ANet.ConnectionHelper", seqNum,
                "[readResponseContent]getInputStream error origin url:" + requestConfig.getUrl(), e);
        }
        if (tmp == null)
            out = null;
        else {

            DataInputStream iStream;
            String contentEncode = conn.getContentEncoding();
            GZIPInputStream gzipInput = null;
            // Only an exact, case-sensitive gzip value triggers decompression; any other encoding
            // is read as is.
            if (contentEncode != null && "gzip".compareTo(contentEncode) == 0) {

                gzipInput = new GZIPInputStream(tmp);

                iStream = new DataInputStream(gzipInput);
            } else {

                iStream = new DataInputStream(tmp);
            }

            ByteArrayOutputStream bytestream = new ByteArrayOutputStream();

            // getContentLength is -1 when the length is unknown, and for gzip it is the compressed
            // size. The total passed with each chunk can therefore differ from the bytes
            // delivered.
            long total = conn.getContentLength();

            boolean isFirst = true;
            int index = 0;
            byte[] b = new byte[2048];
            try {
                int ch;
                // Each read of up to 2048 bytes is copied twice: into a pooled DataBuffer handed
                // to the listener, and into the local stream that becomes the full body. Chunk
                // indices start at 1. For example, a 5000-byte body read in full buffers arrives
                // as chunks 1, 2 and 3 of 2048, 2048 and 904 bytes.
                while ((ch = iStream.read(b, 0, 2048)) != -1) {
                    DataBuffer byteArray = BufferPool.getInstance().obtain(ch);
                    System.arraycopy(b, 0, byteArray.getBuffer(), 0, ch);
                    bytestream.write(b, 0, ch);

                    if (isFirst) {
                        // Time to first data is marked once, on the first chunk.
                        statistcs.markFirstData();
                        isFirst = false;
                    }
                    index++;
                    TBSdkLog.d("ANet.ConnectionHelper", seqNum, "[readResponseContent] index:" + index + " dataLength:"
                        + ch);
                    forward.onDataChunk(index, (int) total, byteArray);

                }
                out = bytestream.toByteArray();

            } catch (Exception e) {
                // On a read error partial data is dropped and the IOException is passed to the
                // caller; any other error leaves out null and onDataReceived reports 0.
                TBSdkLog.w("TAG", seqNum, "[readResponseContent]readResponseContent error", e);
                if (e instanceof IOException) {
                    throw (IOException) e;
                }
            } finally {
                // All three streams are closed even though they wrap one another; a repeated close
                // and any close error are ignored.
                if (tmp != null) {
                    try {
                        tmp.close();
                    } catch (IOException e) {
                    }
                }
                if (iStream != null) {
                    try {
                        iStream.close();
                    } catch (IOException e) {
                    }
                }
                if (gzipInput != null) {
                    try {
                        gzipInput.close();
                    } catch (IOException e) {
                    }
                }
            }
            statistcs.onDataReceived(out == null ? 0L : out.length);
        }
        return out;
    }

    public static Map<String, List<String>> readResponseHeaders(HttpURLConnection conn, String seqNum)
        throws URISyntaxException {
        Exist.b(Exist.a() ? 1 : 0);
        // The map is keyed by header name, and HttpURLConnection puts the status line under a null
        // key. Cookies are stored against the connection's URL before the map is returned.
        Map<String, List<String>> heads = conn.getHeaderFields();
        TBSdkLog.d("ANet.ConnectionHelper", seqNum, "[readResponseHeads] header" + heads);
        ResponseHelper.saveCookies(conn.getURL().toString(), heads, seqNum);
        return heads;
    }

    public static URLConnection openConnection(RequestConfig config, URL url, String seqNum) throws IOException {
        Exist.b(Exist.a() ? 1 : 0);
        Proxy p = null;
        // The system default proxy, if set, is used only when the config's current retry count is
        // 0; retries connect directly.
        if (android.net.Proxy.getDefaultHost() != null) {
            p = new Proxy(Proxy.Type.HTTP,
                new InetSocketAddress(android.net.Proxy.getDefaultHost(), android.net.Proxy.getDefaultPort()));
        }
        
        HttpURLConnection conn;
        if (p != null && config.getCurrentRetryTimes() == 0) {
            conn = (HttpURLConnection) url.openConnection(p);
        } else {
            conn = (HttpURLConnection) url.openConnection();
        }

        // HTTPS setup is chosen by a case-insensitive match on the URL scheme. The cast in
        // setupHttps relies on the platform returning an HttpsURLConnection for such URLs.
        if ("https".equalsIgnoreCase(url.getProtocol())) {
            setupHttps(conn, config, seqNum);
        }
        setConnectionProperties(conn, config, seqNum);
        return conn;
    }

    private static void setupHttps(HttpURLConnection conn, RequestConfig config, String seqNum) {
        Exist.b(Exist.a() ? 1 : 0);
        // Below API level 8 the HTTPS branch only logs, and the platform defaults stay in place.
        if (Integer.parseInt(Build.VERSION.SDK) < 8) {
            TBSdkLog.i("ANet.ConnectionHelper", seqNum,
                "[supportHttps]Froyo \u4ee5\u4e0b\u7248\u672c\u4e0d\u652f\u6301https");
        } else {
            HttpsURLConnection connection = (HttpsURLConnection) conn;
            HttpHost proxy = NetworkStatusHelper.getSystemProxy();

            // With a system proxy, a tunnelling socket factory is installed, built from the proxy
            // host and port and the request's user agent.
            if (proxy != null) {
                ProxyTunnelSocketFactory tunnelFactory = new ProxyTunnelSocketFactory(proxy.getHostName(),
                    proxy.getPort(), null, config.getUserAgent());
                connection.setSSLSocketFactory(tunnelFactory);
            }
            try {
                // A factory from NetworkSdkSetting takes precedence. Otherwise the shared one is
                // built from a TLS context with OffsetX509TrustManager and default key managers
                // and random source. A failure is only logged.
                SSLSocketFactory factory = NetworkSdkSetting.getSslSocketFactory();
                if (factory == null) {
                    if (sslSocketFactory == null) {
                        SSLContext context = SSLContext.getInstance("TLS");
                        context.init(null, new TrustManager[] { new OffsetX509TrustManager() }, null);
                        sslSocketFactory = context.getSocketFactory();
                    }
                    factory = sslSocketFactory;
                }
                connection.setSSLSocketFactory(factory);
            } catch (Exception e) {
                if (TBSdkLog.isLogEnable(TBSdkLog.LogEnable.ErrorEnable)) {
                    TBSdkLog.e("ANet.ConnectionHelper", seqNum, "[supportHttps]set CA verify error.", e);
                }
            }
            // The hostname verifier is set even if the factory step failed.
            connection.setHostnameVerifier(NetworkSdkSetting.getHostnameVerifier() == null ? hostnameVerifier : NetworkSdkSetting
                .getHostnameVerifier());
        }
    }

    private static void setConnectionProperties(HttpURLConnection conn, RequestConfig config, String seqNum) {
        if (null != conn) {
            // Both timeouts come from the config, in milliseconds; exceeding them raises the
            // timeout exceptions that sendRequest marks for retry.
            conn.setConnectTimeout(config.getConnectTimeout());

            conn.setReadTimeout(config.getReadTimeout());
            conn.setRequestProperty("User-Agent", config.getUserAgent());
            conn.setRequestProperty("TB-UA", config.getAgentVersion());
            conn.setRequestProperty("Accept-Encoding", config.getAcceptEncoding());
            conn.setRequestProperty("Connection", "keep-alive");
            // Config headers are added after the fixed ones with addRequestProperty, so a repeated
            // name adds a value rather than replacing one. The list is locked while it is
            // iterated, and null entries are skipped.
            List<Header> headers = config.buildHeaders();
            if (headers != null && headers.size() > 0) {
                synchronized (headers) {
                    for (int j = 0; j < headers.size(); j++) {
                        Header header = headers.get(j);
                        if (header != null)
                            conn.addRequestProperty(header.getName(), header.getValue());
                    }
                }
            }
            TBSdkLog.i("ANet.ConnectionHelper", seqNum, "[setConnectionProp] props:" + conn.getRequestProperties());
            // sendRequest resolves redirects itself, so the connection must not follow them.
            conn.setInstanceFollowRedirects(false);
            try {
                // An unsupported method is logged, and the connection keeps its default GET.
                conn.setRequestMethod(config.getMethod());
                TBSdkLog.i("ANet.ConnectionHelper", seqNum, "REQUEST_METHOD:" + config.getMethod());
            } catch (ProtocolException e) {
                TBSdkLog.w("ANet.ConnectionHelper", seqNum, "conn.setRequestMethod error.", e);
            }
            if ("POST".equalsIgnoreCase(config.getMethod())) {
                conn.setDoOutput(true);
                conn.setDoInput(true);
            }

            // Below API level 8, keep-alive is turned off through a process-wide system property,
            // which affects every later connection and not just this one.
            if (Integer.parseInt(Build.VERSION.SDK) < 8) {
                System.setProperty("http.keepAlive", "false");
            }
        }
    }
}
