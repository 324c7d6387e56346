/*
 * Runnable that fetches one resource and hands its bytes and headers to a ResponseCallback2. run
 * prefers the ConnectorManager connector when one exists and accepts the URL, and uses plain HTTP
 * otherwise. The connector path itself falls back to HTTP on a null result or on a status other
 * than 200 or 304. After the fetch, run reports timing to the performance monitor, then calls the
 * listener at most once under a class-wide lock and drops it. Failures end with null data and,
 * when a RequestRecord was given, its state set to -1.
 */
package unnamed;

import android.taobao.windvane.connect.HttpConnector;

import java.net.HttpURLConnection;
import java.util.Map;

public class ResDownloader implements Runnable {
    private static String TAG = "WVResDownloader";

    private String resUrl;
    private Map<String, String> headers;
    private ResponseCallback2 listener;
    private RequestRecord holder;



    /**
     * Static, so callbacks from all downloader instances are serialized against each other, not
     * just per instance.
     */
    private static Object LOCK = new Object();

    public ResDownloader(String resUrl, Map<String, String> headers, ResponseCallback2 listener,
                         RequestRecord holder, String loadUrl) {
        this.listener = listener;
        this.resUrl = resUrl;
        this.headers = headers;
        this.holder = holder;
    }

    @Override
    public void run() {
        long start = System.currentTimeMillis();

        ResponseData resdata = new ResponseData();
        if (ConnectorManager.getInstance().getConnector() != null) {
            if (ConnectorManager.getInstance().getConnector().canHandle(
                    AppInfo2.context, resUrl)) {
                resdata = fetchWithHandler(resUrl);
            } else {
                resdata = fetchFromNetwork(resUrl);
            }
        } else {
            resdata = fetchFromNetwork(resUrl);
        }


        long end = System.currentTimeMillis();
        long costTime = end - start;
        // The start and end times go to onPageError and onPageClosed, followed by a timing event
        // carrying the status, the headers and the connector's source record, which is null on the
        // HTTP path.
        if(MonitorRegistry.getPerformanceMonitor() != null)
        {
            MonitorRegistry.getPerformanceMonitor().
                    onPageError(resUrl, start);
            MonitorRegistry.getPerformanceMonitor().
                    onPageClosed(resUrl, end);
            MonitorRegistry.getPerformanceMonitor()
                    .onPageEventWithTiming(resUrl,
                            resdata.statusCode,
                            1
                            ,resdata.headers,
                            resdata.cacheInfo,0);
        }
        synchronized (LOCK) {
            if (listener != null) {
                listener.onResponse(resdata.data, resdata.headers, 1, holder);
            }
        }
        // Cleared after the call so this runnable no longer holds the callback, and a repeated run
        // does not notify again.
        listener = null;

        // isHttp stays true for every HTTP result, fallbacks included, and is false only when the
        // connector's own response was used; the label feeds the debug log only.
        String netWork = resdata.isHttp ? "Http" : "Spdy";

        if (Logger5.isDebugEnabled()) {
            Logger5.debug(TAG, "NetWorkType: " + netWork + "   url ：" + resUrl + "   cost time: " + costTime);
        }
    }


    /**
     * Loads the resource over plain HTTP.
     * @param url
     * @return Response
     */
    private ResponseData fetchFromNetwork(String url){
        ResponseData resdata = new ResponseData();
        final HttpRequest request = new HttpRequest(url);
        request.setHeaders(headers);
        request.setFollowRedirects(true);
        HttpConnector connector = new HttpConnector();
        HttpResponse2 result = connector.a(request);
        if (result != null) {
            resdata.headers = result.getHeaders();
            // Records the requested URL in the returned headers map under "url".
            resdata.headers.put("url", url);
            resdata.statusCode = result.getStatusCode();
        }
        // Only 200 and 304 count as success; for example a 404, or -1 when no response came back,
        // marks the holder failed and leaves data null.
        if (resdata.statusCode != HttpURLConnection.HTTP_OK
                && resdata.statusCode != HttpURLConnection.HTTP_NOT_MODIFIED) {
            if (holder != null) {
                holder.state = -1;
            }
            Logger5.debug(TAG, "http error url : " + url + "httpCode:"
                    + resdata.statusCode + "\n Header:" + resdata.headers);
        } else {
            // Copies the status into the headers as "response-code", so listeners can tell a 200
            // from a 304.
            resdata.headers.put("response-code", String.valueOf(resdata.statusCode));
            resdata.data = result.getBody();
        }
        return resdata;
    }

    /**
     * Loads the resource through the connector, falling back to plain HTTP on failure.
     * @param url
     * @return Response
     */
    private ResponseData fetchWithHandler(String url){
        ResponseData resdata = new ResponseData();

        ConnectResult iResponse = ConnectorManager.getInstance()
                .getConnector().connect(AppInfo2.context, url, headers,
                        true, false, 1);
        if (iResponse != null) {
            resdata.statusCode = iResponse.getStatusCode();
            resdata.headers = iResponse.getHeaders();
            resdata.headers.put("url", url);

            if (resdata.statusCode != HttpURLConnection.HTTP_OK
                    && resdata.statusCode != HttpURLConnection.HTTP_NOT_MODIFIED) {
                // Any status other than 200 or 304 discards the connector result and starts over
                // with plain HTTP, so the returned data never mixes the two paths.
                resdata = fetchFromNetwork(url);
            } else {
                resdata.headers.put("response-code", String.valueOf(resdata.statusCode));
                resdata.data = iResponse.getBody();
                // The connector's source record is kept for the monitor, and isHttp goes false to
                // mark the connector path.
                resdata.cacheInfo = iResponse.source;
                resdata.isHttp = false;
            }
        } else {
            resdata = fetchFromNetwork(url);
        }
        return resdata;
    }


    /**
     * Mutable result of one fetch, passed between run and the fetch helpers; its defaults describe
     * a failed HTTP fetch with no body.
     */
    class ResponseData  {
        byte[] data;
        int statusCode;
        Map<String, String> headers;
        PerformanceMonitor.PerformanceRecord cacheInfo;
        boolean isHttp;

        private ResponseData() {
            data = null;
            statusCode = -1;
            headers = null;
            this.cacheInfo = null;
            isHttp = true;
        }
    }
}
