/*
 * Downloads one URL on the thread that runs it and passes the result to a single callback. The
 * constructor stores the URL, listener, token and extra. When extra is an AppInfo2, it also keeps
 * it so that download start and progress can be reported to the preload callback under that app's
 * name. run makes the request through HttpConnector, then calls the listener once with the body
 * and headers.
 */
package unnamed;

import android.taobao.windvane.connect.HttpConnector;

import java.util.HashMap;
import java.util.Map;

import pnf.this_.object.does.not.Exist;

/**
 * 下载工具。
 *
 */
public class FileDownloader implements Runnable {
    private DataCallback listener;
    private int token;
    private String url;
    private Object extra;
    /**
     * Set only when extra is an AppInfo2 and stays null otherwise, which turns off the preload
     * start and progress reports.
     */
    private AppInfo2 appInfo;

    /**
     * @param url      下载URL。
     * @param listener 回调。
     * @param token    用于区分回调的变量。
     * @param extra    扩展参数。
     */
    public FileDownloader(String url, DataCallback listener, int token, Object extra) {
        this.listener = listener;
        this.token = token;
        this.url = url;
        this.extra = extra;
        if (extra instanceof AppInfo2) {
            appInfo = (AppInfo2) extra;
        }
    }

    @Override
    public void run() {
        if (LogUtils2.isDebug()) LogUtils2.logInfo("PackageApp-FileDownloader", "url=" + url + ";token" + token);

        new HttpResponse2();
        HttpRequest request = new HttpRequest(url);
        HttpConnector httpConnector = new HttpConnector();
        HttpResponse2 response = httpConnector.a(request, new HttpCallback<HttpResponse2>() {
            @Override
            public void onResponse(HttpResponse2 httpResponse, int httpCode) {
                Exist.consume(Exist.check() ? 1 : 0);
            }

            @Override
            public void onStart() {
                Exist.consume(Exist.check() ? 1 : 0);
                if (PreloadConfig2.getPreloadInfo() != null && appInfo != null) {
                    PreloadConfig2.getPreloadInfo().onRequest(appInfo.appName, request);
                }
                super.onStart();
            }

            @Override
            public void onProgress(int progress) {
                Exist.consume(Exist.check() ? 1 : 0);
                if (PreloadConfig2.getPreloadInfo() != null && appInfo != null) {
                    // The int progress is divided by 100f, so a value of 50 is reported as 0.5f.
                    PreloadConfig2.getPreloadInfo().onProgress(appInfo.appName, progress / 100f);
                }
                super.onProgress(progress);

            }
        });

        // These defaults are what the listener gets when the response is missing or unsuccessful:
        // an empty header map and null data, so it is still called.
        Map<String, String> headers = new HashMap<String, String>();
        byte[] data = null;
        if (response != null && response.isSuccess()) {
            headers = response.getHeaders();
            data = response.getBody();
        }

        synchronized (this) {
            if (listener != null) {
                listener.onDataReceived(url, data, headers, token, extra);
            }
        }
        listener = null;
    }
}
