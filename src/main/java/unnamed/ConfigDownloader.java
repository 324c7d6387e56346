/*
 * Lazily created singleton that fetches a URL off the calling thread. download wraps an
 * HttpRequest in a task for TaskExecutor, and HttpConnector hands the result to the callback.
 */
package unnamed;

import android.taobao.windvane.connect.HttpConnector;

public class ConfigDownloader {

    private static ConfigDownloader INSTANCE = null;

    public static synchronized ConfigDownloader getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new ConfigDownloader();
        }
        return INSTANCE;
    }

    private ConfigDownloader() {}

    public void download(final String url, final HttpCallback<HttpResponse2> callback) {
        // A null URL is ignored and the callback is never called.
        if (url != null) {
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    HttpRequest request = new HttpRequest(url);
                    new HttpConnector().a(request, callback);
                }
            };
            TaskExecutor.getInstance().execute(runnable);
        }
    }
}
